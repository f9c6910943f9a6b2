package storage

/** Holds the lock that lazily computed members share. */
open class StorageManager
