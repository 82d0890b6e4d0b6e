/*
 * Single-method callback taking a ResultData; BarcodeModuleLoader stores one in its listener
 * field.
 */
package app.mlkit.internal;

public interface ResultListener {
    void accept(ResultData resultData);
}
