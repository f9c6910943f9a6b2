package app.imagecache;

import java.io.File;

import app.engine.ResultCallback2;
import app.key.Key;

/**
 * Disk cache addressed by Key.
 */
public interface DiskCache  {

  File getFile(Key key);
  void write(Key key, ResultCallback2 callback);
}
