package app.common.util.time;

public final class TimeSource {
    private TimeSource() {
    }

    /** The current time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
