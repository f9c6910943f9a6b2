// Stand-in for the unserved file-logging library's clean strategy (minified od.e_2), set by
// FactoryLambda kind 6 on a9.b_2.Builder: a type with its constructor, no more.
package od;

public class e_2 {
    public e_2() {
    }
}
