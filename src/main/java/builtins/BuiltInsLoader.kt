package builtins

/** Service that loads the built-ins; implementations are found through META-INF/services. */
interface BuiltInsLoader
