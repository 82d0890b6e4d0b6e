/*
 * Two distinct constant instances, INAPP and SUBS. The class has no fields, so they differ only by
 * identity.
 */
package app.paywall;

public final class ProductType implements a7.f_2.a_2 {

    public static final ProductType INAPP = new ProductType();
    public static final ProductType SUBS = new ProductType();
}
