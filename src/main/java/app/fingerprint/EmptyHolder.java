package app.fingerprint;

/**
 * This class is stateless; EmptyHolderEncoder casts its input to this type.
 */
public final class EmptyHolder {

    public EmptyHolder() {}
}
