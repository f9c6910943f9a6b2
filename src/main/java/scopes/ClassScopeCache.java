/*
 * Caches a LazyScope per ClassEntry: scopeFor hands back the stored one, or creates and stores a
 * new one on the first request for that entry.
 */
package scopes;

import java.util.HashMap;

import descriptors.ClassEntry;
import kotlin.reflect.KProperty;
import lazy.LazyScope;

/** Member scopes by class, built once each (kotlin-reflect internal). */
public class ClassScopeCache {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    /**
     * Keyed by ClassEntry's equals and hashCode, so equal entries share one scope.
     */
    private final HashMap<ClassEntry, LazyScope> scopes = new HashMap<>();

    public LazyScope scopeFor(ClassEntry entry) {
        LazyScope scope = scopes.get(entry);
        if (scope == null) {
            scope = new LazyScope();
            scopes.put(entry, scope);
        }
        return scope;
    }
}
