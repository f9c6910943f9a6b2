package signing;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Emoji2's config helper, as R8 kept it here: the signing signatures of an installed package. */
public interface SignatureReader {
    Signature[] getSignatures(PackageManager packageManager, String packageName)
        throws PackageManager.NameNotFoundException;
}
