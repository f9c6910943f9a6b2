// Part of the Connect SDK replacement's LG screen-mirroring key exchange (lgcast, not served here):
// one token, its secret, and both as sent (Base64 id, RSA-encrypted secret).
package secure;

public final class EncryptedToken {
    public byte[] id;
    public byte[] secret;
    public String encodedId;
    public String encryptedSecret;
}
