// Stand-in for UMP's consent result (not served here): consent status code, privacy-options
// requirement and the consent form, if any.
package j0;

import nc.o_2;

public class c_2 {
    public final int a;
    public final vd.b_2 b;
    public final o_2 c;

    public c_2(int status, vd.b_2 requirement, o_2 form) {
        this.a = status;
        this.b = requirement;
        this.c = form;
    }
}
