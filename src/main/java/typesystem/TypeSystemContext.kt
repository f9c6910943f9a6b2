/*
 * Types, constructors and flexible bounds pass as Any, so each implementation fixes their real
 * classes; isStar and typeOf alone take a typed TypeArgument.
 */
package typesystem

import types.KotlinType
import types.TypeArgument

/** What the type enhancer asks of types. */
interface TypeSystemContext {
    fun asFlexible(type: Any): Any?

    fun lowerBound(flexible: Any): Any?

    fun constructorOf(type: Any): Any?

    fun parametersOf(constructor: Any): Any?

    fun argumentsOf(type: Any): Any

    fun isStar(argument: TypeArgument): Boolean

    fun typeOf(argument: TypeArgument): KotlinType
}
