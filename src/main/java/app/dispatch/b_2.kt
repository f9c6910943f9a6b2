package app.dispatch

/**
 * The preferences DataStore delegate (`preferencesDataStore(name)`) as SwitchFunction kind 0 reads
 * it: [a] is the store's name, from which the file `datastore/<a>.preferences_pb` is resolved.
 */
class b_2(@JvmField val a: String)
