/*
 * Picks one of the byte assets held by HtmlPages by the constructor's kind and sends it as a PNG;
 * any kind other than 0 to 3 gets the third asset.
 */
package app.gate

import io.ktor.http.ContentType
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondBytes
import io.ktor.util.pipeline.PipelineContext

/** Serves one of the static byte assets; [kind] selects the asset. */
class StaticAssetHandler(
    private val kind: Int,
    private val pages: HtmlPages,
) {
    suspend fun handle(context: PipelineContext<Unit, ApplicationCall>) {
        val call = context.context
        // Kind numbers don't follow the asset order: kind 0 maps to the fourth asset and kind 2 to
        // the first.
        val bytes = when (kind) {
            0 -> pages.fourthAsset
            1 -> pages.fifthAsset
            2 -> pages.firstAsset
            3 -> pages.secondAsset
            else -> pages.thirdAsset
        }
        call.respondBytes(bytes, ContentType.Image.PNG)
    }
}
