// Stand-in for youtubedl-android's YoutubeDL (the library runs yt-dlp as an Android binary, which
// can't run here): init and getInfo only. getInfo fetches the video's watch page and reads the
// title, thumbnail and stream URL from its og:title, og:image and og:video:url tags. Setting: the
// system property youtubedl.base (e.g. http://127.0.0.1:PORT) replaces the page's scheme, host and
// port, so runs and tests reach a stand-in YouTube on loopback; unset, the page is fetched as given.
package com.yausername.youtubedl_android;

import android.content.Context;
import android.net.Uri;

import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();

    private YoutubeDL() {
    }

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    /** Nothing to unpack: there is no binary. */
    public void init(Context appContext) throws YoutubeDLException {
    }

    /** The video of a watch page (watch?v=ID, youtu.be/ID or shorts/ID). */
    public VideoInfo getInfo(String url) throws YoutubeDLException {
        Uri page = Uri.parse(url);
        String id = page.getQueryParameter("v");
        if (id == null && page.getLastPathSegment() != null
                && (url.contains("youtu.be/") || url.contains("/shorts/"))) {
            id = page.getLastPathSegment();
        }
        if (id == null || page.getHost() == null) {
            throw new YoutubeDLException("ERROR: Unsupported URL: " + url);
        }
        String base = System.getProperty("youtubedl.base", page.getScheme() + "://" + page.getEncodedAuthority());
        String watch = base + "/watch?v=" + Uri.encode(id);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(watch).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != 200) {
                throw new YoutubeDLException("ERROR: [youtube] " + id + ": Video unavailable");
            }
            String html;
            try (InputStream in = connection.getInputStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String stream = meta(html, "og:video:url");
            if (stream == null) {
                throw new YoutubeDLException("ERROR: [youtube] " + id + ": No video formats found");
            }
            String thumbnail = meta(html, "og:image");
            return new VideoInfo(meta(html, "og:title"),
                    thumbnail == null ? null : new URL(new URL(watch), thumbnail).toString(),
                    new URL(new URL(watch), stream).toString());
        } catch (IOException e) {
            throw new YoutubeDLException(e);
        }
    }

    private static String meta(String html, String property) {
        Matcher m = Pattern.compile("<meta\\s+property=\"" + Pattern.quote(property) + "\"\\s+content=\"([^\"]*)\"").matcher(html);
        if (!m.find()) return null;
        return m.group(1).replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<")
                .replace("&gt;", ">").replace("&amp;", "&");
    }
}
