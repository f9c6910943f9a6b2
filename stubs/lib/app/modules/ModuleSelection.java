// Stand-in for play-services-basement's DynamiteModule.VersionPolicy.SelectionResult (not served here), as
// app.mapping.FlagSupplier fills it: the local and remote module versions and the choice (1 remote, -1 local, 0 none).
package app.modules;

public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
