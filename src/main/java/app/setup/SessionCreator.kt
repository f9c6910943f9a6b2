package app.setup

/** The parts a flow session is built from. */
class SessionCreator(
    @JvmField val queue: Any?,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val owned: Any?,
    @JvmField val delegate: Any?
)
