/*
 * Key2 that combines a wrapped key with an int seed, so the same key with different seeds gives
 * different digests and unequal keys.
 */
package app.cache.key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import digest.Key2;

public final class IntKey implements Key2 {

    public final int seed;
    public final Key2 key;

    public IntKey(final int seed, final Key2 key) {
        this.seed = seed;
        this.key = key;
    }

    @Override
    public void update(final MessageDigest messageDigest) {

        key.update(messageDigest);
        // The seed follows the key's bytes as 4 big-endian bytes (Integer.SIZE / Byte.SIZE = 32 /
        // 8); for example, seed 1 appends 00 00 00 01.
        messageDigest.update(
                ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(this.seed).array());

    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof IntKey) {

            final IntKey other = (IntKey) object;
            return (seed == other.seed && key.equals(other.key));
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, seed);
    }
}
