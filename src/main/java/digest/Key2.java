package digest;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key that writes its identity into a digest (the disk-cache file name comes from it).
 */
public interface Key2 {
    Charset CHARSET = Charset.forName("UTF-8");

    void update(MessageDigest messageDigest);
}
