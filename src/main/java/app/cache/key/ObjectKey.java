/*
 * Key2 around one non-null object: equality and hash delegate to that object, and the digest gets
 * its toString text encoded with Key2's CHARSET.
 */
package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;
import digest.Key2;

public final class ObjectKey implements Key2 {
    public final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void update(MessageDigest messageDigest) {
        // Unequal objects with the same toString text feed identical bytes, so their digests match
        // even though equals differs.
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey)o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
