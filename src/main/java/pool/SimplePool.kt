/*
 * Fixed-capacity object pool that keeps released instances in an array used as a stack. release
 * pushes at index size and acquire pops from size minus one, so the most recently released
 * instance comes back first. Mode 0 accepts any instance without checks. Any other mode first
 * rejects an instance already stored in the array (compared by identity) with
 * IllegalStateException.
 */
package pool

import androidx.core.util.Pools.Pool

class SimplePool(maxPoolSize: Int, val mode: Int) : Pool<Any> {
    /**
     * Both branches allocate the same array, so a capacity of zero or less throws
     * IllegalArgumentException whatever the mode.
     */
    val pool: Array<Any?> = when {
        mode != 1 -> {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
            arrayOfNulls(maxPoolSize)
        }
        else -> {
            require(maxPoolSize > 0) { "The max pool size must be > 0" }
            arrayOfNulls(maxPoolSize)
        }
    }
    var size = 0

    override fun release(instance: Any): Boolean {
        return when (mode) {
            0 -> {
                // When the array is full the instance is not kept and false is returned, e.g.
                // capacity 2 with size already 2.
                if (size < pool.size) {
                    pool[size] = instance
                    size++
                    true
                } else false
            }
            else -> {
                check(!pool.any { it === instance }) { "Already in the pool!" }
                if (size < pool.size) {
                    pool[size] = instance
                    size++
                    true
                } else false
            }
        }
    }

    override fun acquire(): Any? {
        return when (mode) {
            0 -> {
                if (size > 0) {
                    val lastPooledIndex = size - 1
                    val instance = pool[lastPooledIndex]
                    // Clearing the popped slot means the array no longer holds a reference to the
                    // handed-out instance.
                    pool[lastPooledIndex] = null
                    size--
                    instance
                } else null
            }
            else -> {
                if (size > 0) {
                    val lastPooledIndex = size - 1
                    val instance = pool[lastPooledIndex] as Any
                    pool[lastPooledIndex] = null
                    size--
                    instance
                } else null
            }
        }
    }
}
