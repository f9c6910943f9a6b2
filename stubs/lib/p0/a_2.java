// Stand-in for a UMP consent internal (not served here): a write or clear of one stored key on the
// given targets, run on the consent executor. The stand-in stores keep nothing, so it does nothing.
package p0;

import nc.f0_2;

public class a_2 implements Runnable {
    public final String operation;
    public final String key;
    public final f0_2[] targets;

    public a_2(String operation, String key, f0_2[] targets, int kind, int flags) {
        this.operation = operation;
        this.key = key;
        this.targets = targets;
    }

    @Override
    public void run() {
    }
}
