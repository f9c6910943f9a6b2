package app.channel

/** A segment of a channel's buffer; [e] is the channel it belongs to. */
class ChannelSegment(val id: Long, val prev: ChannelSegment?, @JvmField val e: Any?, val pointers: Int)
