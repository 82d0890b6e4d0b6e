/*
 * Enum of three constants with the fixed integer codes 0, 1 and 2, exposed to CodeProvider users
 * through getCode.
 */
package app.fingerprint;

public enum ContourMode implements CodeProvider {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);

    public final int value;

    ContourMode(int code) {
        this.value = code;
    }

    @Override
    public final int getCode() {
        return this.value;
    }
}
