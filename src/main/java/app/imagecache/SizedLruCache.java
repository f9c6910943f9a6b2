/*
 * A Glide LruCache that runs as one of two kinds, fixed by the constructor used. Kind 0 caches
 * Resources, sizes each by its getSize, and reports evictions to the engine listener stored in
 * owner. Kind 1 holds up to 500 entries of size 1 each; on eviction it returns the PooledArray key
 * to the shared PooledArray.pool.
 */
package app.imagecache;

import java.util.ArrayDeque;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

import app.holder.ValueHolder;
import app.pool.PooledArray;

public final class SizedLruCache extends LruCache {

  public final int kind;
  public Object owner;

  public SizedLruCache(long size) {
    super(size);
    this.kind = 0;
  }

  /** Kind 0: the engine's listener that releases evicted resources (Glide sets it on its memory cache). */
  public final void setResourceRemovedListener(MemoryCache.ResourceRemovedListener listener) {
    this.owner = listener;
  }

  public SizedLruCache(ValueHolder valueHolder) {
    // Capacity 500 with every entry sized 1, so the 501st put evicts the least recently used
    // entry.
    super(500);
    this.kind = 1;
    this.owner = valueHolder;
  }

  @Override
  protected final int getSize(Object object) {
    return sizeOf(object);
  }

  public final int sizeOf(Object object) {
    switch (this.kind) {
      case 0:
        Resource resource = (Resource) object;
        // A null resource counts as size 1.
        return resource != null ? resource.getSize() : 1;
      default:
        return 1;
    }
  }


  @Override
  protected final void onItemEvicted(Object object, Object object2) {
    entryRemoved(object, object2);
  }

  public final void entryRemoved(Object object, Object object2) {

    switch (this.kind) {
      case 0:
        Key key = (Key) object;
        Resource resource = (Resource) object2;
        // Until the engine sets its listener, evicted resources are dropped without being released.
        MemoryCache.ResourceRemovedListener listener = (MemoryCache.ResourceRemovedListener) owner;
        if (listener != null && resource != null) {
          listener.onResourceRemoved(resource);
        }
        break;
      default:
        PooledArray v4 = (PooledArray) object;
        ArrayDeque<PooledArray> pool = PooledArray.pool;
        // The pool is shared static state, so each offer is made while holding its lock.
        synchronized (pool) {
          pool.offer(v4);
          break;
        }
    }
  }
}
