// A stand-in for WhisperLink's Registrar client interface (Fire TV; not served here), with the
// calls the Fling controller makes: register a callback (w), the explorers (c), search (z) and
// the known devices matching a filter (o).
package app.util;

import java.util.List;

public interface v_2 {
    void w(w4.g_2 callback) throws vn.d_2;

    List c() throws vn.d_2;

    void z(Object filter, List explorers, boolean clearCache) throws vn.d_2;

    List o(d5.j_2 filter);
}
