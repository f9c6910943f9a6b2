package layout

import solver.LinearSolver

/**
 * A laid-out widget of the constraint solver: position, size, minimums, anchors, and per axis
 * a dimension behavior (4 = match parent) and a resolution (-1 = unresolved, 2 = direct).
 */
open class Widget {
    class Anchor {
        @JvmField
        var margin = 0

        @JvmField
        var solverVariable: LinearSolver.Variable? = null
    }

    @JvmField var horizontalResolution = -1
    @JvmField var verticalResolution = -1
    @JvmField val dimensionBehaviors = IntArray(2)
    @JvmField val leftAnchor = Anchor()
    @JvmField val topAnchor = Anchor()
    @JvmField val rightAnchor = Anchor()
    @JvmField val bottomAnchor = Anchor()
    @JvmField val baselineAnchor = Anchor()
    @JvmField var x = 0
    @JvmField var y = 0
    @JvmField var layoutWidth = 0
    @JvmField var layoutHeight = 0
    @JvmField var minWidth = 0
    @JvmField var minHeight = 0
    @JvmField var baselineDistance = 0
    @JvmField var visibility = 0
}
