package navdefaults

import app.dispatch3.AnimBuilder
import app.dispatch3.Destination
import app.dispatch3.DestinationGraph
import app.dispatch3.PopUpToOptions

/** The lambdas the recovered navOptions block (app.dispatch3.DispatchFunction kind 0) passes around. */
object NavigationLambdas {
    /** Animations of the navigation: none set, so each stays -1. */
    val animConfig: (AnimBuilder) -> Unit = {}

    val parentOf: (Destination) -> Destination? = { it.parent }

    /** A graph's start destination; null for a destination that is no graph. */
    val startDestinationOf: (Destination) -> Destination? = { (it as? DestinationGraph)?.findNode(it.startDestinationId) }

    /** Pop-up options: not inclusive. */
    val popUpToConfig: (PopUpToOptions) -> Unit = {}
}
