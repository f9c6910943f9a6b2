/*
 * Builds the next ChannelSegment after prev; prev and its e must be non-null.
 */
package app.channel

internal object ChannelSegmentCreator : (Long, ChannelSegment?) -> ChannelSegment {
    override fun invoke(id: Long, prev: ChannelSegment?): ChannelSegment =
        ChannelSegment(id, prev, prev!!.e!!, 0)
}
