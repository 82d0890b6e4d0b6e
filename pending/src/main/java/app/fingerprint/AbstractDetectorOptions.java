/*
 * Abstract options base whose one own member is a flag constant fixed at zero.
 */
package app.fingerprint;

public abstract class AbstractDetectorOptions extends OptionsBase implements OptionsProvider {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

}
