// Stand-in for the R8-merged helper under this play-services-measurement name (not served here): member j is kotlin-reflect's listOfNonEmptyScopes.
package com.google.android.gms.internal.measurement;

public final class w5_2 {
    private w5_2() {
    }

    public static vl.f_2 j(Iterable scopes) {
        vl.f_2 result = new vl.f_2();
        for (Object scope : scopes) {
            if (scope != null && scope != hl.l_2.b) {
                result.add(scope);
            }
        }
        return result;
    }
}
