package semaphore

/**
 * Same as SemaphoreSegmentFactory: a new SemaphoreSegment from id, prev and 0.
 */
object SemaphoreSegmentFactoryAlt : Function2<Long, SemaphoreSegment?, SemaphoreSegment?> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
