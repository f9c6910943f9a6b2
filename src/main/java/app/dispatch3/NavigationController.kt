package app.dispatch3

import android.os.Bundle

/**
 * The navigation controller the recovered navigation lambdas call (androidx NavController keeps its
 * back-stack push private): the graph, the back stack and the destination on top of it.
 */
class NavigationController {
    var graph: DestinationGraph? = null
    val backStack = ArrayDeque<BackStackEntry>()

    fun currentDestination(): Destination? = backStack.lastOrNull()?.destination

    /** Puts [restored] and then [entry] on the back stack. */
    fun push(destination: Destination, args: Bundle?, entry: BackStackEntry, restored: List<BackStackEntry>) {
        backStack.addAll(restored)
        backStack.addLast(entry)
    }
}
