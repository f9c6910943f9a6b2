package yk;

/** kotlin-reflect's protobuf InvalidProtocolBufferException (R8 name): a = the unfinished message. */
public class t_2 extends java.io.IOException {
    public p_2 a;

    public t_2(String message) {
        super(message);
    }
}
