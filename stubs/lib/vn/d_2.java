// A stand-in for Thrift's TException (WhisperLink's transport; not served here).
package vn;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
