/*
 * Builds Jackson parsers and generators over writers, readers, strings, URLs and byte streams,
 * creating one IOContext per call from a buffer recycler. Character sources go straight to the
 * reader-based parser. Byte streams go through createParserFromStream, which inspects the first
 * bytes for a byte order mark or a pattern of zero bytes to choose a JsonEncoding, then picks the
 * UTF-8 byte parser or a decoding Reader. Each parser gets its own child of one of two root symbol
 * tables. Feature masks are fixed at construction from the library defaults; only the codec can
 * change afterwards.
 */
package json

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.ObjectCodec
import com.fasterxml.jackson.core.io.IOContext
import com.fasterxml.jackson.core.io.MergedStream as PrefixedInputStream
import com.fasterxml.jackson.core.io.SerializedString
import com.fasterxml.jackson.core.io.UTF32Reader as Utf32Reader
import com.fasterxml.jackson.core.json.JsonGeneratorImpl as BaseJsonGenerator
import com.fasterxml.jackson.core.json.ReaderBasedJsonParser as ReaderBasedParser
import com.fasterxml.jackson.core.json.UTF8StreamJsonParser as ByteSourceParser
import com.fasterxml.jackson.core.json.WriterBasedJsonGenerator
import com.fasterxml.jackson.core.sym.ByteQuadsCanonicalizer
import com.fasterxml.jackson.core.sym.CharsToNameCanonicalizer
import com.fasterxml.jackson.core.util.BufferRecycler
import com.fasterxml.jackson.core.util.BufferRecyclers
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringReader
import java.io.Writer
import java.net.URL

open class StreamFactory {

    // Both root tables are seeded from the current time
    @Transient
    @JvmField
    val symbolCanonicalizer: CharsToNameCanonicalizer = System.currentTimeMillis().let {
        // The seed adds the high 32 bits of the millisecond clock to the low 32 bits; or 1 forces
        // it odd, so it is never zero.
        CharsToNameCanonicalizer.createRoot((it.toInt() + (it ushr 32).toInt()) or 1)
    }

    /**
     * Used only by the UTF-8 byte path in createParserFromStream; every other parser draws on
     * symbolCanonicalizer.
     */
    @Transient
    @JvmField
    val byteSymbolCanonicalizer: ByteQuadsCanonicalizer = ByteQuadsCanonicalizer.createRoot()

    /**
     * Bitmask of JsonFactory.Feature flags; it decides buffer recycling and name canonicalization
     * and is passed to each makeChild call.
     */
    @JvmField
    val parserFeatures: Int
    /**
     * Passed as the feature mask to every parser constructor, never to the generator, which gets
     * formatFeatures.
     */
    @JvmField
    val generatorFeatures: Int
    @JvmField
    val formatFeatures: Int

    @JvmField
    val rootSeparator: SerializedString

    /**
     * Mutable through setCodec; each parser and generator receives the value current at its
     * creation, so a later change does not reach existing ones.
     */
    @JvmField
    var codec: ObjectCodec? = null
    @JvmField
    val quoteChar: Char

    @JvmOverloads
    constructor(
        codec: ObjectCodec? = null
    ) {
        this.parserFeatures = DEFAULT_PARSER_FEATURES
        this.generatorFeatures = DEFAULT_GENERATOR_FEATURES
        this.formatFeatures = DEFAULT_OBJECT_FEATURES
        this.rootSeparator = DEFAULT_ROOT_SEPARATOR
        this.codec = codec
        this.quoteChar = '"'
    }

    /**
     * These three return their argument unchanged; createGenerator, createParser(Reader) and
     * createParser(URL) route their sources through them, while the short-string path in
     * createParser(String) bypasses them.
     */
    fun wrapInputStream(`in`: InputStream, context: IOContext): InputStream {
        return `in`
    }

    fun wrapReader(r: Reader, context: IOContext): Reader {
        return r
    }

    fun wrapWriter(out: Writer, context: IOContext): Writer {
        return out
    }

    /**
     * With USE_THREAD_LOCAL_FOR_BUFFER_RECYCLING on in parserFeatures, each thread reuses one
     * recycler through a soft reference. Otherwise every call gets a fresh recycler.
     */
    open fun getBufferRecycler(): BufferRecycler {
        if (JsonFactory.Feature.USE_THREAD_LOCAL_FOR_BUFFER_RECYCLING.enabledIn(this.parserFeatures)) {
            // One recycler per thread, held softly
            return BufferRecyclers.getBufferRecycler()
        }
        return BufferRecycler()
    }

    open fun hasFastStringPath(): Boolean {
        return true
    }

    open fun createGenerator(out: Writer): JsonGenerator {
        // resourceManaged is false, so the caller keeps ownership of the writer and must close it.
        val ctxt: IOContext = createContext(out, false)
        return createGeneratorImpl(wrapWriter(out, ctxt), ctxt)
    }

    open fun createParser(`in`: Reader): JsonParser {
        val ctxt: IOContext = createContext(`in`, false)
        return createParserFromReader(wrapReader(`in`, ctxt), ctxt)
    }

    open fun createParser(content: String): JsonParser {
        val strLen = content.length
        // Example: a 1,000-char string is copied into a token buffer from ctxt's recycler and
        // parsed from the array; a 40,000-char string exceeds 32768 and goes to
        // createParser(Reader) over a StringReader.
        if (strLen <= 32768 && hasFastStringPath()) {
            val ctxt: IOContext = createContext(content, true)
            val buf: CharArray = ctxt.allocTokenBuffer(strLen)
            content.toCharArray(buf, 0, 0, strLen)
            return createParserFromChars(buf, 0, strLen, ctxt, true)
        }
        return createParser(StringReader(content))
    }

    @Throws(IOException::class)
    open fun createParser(url: URL): JsonParser {
        // The parser owns the stream opened here, so resourceManaged is true.
        val ctxt: IOContext = createContext(url, true)
        val `in`: InputStream =
            if ("file" == url.protocol) {
                // Only file URLs with an empty host and no percent escapes open the path directly;
                // URL.path is not decoded, so an escaped path goes through openStream, as do all
                // other protocols.
                val host: String? = url.host
                if (host == null || host.length == 0) {
                    if (url.path.indexOf('%') < 0) {
                        return createParserFromStream(wrapInputStream(FileInputStream(url.path), ctxt), ctxt)
                    }
                }
                url.openStream()
            } else {
                url.openStream()
            }
        return createParserFromStream(wrapInputStream(`in`, ctxt), ctxt)
    }

    open fun getCodec(): ObjectCodec? = this.codec

    open fun requiresCodec(): Boolean {
        return false
    }

    open fun setCodec(oc: ObjectCodec?): StreamFactory {
        this.codec = oc
        return this
    }

    open fun createContext(srcRef: Any?, resourceManaged: Boolean): IOContext {
        return IOContext(getBufferRecycler(), srcRef, resourceManaged)
    }

    open fun createGeneratorImpl(
        out: Writer,
        ctxt: IOContext
    ): JsonGenerator {
        val gen: BaseJsonGenerator =
            WriterBasedJsonGenerator(ctxt, this.formatFeatures, codec, out, this.quoteChar)
        val sep: SerializedString = this.rootSeparator
        // Compared by identity: only a separator object other than the shared default is pushed
        // into the generator.
        if (sep !== DEFAULT_ROOT_SEPARATOR) {
            gen.setRootValueSeparator(sep)
        }
        return gen
    }

    /**
     * Reads the first bytes into a recycled buffer to choose the encoding, then hands those same
     * buffered bytes to the parser or reader so none are lost.
     */
    open fun createParserFromStream(
        inpp: InputStream?,
        ctxt: IOContext
    ): JsonParser {
        var inp: InputStream? = inpp
        val buffer: ByteArray = ctxt.allocReadIOBuffer()
        val features = this.generatorFeatures
        val codec = this.codec

        // Try to read four bytes to look at a byte order mark
        var inputEnd = 0
        // Counts bytes read so far; the loop stops at four or at end of input, and a null stream
        // counts as end of input. One read may bring far more than four bytes, all kept in buffer
        // up to inputEnd.
        var received = 0
        // A 1-based index into JsonEncoding.values(): 1 UTF8, 2 UTF16_BE, 3 UTF16_LE, 4 UTF32_BE,
        // 5 UTF32_LE; 4 stays when nothing below changes it.
        var encoding = 4
        var hasQuad = false
        while (true) {
            if (received >= 4) {
                hasQuad = true
                break
            }
            val count = inpp?.read(buffer, inputEnd, buffer.size - inputEnd) ?: -1
            if (count < 1) {
                break
            }
            inputEnd += count
            received += count
        }

        var bytesPerUnit: Int
        var bigEndian: Boolean
        var inputPtr: Int
        var detected: Boolean
        if (!hasQuad) {
            // Fewer than four bytes: decide from the first two, if any
            var available = inputEnd
            var hasPair = false
            // Tries to reach two bytes; with fewer, no decision is possible and the input is read
            // as UTF-8.
            while (true) {
                if (available >= 2) {
                    hasPair = true
                    break
                }
                val count = inpp?.read(buffer, inputEnd, buffer.size - inputEnd) ?: -1
                if (count < 1) {
                    break
                }
                inputEnd += count
                available += count
            }
            // No mark is skipped on this path; parsing starts at byte 0.
            inputPtr = 0
            if (hasPair) {
                // Example: bytes 00 7B give pair 0x007B with a zero high byte, so UTF-16
                // big-endian; 7B 00 has a zero low byte, so little-endian; 7B 22 has both bytes
                // nonzero, stays undetected and becomes UTF-8.
                val pair = ((buffer[0].toInt() and 0xff) shl 8) or (buffer[1].toInt() and 0xff)
                if ((0xff00 and pair) == 0) {
                    bigEndian = true
                    detected = true
                    bytesPerUnit = 2
                } else if ((pair and 0xff) != 0) {
                    detected = false
                    bytesPerUnit = 0
                    bigEndian = true
                } else {
                    bigEndian = false
                    detected = true
                    bytesPerUnit = 2
                }
            } else {
                bytesPerUnit = 0
                bigEndian = true
                detected = false
            }
        } else {
            val quad = (buffer[0].toInt() shl 24) or ((buffer[1].toInt() and 0xff) shl 16) or
                ((buffer[2].toInt() and 0xff) shl 8) or (buffer[3].toInt() and 0xff)
            inputPtr = 2
            if (quad == -16842752) {
                kotlin.jvm.internal.i_2.u("3412")
            }
            val bomFound: Boolean
            // Exact four-byte marks select four-byte units and a skip of four: this value
            // little-endian, the next one big-endian.
            if (quad != -131072) {
                if (quad != 65279) {
                    if (quad == 65534) {
                        kotlin.jvm.internal.i_2.u("2143")
                    }
                    // With no four-byte mark, the upper two bytes are checked for a two-byte mark
                    // (big- or little-endian, skipping two), then the upper three for a three-byte
                    // mark meaning single-byte units and a skip of three.
                    val high = quad ushr 16
                    if (high == 65279) {
                        bytesPerUnit = 2
                        bigEndian = true
                        bomFound = true
                    } else if (high == 65534) {
                        bytesPerUnit = 2
                        bigEndian = false
                        bomFound = true
                    } else if (quad ushr 8 != 15711167) {
                        inputPtr = 0
                        bytesPerUnit = 0
                        bigEndian = true
                        bomFound = false
                    } else {
                        inputPtr = 3
                        bytesPerUnit = 1
                        bigEndian = true
                        bomFound = true
                    }
                } else {
                    inputPtr = 4
                    bytesPerUnit = 4
                    bigEndian = true
                    bomFound = true
                }
            } else {
                inputPtr = 4
                bytesPerUnit = 4
                bigEndian = false
                bomFound = true
            }
            // Without a mark, zero bytes decide: 00 00 00 7B has its top three bytes zero, so
            // UTF-32 big-endian; 7B 00 00 00 has its low three zero, so little-endian. Other
            // patterns reach the checks below.
            if (!bomFound) {
                // No mark: guess from where the zero bytes are
                val guessed: Boolean
                if (quad shr 8 == 0) {
                    bigEndian = true
                    bytesPerUnit = 4
                    guessed = true
                } else if ((0xffffff and quad) != 0) {
                    if ((0xff0000.inv() and quad) == 0) {
                        kotlin.jvm.internal.i_2.u("3412")
                    }
                    if ((0xff00.inv() and quad) == 0) {
                        kotlin.jvm.internal.i_2.u("2143")
                    }
                    guessed = false
                } else {
                    bigEndian = false
                    bytesPerUnit = 4
                    guessed = true
                }
                // The same high-byte/low-byte test as the short path, on the first two bytes; if
                // both are nonzero, detected stays false and bytesPerUnit stays 0, giving UTF-8.
                if (!guessed) {
                    val high = quad ushr 16
                    if ((0xff00 and high) == 0) {
                        bigEndian = true
                        detected = true
                        bytesPerUnit = 2
                    } else if ((high and 0xff) != 0) {
                        detected = false
                    } else {
                        bigEndian = false
                        detected = true
                        bytesPerUnit = 2
                    }
                } else {
                    detected = true
                }
            } else {
                detected = true
            }
        }

        // Undetected input and single-byte units both mean UTF-8; two-byte units pick index 2 or 3
        // by endianness; four-byte big-endian keeps 4 and little-endian becomes 5.
        if (!detected || bytesPerUnit == 1) {
            encoding = 1
        } else if (bytesPerUnit != 2) {
            if (bytesPerUnit != 4) {
                throw RuntimeException("Internal error")
            }
            if (!bigEndian) {
                encoding = 5
            }
        } else if (bigEndian) {
            encoding = 2
        } else {
            encoding = 3
        }
        ctxt.setEncoding(JsonEncoding.values()[encoding - 1])

        val factoryFeatures = this.parserFeatures
        val parser: JsonParser
        // Only UTF-8 with CANONICALIZE_FIELD_NAMES reads bytes directly; with that feature off,
        // even UTF-8 is decoded through an InputStreamReader.
        if (encoding == 1 && JsonFactory.Feature.CANONICALIZE_FIELD_NAMES.enabledIn(factoryFeatures)) {
            val root = byteSymbolCanonicalizer
            // The child interns names and fails on hash overflow as factoryFeatures say.
            val can = root.makeChild(factoryFeatures)
            // inputPtr is also passed as the count of bytes already processed, so reported offsets
            // include a skipped mark; the final true lets the parser recycle buffer.
            parser = ByteSourceParser(
                ctxt, features, inpp, codec, can,
                buffer, inputPtr, inputEnd, inputPtr, true
            )
        } else {
            val encodingId = ctxt.encoding
            val bits = encodingId.bits()
            val reader: Reader
            if (bits != 8 && bits != 16) {
                if (bits != 32) {
                    throw RuntimeException("Internal error")
                }
                // The UTF-32 reader consumes the buffered bytes from inputPtr to inputEnd first,
                // then the stream, with endianness taken from the chosen encoding.
                reader = Utf32Reader(ctxt, inpp, buffer, inputPtr, inputEnd, ctxt.encoding.isBigEndian)
            } else {
                // Buffered bytes must come before the rest: with no stream they become the whole
                // input, and with unread bytes PrefixedInputStream serves them before continuing
                // with inpp; if none remain, inp stays the original stream.
                if (inpp == null) {
                    inp = ByteArrayInputStream(buffer, inputPtr, inputEnd)
                } else if (inputPtr < inputEnd) {
                    inp = PrefixedInputStream(ctxt, inpp, buffer, inputPtr, inputEnd)
                }
                reader = InputStreamReader(inp, encodingId.javaName)
            }
            val root = symbolCanonicalizer
            parser = ReaderBasedParser(
                ctxt, features, reader, codec,
                root.makeChild(factoryFeatures)
            )
        }
        return parser
    }

    open fun createParserFromReader(
        `in`: Reader,
        ctxt: IOContext
    ): JsonParser {
        val root = symbolCanonicalizer
        return ReaderBasedParser(
            ctxt, this.generatorFeatures, `in`, codec,
            root.makeChild(this.parserFeatures)
        )
    }

    /**
     * Parses content from start to start + length with no reader; recycleBuffer true, as
     * createParser(String) passes, tells the parser the array came from ctxt and may be returned
     * to the recycler.
     */
    open fun createParserFromChars(
        content: CharArray, start: Int, length: Int,
        ctxt: IOContext, recycleBuffer: Boolean
    ): JsonParser {
        val root = symbolCanonicalizer
        return ReaderBasedParser(
            ctxt, this.generatorFeatures, null, codec,
            root.makeChild(this.parserFeatures),
            content, start, start + length, recycleBuffer
        )
    }

    companion object {
        // The factory features (JsonFactory.Feature) on by default
        @JvmField
        val DEFAULT_PARSER_FEATURES: Int = JsonFactory.Feature.collectDefaults()

        @JvmField
        val DEFAULT_GENERATOR_FEATURES: Int = run {
            var flags = 0
            // These go to the parsers (see createParserFromStream), so they are JsonParser features.
            for (f in JsonParser.Feature.values()) {
                if (f.enabledByDefault()) {
                    flags = flags or f.mask
                }
            }
            flags
        }

        @JvmField
        val DEFAULT_OBJECT_FEATURES: Int = run {
            var flags = 0
            // These go to the generator, so they are JsonGenerator features.
            for (f in JsonGenerator.Feature.values()) {
                if (f.enabledByDefault()) {
                    flags = flags or f.mask
                }
            }
            flags
        }

        @JvmField
        val DEFAULT_ROOT_SEPARATOR: SerializedString = DefaultPrettyPrinter.DEFAULT_ROOT_VALUE_SEPARATOR
    }
}
