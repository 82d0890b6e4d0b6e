/*
 * Model type enum whose constants carry fixed codes zero to three and return them through
 * CodeProvider.
 */
package app.fingerprint;

public enum ModelType implements CodeProvider {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int code;

    ModelType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

}
