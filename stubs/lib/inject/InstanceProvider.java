// Stand-in for Firebase's component Provider (not served here): hands out one instance, or null
// while it is not available.
package inject;

public interface InstanceProvider {
    Object get();
}
