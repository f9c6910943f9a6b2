package semaphore

/** A waiter in the semaphore queue: the continuation to resume or cancel. */
class TypedDispatcher(val continuation: Any?)
