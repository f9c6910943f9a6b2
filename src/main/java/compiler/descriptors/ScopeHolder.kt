/*
 * Holds a module's member scope, produced by computeScope from the refiner passed as
 * storageManager and delegated to a LazyValue over the given storage.
 */
package compiler.descriptors

import compiler.scopes.MemberScope
import compiler.storage.DefaultStorage
import compiler.storage.LazyValue
import compiler.storage.Storage
import compiler.types.TypeRefiner

class ScopeHolder(
    val module: OwnerDescriptor,
    storage: Storage,
    val computeScope: (TypeRefiner) -> MemberScope,
    val storageManager: TypeRefiner
) {
    /**
     * The cast runs at construction, so storage that is not a DefaultStorage fails there.
     */
    val scopeForOwnerModule: MemberScope by LazyValue(storage as DefaultStorage) { computeScope(storageManager) }

    companion object
}
