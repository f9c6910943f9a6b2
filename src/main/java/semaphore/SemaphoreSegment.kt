package semaphore

/** A segment of the semaphore's waiter queue, linked to the one before it. */
class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, val pointers: Int)
