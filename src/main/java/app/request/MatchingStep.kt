/*
 * Runs a route's handler only when the request path exactly equals the route's path, given either
 * a stage context or the call.
 */
package app.request

import io.ktor.server.request.path
import pipeline.StageContext
import server.ApiCall

/** Runs [route] when the request matches its path. */
class MatchingStep(
    private val route: PathRoute
) {
    suspend operator fun invoke(subject: StageContext) {
        // The stage context's context is cast to ApiCall, so other context types throw
        // ClassCastException.
        if ((subject.context as ApiCall).request.path() == route.path) {
            route.handle(subject.context as ApiCall)
        }
    }

    suspend operator fun invoke(subject: ApiCall) {
        if (subject.request.path() == route.path) {
            route.handle(subject)
        }
    }
}
