package app.dispatch3

/**
 * The navOptions { } scope the recovered navigation lambdas fill (androidx NavOptionsBuilder keeps
 * these private): the animations and the pop-up target.
 */
class NavOptionsScope {
    val builder = Options()
    var popUpToId = -1
    var popUpToInclusive = false

    /** The animations of a navigation; -1 is none. */
    class Options {
        var enterAnim = -1
        var exitAnim = -1
        var popEnterAnim = -1
        var popExitAnim = -1
    }
}
