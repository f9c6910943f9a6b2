package typechecks.lambdas

import builtins.BuiltInsProvider
import builtins.PrimitiveType
import types.SimpleType

/**
 * Type provider that returns the built-in Int type from BuiltInsProvider.
 */
object IntTypeProvider : (BuiltInsProvider) -> SimpleType {
    override fun invoke(builtIns: BuiltInsProvider): SimpleType =
        builtIns.getPrimitiveType(PrimitiveType.INT) ?: run {
            // A missing Int built-in is reported, then NullPointerException is thrown instead of
            // returning null.
            BuiltInsProvider.reportMissing(58)
            throw NullPointerException()
        }
}
