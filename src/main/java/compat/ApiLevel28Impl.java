package compat;

/** The implementation android.support.v4.media.c_2 (kind 9) picks on API 28 and above. */
public class ApiLevel28Impl extends BaseImpl {
}
