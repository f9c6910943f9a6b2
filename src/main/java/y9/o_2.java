package y9;

import java.util.List;

import com.bumptech.glide.Registry;

/** Glide's registry factory (R8-minified name). */
public final class o_2 {
    private o_2() {
    }

    /** Builds the registry for the Glide instance and its modules. */
    public static Object y(com.bumptech.glide.b_2 glide, List<?> modules) {
        return new Registry();
    }
}
