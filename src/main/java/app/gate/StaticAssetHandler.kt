package app.gate

/** Serves one of the static byte assets; [kind] selects the asset. */
class StaticAssetHandler(
    private val kind: Int,
    private val pages: HtmlPages,
) {
    suspend fun handle(context: qi.e_2) {
        val call = context.a as rh.b_2
        // Kind 0 and 1 give the fourth and fifth assets, 2 and 3 the first and second; any other
        // kind gives the third.
        val bytes = when (kind) {
            0 -> pages.fourthAsset
            1 -> pages.fifthAsset
            2 -> pages.firstAsset
            3 -> pages.secondAsset
            else -> pages.thirdAsset
        }
        w4.i0_2.T(call, bytes, kh.e_2.b)
    }
}
