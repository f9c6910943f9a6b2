package solver

/**
 * Just enough of a layout solver's linear system for pinning anchors: one variable per owner,
 * and equalities that fix a variable to a value.
 */
class LinearSolver {
    class Variable(@JvmField val owner: Any?) {
        @JvmField
        var value = 0

        @JvmField
        var fixed = false
    }

    private val variables = HashMap<Any?, Variable>()

    fun createVariable(owner: Any?): Variable = variables.getOrPut(owner) { Variable(owner) }

    fun addEquality(variable: Variable?, value: Int) {
        if (variable != null) {
            variable.value = value
            variable.fixed = true
        }
    }
}
