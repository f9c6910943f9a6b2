// Stand-in for play-services-basement's DynamiteModule.VersionPolicy (not served here): picks the local or remote
// version of a module.
package app.modules;

import android.content.Context;

public interface ModuleVersionPolicy {
    ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions);
}
