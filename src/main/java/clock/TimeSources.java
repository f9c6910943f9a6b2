package clock;

/** Sources of the current time; DEFAULT reads the monotonic clock in nanoseconds. */
public interface TimeSources {
    TimeSources DEFAULT = System::nanoTime;

    long nanoTime();
}
