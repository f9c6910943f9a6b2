// Part of the Connect SDK replacement's LG screen-mirroring key exchange (lgcast, not served here):
// the next token id to hand out.
package keygen;

public final class TokenCounter {
    public int next;

    public TokenCounter(int next) {
        this.next = next;
    }
}
