package compat;

/** The implementation android.support.v4.media.c_2 (kind 9) picks below API 28. */
public class BaseImpl {
}
