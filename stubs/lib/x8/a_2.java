// Stand-in for the unserved file-logging library's line flattener (minified x8.a_2), set by
// FactoryLambda kind 6 on a9.b_2.Builder: a type with its constructor, no more.
package x8;

public class a_2 {
    public a_2() {
    }
}
