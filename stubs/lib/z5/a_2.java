// Stand-in for the unserved file-logging library's merged writer (minified z5.a_2), the default
// writer FactoryLambda kind 6 gives a9.b_2.Builder: keeps its kind, no more.
package z5;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
