package app.imagecache;

import java.util.ArrayDeque;

import app.cache.LruCache;
import app.engine.EngineResource;
import app.engine.Resource;
import app.holder.ValueHolder;
import app.key.Key;
import app.pool.PooledArray;

/**
 * kind 0 sizes entries by Resource size and releases evicted resources, and kind 1 counts entries
 * and returns evicted arrays to the shared pool.
 */
public final class SizedLruCache extends LruCache {

  public final int kind;
  public Object owner;

  public SizedLruCache(long size) {
    super(size);
    this.kind = 0;
  }

  public SizedLruCache(ValueHolder valueHolder) {
    // Every entry weighs 1 here, so the cache holds at most 500 arrays.
    super(500);
    this.kind = 1;
    this.owner = valueHolder;
  }

  @Override
  public final int sizeOf(Object object) {
    switch (this.kind) {
      case 0:
        Resource resource = (Resource) object;
        // A null resource still weighs 1.
        return resource != null ? resource.getSize() : 1;
      default:
        return 1;
    }
  }


  @Override
  public final void entryRemoved(Object object, Object object2) {

    switch (this.kind) {
      case 0:
        Key key = (Key) object;
        Resource resource = (Resource) object2;
        // Without an owner, evicted resources are dropped without being released.
        ResourceListener listener = (ResourceListener) owner;
        if (listener != null && resource != null) {
          ((EngineResource) listener).releaser.release(resource, true);
        }
        break;
      default:
        PooledArray v4 = (PooledArray) object;
        ArrayDeque<PooledArray> pool = PooledArray.pool;
        // The pool is static and shared, so offers lock on it.
        synchronized (pool) {
          pool.offer(v4);
          break;
        }
    }
  }
}
