/*
 * Gives access to the WebView implementation: reflection reads the package info of the loaded
 * WebView provider, and a factory wraps a WebView through o_2.a.
 */
package engine;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import y2.o_2;

public abstract class WebViewHelper {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Invokes the static getLoadedPackageInfo with a null receiver; reflection failures
        // propagate as the declared exceptions.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory")
                .getMethod("getLoadedPackageInfo")
                .invoke(null);
    }

    /**
     * Helper method for converting an {@link android.webkit.WebView} to an
     * {@link android.support.v4.media.c_2} instance.
     */
    public static android.support.v4.media.c_2 createWebView(WebView webview) {
        return new android.support.v4.media.c_2(12, o_2.a.createWebView(webview));
    }
}
