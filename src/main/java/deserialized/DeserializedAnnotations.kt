package deserialized

import storagemgr.LazyValue
import storagemgr.LockingStorage

/** Annotations read from metadata when first asked for. */
class DeserializedAnnotations(storage: LockingStorage, compute: () -> Any?) {
    val annotations = LazyValue(storage, compute)
}
