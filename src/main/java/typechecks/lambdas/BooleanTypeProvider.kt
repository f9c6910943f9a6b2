package typechecks.lambdas

import builtins.BuiltInsProvider
import builtins.PrimitiveType
import types.SimpleType

/**
 * Type provider that returns the built-in Boolean type from BuiltInsProvider.
 */
object BooleanTypeProvider : (BuiltInsProvider) -> SimpleType {
    override fun invoke(builtIns: BuiltInsProvider): SimpleType =
        builtIns.getPrimitiveType(PrimitiveType.BOOLEAN) ?: run {
            // A missing Boolean built-in is reported before the throw, so a failed lookup never
            // yields null.
            BuiltInsProvider.reportMissing(63)
            throw NullPointerException()
        }
}
