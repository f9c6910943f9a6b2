package markers

/**
 * A named sentinel value (kotlinx.coroutines' internal Symbol, which is not public): compared by
 * identity, printed as its name. [kind] is the merged class's case number.
 */
class Marker(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
