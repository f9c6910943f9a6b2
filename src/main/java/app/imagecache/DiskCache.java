/*
 * Declares two disk-cache operations, getFile and write, both keyed by a Glide Key.
 */
package app.imagecache;

import java.io.File;

import com.bumptech.glide.load.Key;

public interface DiskCache  {

  File getFile(Key key);
  void write(Key key, com.bumptech.glide.load.engine.cache.DiskCache.Writer callback);
}
