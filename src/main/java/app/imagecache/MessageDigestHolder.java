/*
 * Pairs a MessageDigest with its own PoolableState, so a pool can track each digest holder through
 * getState.
 */
package app.imagecache;

import java.security.MessageDigest;

import app.util.function.Poolable;
import app.util.function.PoolableState;

public final class MessageDigestHolder implements Poolable {
  public final MessageDigest digest;
  public final PoolableState state = new PoolableState();

  public MessageDigestHolder(MessageDigest digest) {
    this.digest = digest;
  }

  @Override
  public final PoolableState getState() {
    return this.state;
  }
}
