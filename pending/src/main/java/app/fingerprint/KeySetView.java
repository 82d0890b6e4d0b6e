/*
 * Map view whose keyAt delegates to CollectionFactory.keyAt, using the same factory it passes to
 * BaseMapView.
 */
package app.fingerprint;

public final class KeySetView extends BaseMapView {
    public final CollectionFactory backingMap;

    public KeySetView(CollectionFactory collectionFactory) {
        super(collectionFactory);
        backingMap = collectionFactory;
    }

    @Override
    public final Object keyAt(int index) {
        return CollectionFactory.keyAt(backingMap, index);
    }
}
