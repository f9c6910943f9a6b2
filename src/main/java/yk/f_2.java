package yk;

/** kotlin-reflect's protobuf CodedInputStream (R8 name): a = checkLastTagWas. */
public final class f_2 {
    public final java.io.InputStream input;

    public f_2(java.io.InputStream input) {
        this.input = input;
    }

    public void a(int tag) throws t_2 {
    }
}
