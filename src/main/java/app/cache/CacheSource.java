package app.cache;

import java.io.Serializable;

/**
 * One place a cached item can come from: its name, URL, size, time and load mode (0 = cached).
 */
public class CacheSource implements Serializable {
    public String name;
    public String url;
    public int size;
    public long timestamp;
    public int mode;

    public int getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }
}
