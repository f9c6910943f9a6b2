/*
 * Holds the header read from a compiled class's Kotlin metadata: its kind, metadata version, data
 * and string arrays, extra fields, package name and serialized IR, each set once by the
 * constructor.
 */
package te;

/** kotlin-reflect's KotlinClassHeader (R8 name). */
public final class d_2 {
    public final rk.a_2 kind;
    public final wk.g_2 metadataVersion;
    public final String[] data;
    public final String[] incompatibleData;
    public final String[] strings;
    public final String extraString;
    public final int extraInt;
    public final String packageName;
    public final byte[] serializedIr;

    public d_2(rk.a_2 kind, wk.g_2 metadataVersion, String[] data, String[] incompatibleData, String[] strings,
            String extraString, int extraInt, String packageName, byte[] serializedIr) {
        // Arrays are kept by reference as passed, so later changes by the caller show through
        // here.
        this.kind = kind;
        this.metadataVersion = metadataVersion;
        this.data = data;
        this.incompatibleData = incompatibleData;
        this.strings = strings;
        this.extraString = extraString;
        this.extraInt = extraInt;
        this.packageName = packageName;
        this.serializedIr = serializedIr;
    }
}
