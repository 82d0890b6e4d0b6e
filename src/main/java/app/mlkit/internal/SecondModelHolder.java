/*
 * Final class with an empty body, usable only as a type.
 */
package app.mlkit.internal;

public final class SecondModelHolder {
}
