// A stand-in for WhisperLink's ExtendedInfo struct (Fire TV; not served here): manufacturer (c),
// model (d) and the extra info (g).
package app.util;

public class s_2 {
    public String c;
    public String d;
    public n_2 g;
}
