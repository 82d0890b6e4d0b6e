/*
 * Binder proxy subclass built with neither a binder nor an interface descriptor.
 */
package app.async;

public final class EmptyParcelable extends BaseBinderProxy {
    protected EmptyParcelable() {
        super(null, null);
    }
}
