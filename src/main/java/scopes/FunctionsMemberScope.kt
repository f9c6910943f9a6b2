package scopes

import storage.StorageManager

/** Members of a function class; subclasses name its supertypes. */
open class FunctionsMemberScope(val storageManager: StorageManager, val containingClass: Any) {
    open fun getSupertypes(): List<Any> = emptyList()
}
