// A stand-in for WhisperLink's Dictionary struct (Fire TV; not served here): its map (b).
package app.util;

import java.util.Map;

public class n_2 {
    public Map b;
}
