package events

/** Hands out items and takes them back: [release] returns one that is done. */
class Dispatcher(private val held: MutableCollection<Any?>) {
    fun release(item: Any?) {
        held.remove(item)
    }
}
