// Stand-in for the unserved file-logging library's merged part (minified df.e_2): a fixed log
// file name, or with no name the default part. FactoryLambda kind 6 passes it to a9.b_2.Builder.
package df;

public class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }

    public e_2() {
        this("log");
    }
}
