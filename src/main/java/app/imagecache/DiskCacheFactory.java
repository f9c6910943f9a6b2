/*
 * Builds a Glide DiskLruCacheWrapper in the app's cache directory, inside a subfolder named by the
 * CacheConfig, and caps it at maxSize.
 */
package app.imagecache;

import android.content.Context;

import java.io.File;

import app.config.CacheConfig;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

public abstract class DiskCacheFactory {
  public final long maxSize;
  public final CacheConfig cacheConfig;

  public DiskCacheFactory(CacheConfig config) {
    // 262144000 = 250 × 1024 × 1024, passed to DiskLruCacheWrapper.create as the cache's size
    // limit.
    this.maxSize = 262144000;
    this.cacheConfig = config;
  }
  public final com.bumptech.glide.load.engine.cache.DiskCache createDiskCache() {

    CacheConfig cacheConfig = this.cacheConfig;
    File cacheDir = ((Context) cacheConfig.context).getCacheDir();
    if (cacheDir == null) {
      return null;
    } else {
      String cacheName = (String) cacheConfig.name;
      if (cacheName != null) {
        cacheDir = new File(cacheDir, cacheName);
      }
    }
    // Yields null instead of a cache when the directory is absent and mkdirs fails. When the
    // config has no name, the cache root itself is used.
    return cacheDir == null ? null :
        (!cacheDir.isDirectory() && !cacheDir.mkdirs() ? null : DiskLruCacheWrapper.create(cacheDir, maxSize));
  }
}
