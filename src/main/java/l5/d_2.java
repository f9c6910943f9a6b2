package l5;

import java.io.File;
import java.io.IOException;

import app.discovery2.RegistryHolder;

/** Glide's DiskLruCache (R8-minified name): a the directory, g values per entry. */
public class d_2 {
    public final File a;
    public final int g;

    public d_2(File directory, int valueCount) {
        this.a = directory;
        this.g = valueCount;
    }

    /** completeEdit: the editor's entry is no longer being edited. */
    public static void a(d_2 cache, RegistryHolder editor, boolean success) throws IOException {
        synchronized (cache) {
            b_2 entry = (b_2) editor.getKey();
            if (entry.f != editor) {
                throw new IllegalStateException();
            }
            entry.f = null;
        }
    }
}
