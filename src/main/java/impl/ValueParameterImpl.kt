package impl

/** A function's value parameter; defaultValue is null when it has none. */
class ValueParameterImpl(val defaultValue: Any?, val varargElementType: Any?)
