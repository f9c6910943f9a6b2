// Stand-in for AndroidX WebKit's WebView glue (not served here): the factory (a) that wraps a
// WebView in the WebView APK's provider. No WebView APK here offers the library's interface, so,
// as AndroidX WebKit does then, createWebView throws UnsupportedOperationException.
package y2;

import android.webkit.WebView;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    public Object createWebView(WebView webView) {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
