package l5;

import java.io.File;

/** Glide DiskLruCache's entry (R8-minified name): d clean files, e readable, f the current editor. */
public class b_2 {
    public File[] d;
    public boolean e;
    public Object f;
}
