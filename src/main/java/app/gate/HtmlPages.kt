/*
 * Builds the mirror server's HTML pages as strings once, at construction, and renders square PNG
 * icons on first use. Every page goes through page, which adds the charset, viewport, title and
 * icon links. The PIN pages wrap pinForm, which submits by GET to pinrequest.
 */
package app.gate

import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream

/**
 * The pages the mirror server sends to browsers: the live view ([indexHtml], which shows
 * `stream.mjpeg`), the PIN form and its error form, the address-blocked page, and the icons the
 * pages link (plain squares).
 */
class HtmlPages(val pin: String) {

    val indexHtml = page(
        "Screen mirror",
        """<img src="stream.mjpeg" alt="screen" style="max-width:100%;max-height:100vh">"""
    )

    val pinRequestHtml = page("Enter PIN", pinForm(""))

    val pinRequestErrorHtml = page("Enter PIN", pinForm("""<p style="color:#e53935">Wrong PIN</p>"""))

    val addressBlockedHtml = page("Blocked", "<p>Too many wrong PINs from this address.</p>")

    /**
     * Each icon is drawn only when first read, and lazy keeps the bytes afterwards; sizes are in
     * pixels: 16, 32, 96, 180 and 192.
     */
    val firstAsset: ByteArray by lazy { icon(16) }
    val secondAsset: ByteArray by lazy { icon(32) }
    val thirdAsset: ByteArray by lazy { icon(96) }
    val fourthAsset: ByteArray by lazy { icon(180) }
    val fifthAsset: ByteArray by lazy { icon(192) }

    private fun pinForm(message: String) =
        """$message<form action="pinrequest" method="get"><input name="pin" type="password" inputmode="numeric" autofocus>
<button type="submit">OK</button></form>"""

    private fun page(title: String, body: String) = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1">
<title>$title</title><link rel="icon" type="image/png" sizes="32x32" href="favicon-32x32.png">
<link rel="apple-touch-icon" href="apple-touch-icon.png"></head>
<body style="margin:0;background:#000;color:#fff;text-align:center;font-family:sans-serif">$body</body></html>"""

    /**
     * Fills a size-by-size bitmap with one colour, encodes it as PNG (quality 100 is ignored by
     * the lossless format) and recycles the bitmap once its bytes are out.
     */
    private fun icon(size: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(0x1E, 0x88, 0xE5))
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        bitmap.recycle()
        return out.toByteArray()
    }
}
