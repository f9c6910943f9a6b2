/*
 * Empty final subclass of ServiceBase that adds no members.
 */
package di;

public final class FragmentScopeComponent extends ServiceBase {
}
