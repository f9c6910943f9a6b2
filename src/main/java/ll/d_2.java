/*
 * Holds five references in final fields, all set once by the constructor and none checked for
 * null: the package name, storage manager, module, proto and metadata version.
 */
package ll;

/** kotlin-reflect's BuiltInsPackageFragmentImpl (R8 name). */
public final class d_2 {
    public final xk.c_2 fqName;
    public final nl.t_2 storageManager;
    public final zj.z_2 module;
    public final sk.e0_2 proto;
    public final tk.a_2 metadataVersion;

    public d_2(xk.c_2 fqName, nl.t_2 storageManager, zj.z_2 module, sk.e0_2 proto, tk.a_2 metadataVersion) {
        this.fqName = fqName;
        this.storageManager = storageManager;
        this.module = module;
        this.proto = proto;
        this.metadataVersion = metadataVersion;
    }
}
