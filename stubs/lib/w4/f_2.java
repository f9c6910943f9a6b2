// A stand-in for WhisperLink's Device struct (Fire TV; not served here): uuid (b), extended info
// (d) and routes by explorer name (e).
package w4;

import java.util.Map;

public class f_2 {
    public String b;
    public app.util.s_2 d;
    public Map e;
}
