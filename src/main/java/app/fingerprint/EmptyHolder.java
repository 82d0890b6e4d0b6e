package app.fingerprint;

/**
 * This class is stateless; SchemaEncoderThree casts its input to this type.
 */
public final class EmptyHolder {

    public EmptyHolder() {}
}
