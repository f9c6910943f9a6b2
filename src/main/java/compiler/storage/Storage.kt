package compiler.storage

import kotlin.reflect.KProperty

/** Holds the lock that lazily computed values share. */
interface Storage

open class DefaultStorage : Storage

/** A value computed once, on first read, under the storage's lock. */
class LazyValue<T>(private val storage: DefaultStorage, compute: () -> T) {
    private val value by lazy(storage, compute)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
