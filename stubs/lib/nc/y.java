// Stand-in for UMP's consent server response (not served here): form content a, status b,
// privacy-options requirement c, form address d, error message e, stored info f (strings) and
// actions g (nc.x_2).
package nc;

import java.util.ArrayList;
import java.util.List;

public class y {
    public String a;
    public int b;
    public int c;
    public Object d;
    public Object e;
    public Object f = new ArrayList<String>();
    public Object g = new ArrayList<x_2>();
}
