/*
 * Lazily parses the raw text held by a ConfigSource's ConfigData into a BundleCompatStore. The
 * result is cached in two places: on the shared ConfigData, so any loader over the same data
 * reuses it, and in this loader's config field. A parse failure is logged and replaced by an empty
 * store, so getConfig never returns null.
 */
package app.config;

import android.text.TextUtils;

import app.bundle.compat.BundleCompatStore;

import logging.ErrorLogger;

import com.bumptech.glide.d_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public final class ConfigLoader {
    /**
     * Filled on the first getConfig call and returned after that; if it is null, the next call
     * looks it up again.
     */
    public BundleCompatStore config;
    public final ConfigSource holder;

    public ConfigLoader(ConfigSource configSource) {
        this.holder = configSource;
    }

    public final BundleCompatStore getConfig() {
        if (this.config == null) {
            ConfigData configData = this.holder.data;
            // Parsing runs only while the shared cache is empty. When raw is null or empty, the
            // cache stays null and nothing is stored on the data.
            if (configData.cached == null) {
                String str = configData.raw;
                if (!TextUtils.isEmpty(str)) {
                    ErrorLogger errorLogger = BundleCompatStore.logger;
                    ByteArrayInputStream byteArrayInputStream = null;
                    BundleCompatStore parsed;
                    // Parse the raw XML into a map; fall back to an empty store when parsing fails.
                    try {
                        // The text is encoded as UTF-8 before parsing, and the stream is closed in
                        // finally whatever the outcome.
                        byteArrayInputStream = new ByteArrayInputStream(str.getBytes("UTF-8"));
                        HashMap map = d_2.n0(byteArrayInputStream);
                        parsed = new BundleCompatStore(map);
                    } catch (XmlPullParserException e) {
                        errorLogger.log(e);
                        parsed = new BundleCompatStore();
                    } catch (IOException e2) {
                        errorLogger.log(e2);
                        parsed = new BundleCompatStore();
                    } catch (VerifyError e3) {
                        errorLogger.log(e3);
                        parsed = new BundleCompatStore();
                    } finally {
                        if (byteArrayInputStream != null) {
                            try {
                                byteArrayInputStream.close();
                            } catch (IOException unused) {
                            }
                        }
                    }
                    // A failed parse still caches its empty store, so this data's raw text is not
                    // parsed again.
                    configData.cached = parsed;
                }
            }
            this.config = configData.cached;
            // This is reached when raw was empty: each loader then keeps its own new empty store.
            if (this.config == null) {
                this.config = new BundleCompatStore();
            }
        }
        return this.config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConfigLoader.class != obj.getClass()) {
            return false;
        }
        return this.holder.equals(((ConfigLoader) obj).holder);
    }

    @Override
    public final int hashCode() {
        return this.holder.data.key;
    }
}
