/*
 * Supplies the CacheConfig to the base factory, so the cache lives in
 * getCacheDir()/image_manager_disk_cache.
 */
package app.imagecache;

import android.content.Context;

import app.config.CacheConfig;

public final class InternalDiskCacheFactory extends DiskCacheFactory {

  public InternalDiskCacheFactory(Context context) {
    super(new CacheConfig(
        context,
        18,
        "image_manager_disk_cache"
    ));
  }
}
