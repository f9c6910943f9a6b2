package result;

/** AndroidX activity-result callback, as R8 kept it here. */
public interface ResultCallback {
    void onResult(Object result);
}
