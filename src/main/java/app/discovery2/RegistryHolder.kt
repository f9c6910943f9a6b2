/*
 * Holds four loosely typed slots, key, cache, owner and initializing, whose meaning depends on
 * which constructor built the holder, and each method group reads them in only one of those roles.
 * The registry path uses b(), the diskCache path uses getFile and completeEdit, the message path
 * walks an iterator in writeUntil, and the preference path caches one string. Calling a method on
 * a holder built by a different constructor fails on a cast.
 */
package app.discovery2

import android.os.Trace
import androidx.datastore.preferences.protobuf.a1_2
import androidx.datastore.preferences.protobuf.k2_2
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import qc.p0_2
import yk.a_2
import yk.b0_2
import yk.g_2
import yk.j_2
import yk.l0_2
import yk.m0
import yk.m_2
import yk.n_2

class RegistryHolder : h6.f_2, a6.q_2 {
    var key: Any? = null
    var cache: Any? = null
    var owner: Any? = null
    var initializing: Boolean = false

    constructor() {
        initializing = false
    }

    constructor(diskCache: l5.d_2, entry: l5.b_2) {
        owner = diskCache
        key = entry
        // When entry.e is set, no flag array is kept; otherwise the array holds one Boolean per
        // diskCache.g slot, and getFile marks it.
        cache = if (entry.e) null else BooleanArray(diskCache.g)
    }

    constructor(source: re.c_2, extended: Boolean) {
        owner = source
        cache = AtomicReference<Any?>(null)
        initializing = extended
        // The extended flag picks an initial map size of 8192 instead of 1024; the map starts
        // unmarked in the AtomicMarkableReference.
        val map: oe.d_2 = if (extended) oe.d_2(8192) else oe.d_2(1024)
        key = AtomicMarkableReference(map, false)
    }

    constructor(message: m_2) {
        owner = message
        val fields = message.a
        val wrapEntries = fields.c
        val entries: b0_2 = fields.a
        val iterator: Iterator<*>
        // fields.c decides whether the entry iterator is first wrapped in a1_2.
        if (wrapEntries) {
            iterator = a1_2(4, (entries.f() as k2_2).iterator())
        } else {
            iterator = (entries.f() as k2_2).iterator()
        }
        key = iterator
        // cache holds the current entry, pre-fetched here so writeUntil can inspect it before
        // advancing; an empty iterator leaves cache null, and writeUntil then returns at once.
        if (iterator.hasNext()) {
            cache = iterator.next()
        }
        initializing = false
    }

    constructor(source: com.bumptech.glide.b_2, list: ArrayList<*>, extra: kotlin.jvm.internal.i_2) {
        cache = source
        owner = extra
        key = list
    }

    constructor(source: tb.k_2, delegate: a6.p_2) {
        val holder = this
        owner = g3.e_2(1, holder)
        cache = source
        key = delegate
    }

    constructor(store: p0_2, prefKey: String) {
        owner = store
        com.bumptech.glide.d_2.m(prefKey)
        key = prefKey
    }

    companion object {
        /**
         * Checks initializing first, then reads cache as a List only when it actually holds one.
         */
        @JvmStatic
        fun hasCachedEntries(holder: RegistryHolder): Boolean {
            return holder.initializing && (holder.cache as? List<*>)?.isNotEmpty() == true
        }
    }

    override fun b(): Any? {
        // initializing guards against reentry: it stays set during y9.o_2.y, so a nested call
        // throws, and the finally block clears it and closes the trace section even when y throws.
        if (initializing) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection("Glide registry")
        initializing = true
        try {
            return y9.o_2.y(cache as com.bumptech.glide.b_2, key as List<*>)
        } finally {
            initializing = false
            Trace.endSection()
        }
    }

    @Throws(IOException::class)
    fun completeEdit() {
        val diskCache = owner as l5.d_2
        l5.d_2.a(diskCache, this, false)
    }

    fun getFile(): File {
        synchronized(owner as l5.d_2) {
            val entry = key as l5.b_2
            // Runs under the owner's lock; if the entry's f no longer names this holder, the
            // holder is stale and an IllegalStateException is thrown.
            if (entry.f != this) {
                throw IllegalStateException()
            } else {
                if (!entry.e) {
                    (cache as BooleanArray)[0] = true
                }
                // Only index 0 is marked and returned, and directory a is created so that the
                // caller can write the file.
                val file = entry.d[0]
                (owner as l5.d_2).a.mkdirs()
                return file
            }
        }
    }

    fun writeUntil(end: Int, output: g_2) {
        var size: Int
        var number: Int
        var value: Any?
        var type: l0_2
        var repeated: Boolean
        while (true) {
            val entry = cache as Map.Entry<*, *>? ?: return
            val entryKey = entry.key as n_2
            // Entries are consumed in order until one has a number b at or past end; for example,
            // numbers 1, 3 and 5 with end 4 write 1 and 3 and leave cache on 5, so a later call
            // with a larger end resumes there.
            if (entryKey.b >= end) {
                return
            }
            // A non-repeated MESSAGE entry takes this separately framed form only when
            // initializing is set.
            if (initializing && entryKey.c.a == m0.MESSAGE && !entryKey.d) {
                val value = entry.value as a_2
                output.x(1, 3)
                output.x(2, 0)
                output.v(entryKey.b)
                output.o(3, value)
                output.x(1, 4)
            } else {
                value = entry.value
                type = entryKey.c
                repeated = entryKey.d
                number = entryKey.b
                if (repeated) {
                    value as List<*>
                    size = 0
                    // With flag e, the elements are first sized with j_2.c so the total can be
                    // written once before them; without it, each element goes through j_2.l with
                    // its own number.
                    if (entryKey.e) {
                        output.x(number, 2)
                        for (element in value) {
                            size += j_2.c(type, element)
                        }
                        output.v(size)
                        for (element in value) {
                            j_2.m(output, type, element)
                        }
                    } else {
                        for (element in value) {
                            j_2.l(output, type, number, element)
                        }
                    }
                } else {
                    j_2.l(output, type, number, value)
                }
            }
            val iterator = key as Iterator<*>
            // Setting cache to null once the iterator is exhausted makes the next pass of the loop
            // return.
            if (iterator.hasNext()) {
                cache = iterator.next()
            } else {
                cache = null
            }
        }
    }

    fun getPrefString(): String? {
        // Storage is read only once; later calls return the cached value even when it was null.
        if (!initializing) {
            initializing = true
            cache = (owner as p0_2).w0().getString(key as String, null)
        }
        return cache as String?
    }

    fun setPrefString(value: String?) {
        val prefs = (owner as p0_2).w0()
        val editor = prefs.edit()
        editor.putString(key as String, value)
        editor.apply()
        // cache is updated without setting initializing, so a get that has not yet read still
        // loads from storage.
        cache = value
    }
}
