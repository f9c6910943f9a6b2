// Stand-in for a UMP consent internal (not served here): the background executor (a).
package nc;

import java.util.concurrent.Executor;

public class u0_2 {
    public Executor a;
}
