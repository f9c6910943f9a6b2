// Stand-in for play-services-cast's Cast.Listener (not served here).
package mb;

public class g_2 {
}
