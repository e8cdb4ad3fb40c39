/*
 * One timeout constant, EXPLICIT_WAIT_TIMEOUT, of 10000 milliseconds, read through value().
 */
package core.enums;

/**
 * Timeouts in milliseconds.
 */
public enum TimeEnum {
    EXPLICIT_WAIT_TIMEOUT(10000);

    private final long value;

    TimeEnum(long value) {
        this.value = value;
    }

    public long value() {
        return value;
    }
}
