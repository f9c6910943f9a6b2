/*
 * Stateless Key2 shared through EMPTY; since equals is not overridden, instances compare by
 * identity, so use EMPTY.
 */
package app.cache.key;

import java.security.MessageDigest;

import digest.Key2;

/**
 * Key that contributes nothing to the digest.
 */
public final class EmptySignature implements Key2 {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void update(MessageDigest messageDigest) {

    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
