package parse

/** Characters read by index, as a tokenizer sees them. */
interface TextSource {
    fun charAt(index: Int): Char
}
