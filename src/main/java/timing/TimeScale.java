/*
 * Reads the source's nanosecond clock in unit; TimeUnit.convert truncates, so with MILLISECONDS
 * 1,999,999 ns gives 1.
 */
package timing;

import java.util.concurrent.TimeUnit;

import clock.TimeSources;

/** Reads a time source in one unit. */
public final class TimeScale {
    public final TimeSources source;
    public final TimeUnit unit;

    public TimeScale(TimeSources source, TimeUnit unit) {
        this.source = source;
        this.unit = unit;
    }

    public long now() {
        return unit.convert(source.nanoTime(), TimeUnit.NANOSECONDS);
    }
}
