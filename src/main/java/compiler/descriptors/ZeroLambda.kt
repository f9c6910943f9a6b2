/*
 * Function object mapping every class id to zero, ignoring its input.
 */
package compiler.descriptors

import compiler.names.ClassId

object ZeroLambda : (ClassId) -> Int {
    override fun invoke(it: ClassId): Int = 0
}
