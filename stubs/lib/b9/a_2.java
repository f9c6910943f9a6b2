// Stand-in for the unserved file-logging library's backup strategy (minified b9.a_2), the default
// FactoryLambda kind 6 wraps for a9.b_2.Builder: keeps its argument, no more.
package b9;

public class a_2 {
    public final int maxBackups;

    public a_2(int maxBackups) {
        this.maxBackups = maxBackups;
    }
}
