package ui

/** The value ViewModelStoreSupplier hands back for modes other than 0 and 1. */
class g_2
