package builtins

import types.SimpleType
import java.util.logging.Logger

/** The built-in types of one module. */
interface BuiltInsProvider {
    fun getPrimitiveType(type: PrimitiveType): SimpleType?

    fun getUnitType(): SimpleType

    companion object {
        /** Logs a built-in type that the module lacks; the caller throws after it. */
        fun reportMissing(site: Int) {
            Logger.getLogger("BuiltInsProvider").warning("built-in type missing ($site)")
        }
    }
}

enum class PrimitiveType { BOOLEAN, INT }
