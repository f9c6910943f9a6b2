package resolvectx

import resolution.ResolverComponents
import storagemgr.LockingStorage

/** What Java classes are resolved with: the [components] and the storage of lazy values. */
class ResolveContext(val components: ResolverComponents, private val storage: LockingStorage) {
    fun storageManager(): LockingStorage = storage
}
