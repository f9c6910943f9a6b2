package autoscroll;

/**
 * androidx.core AutoScrollHelper's ClampedScroller, private in the library: the scroll value
 * ramps up to 0.5 after start and on to 1 after a stop.
 */
public class ClampedScroller {
    public int rampUpDuration;
    /** Ramp-down duration after a stop. */
    public int duration;
    public long startTime = Long.MIN_VALUE;
    public long endTime = -1L;
    public long lastTime;
    /** The value reached when the stop came. */
    public float velocity;
    /** Target velocity, in pixels per millisecond. */
    public float scale;

    /** The ramp value at currentTime, from 0 to 1. */
    public float interpolate(long currentTime) {
        if (currentTime < startTime) {
            return 0.0F;
        }
        if (endTime < 0L || currentTime < endTime) {
            return 0.5F * constrain((currentTime - startTime) / (float) rampUpDuration);
        }
        return (1.0F - velocity) + velocity * constrain((currentTime - endTime) / (float) duration);
    }

    private static float constrain(float value) {
        return value > 1.0F ? 1.0F : (value < 0.0F ? 0.0F : value);
    }
}
