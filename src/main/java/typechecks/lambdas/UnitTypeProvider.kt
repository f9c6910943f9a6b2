package typechecks.lambdas

import builtins.BuiltInsProvider
import types.SimpleType

/**
 * Type provider that returns the built-in Unit type from BuiltInsProvider.
 */
object UnitTypeProvider : (BuiltInsProvider) -> SimpleType {
    /**
     * Returns the lookup directly, with no missing-type report, unlike the Boolean and Int
     * providers.
     */
    override fun invoke(builtIns: BuiltInsProvider): SimpleType =
        builtIns.getUnitType()
}
