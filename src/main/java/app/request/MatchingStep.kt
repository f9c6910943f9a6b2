package app.request

import com.google.android.gms.internal.ads.xm1
import pipeline.StageContext
import server.ApiCall

/** Runs [route] when the request matches its path. */
class MatchingStep(
    private val route: PathRoute
) {
    /**
     * The path must equal route.path exactly; a request that does not match passes with no effect.
     */
    suspend operator fun invoke(subject: StageContext) {
        if (xm1.E((subject.context as ApiCall).request) == route.path) {
            route.handle(subject.context as ApiCall)
        }
    }

    /**
     * This applies the same check when the caller holds the call itself.
     */
    suspend operator fun invoke(subject: ApiCall) {
        if (xm1.E(subject.request) == route.path) {
            route.handle(subject)
        }
    }
}
