package crop;

/**
 * Hilt's injector of the screen: its activity component implements it.
 */
public interface CropComponent {
    /**
     * Injects the crop screen's members; called from the screen's inject.
     */
    void injectCrop();
}
