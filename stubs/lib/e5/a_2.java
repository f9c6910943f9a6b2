// A stand-in for Fling's PlayerDiscoveryListener (Fire TV; not served here).
package e5;

public interface a_2 {
    void playerDiscovered(app.task.DiscoveredPlayer player);
}
