/*
 * Holds the settings for one cache entry: a key, a primary and a fallback CacheSource, timeouts,
 * flags, counters, a JSON options object and a synchronized extras map. isUsingPrimary picks which
 * source answers each getSource* call and isPersistent. When the primary is not picked and there
 * is no fallback, those calls return null, 0, or true for isPersistent. The choice is made again
 * on every call, so it reads the global CacheFlags.flags each time.
 */
package app.cache;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

import app.config.CacheFlags;

public abstract class CacheConfig implements Serializable {
    private String key;
    private CacheSource fallbackSource;
    private CacheSource primarySource;
    private int loadMode;
    private int hitCount = 0;
    private int missCount = 0;
    public int priority;
    private int maxBytes;
    /**
     * 200 * 1024 = 204800.
     */
    private int maxCacheSize = 200 * 1024;
    public int version;
    private long timestamp;
    private int sourceType = 0;
    private String sourceUrl;
    private boolean enabled;
    public String sourceLabel;
    public final HashMap<String, Object> extras = new HashMap<>();
    /**
     * 10 * 1000 = 10000, returned by getConnectTimeout until setConnectTimeout replaces it; the
     * read and write timeouts start the same way.
     */
    private int connectTimeout = 10 * 1000;
    private int readTimeout = 10 * 1000;
    private int writeTimeout = 10 * 1000;
    private int flags;
    /**
     * Starts as an empty JSONObject, so getCacheSize reads from it without a null check.
     */
    private JSONObject options = new JSONObject();
    private int retryCount = 0;
    private String sessionId;
    private boolean loaded;

    public CacheConfig(String key, CacheSource fallbackSource, CacheSource primarySource, int loadMode, int sourceType) {
        this.key = key;
        this.fallbackSource = fallbackSource;
        this.primarySource = primarySource;
        this.loadMode = loadMode;
        this.sourceType = sourceType;
    }

    /**
     * optInt returns 0 when "pitaya_cache_size" is absent or cannot be read as an int.
     */
    public int getCacheSize() {
        return options.optInt("pitaya_cache_size", 0);
    }

    public int getMaxBytes() {
        return maxBytes;
    }

    public String getKey() {
        return key;
    }

    /**
     * Picks the primary only if sourceType is 1 and the primary exists with a non-empty name;
     * after that, when CacheFlags.flags is 2 the device SDK (at least O, API 26) decides,
     * otherwise loadMode must be 1. Example: sourceType 1, name "a", flags 0, loadMode 2 gives
     * false, so the fallback answers.
     */
    public boolean isUsingPrimary() {
        return sourceType == 1
                && primarySource != null
                && !TextUtils.isEmpty(primarySource.name)
                && (CacheFlags.flags == 2
                    ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    : loadMode == 1);
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * Evaluated per call, so a change to CacheFlags.flags between this and getSourceUrl can make
     * the two come from different sources.
     */
    public String getSourceName() {
        return isUsingPrimary() ? primarySource.name : fallbackSource != null
                ? fallbackSource.name : null;
    }

    public int getSourceSize() {
        return isUsingPrimary() ? primarySource.getSize() : fallbackSource != null
                ? fallbackSource.getSize() : 0;
    }

    public float getSourceScore() {
        // Neither source provides a score
        return -1.0F;
    }

    /**
     * Returns 0 when the primary is not picked and there is no fallback.
     */
    public long getSourceTimestamp() {
        return isUsingPrimary()
                ? primarySource.timestamp
                : fallbackSource != null
                ? fallbackSource.timestamp
                : 0;
    }

    public String getSourceUrl() {
        return isUsingPrimary() ? primarySource.getUrl() : fallbackSource != null
                ? fallbackSource.getUrl() : null;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public CacheSource getPrimarySource() {
        return primarySource;
    }

    public CacheSource getFallbackSource() {
        return fallbackSource;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * True when the chosen source's mode is 0, and true by default when neither source applies.
     */
    public boolean isPersistent() {
        return isUsingPrimary()
                ? primarySource.mode == 0
                : fallbackSource != null
                ? fallbackSource.mode == 0 : true;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setMaxBytes(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setSourceLabel(String sourceLabel) {
        this.sourceLabel = sourceLabel;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public int getFlags() {
        return flags;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Both extras accessors lock on this instance, so calls through them do not interleave with
     * each other.
     */
    public synchronized void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public synchronized Object getExtra(String key) {
        return extras.get(key);
    }
}
