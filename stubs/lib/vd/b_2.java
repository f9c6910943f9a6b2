// Stand-in for UMP's privacy-options requirement status (not served here).
package vd;

public enum b_2 {
    UNKNOWN,
    REQUIRED,
    NOT_REQUIRED
}
