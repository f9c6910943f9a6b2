package storagemgr

/** A value that is computed when first asked for. */
interface StoredValue : () -> Any?
