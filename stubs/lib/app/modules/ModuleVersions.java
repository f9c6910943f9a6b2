// Stand-in for play-services-basement's DynamiteModule.VersionPolicy.IVersions (not served here): the versions of a
// module found on the device and in the remote loader.
package app.modules;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
