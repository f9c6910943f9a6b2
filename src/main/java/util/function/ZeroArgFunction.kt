package util.function

/** A no-argument callback. */
typealias ZeroArgFunction = () -> Unit
