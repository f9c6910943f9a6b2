// Stand-in for the unserved file-logging library's file printer (minified a9.b_2), which
// FactoryLambda kind 6 builds from its Builder rooted at the app's cache folder: only the members named.
package a9;

public class b_2 {
    public final Builder builder;

    public b_2(Builder builder) {
        this.builder = builder;
    }

    /** The printer's builder: the log folder, then the file-name, backup, clean, flattener and writer parts. */
    public static class Builder {
        public final String folderPath;
        public Object c;
        public Object d;
        public Object e;
        public Object f;
        public Object g;

        public Builder(String folderPath) {
            this.folderPath = folderPath;
        }
    }
}
