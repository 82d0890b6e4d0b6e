/*
 * Maps each tool to a server key and to two analytics event names, one for opening the tool and
 * one for running it. A fourth field holds an optional tracking label. The category property
 * returns the key unchanged. Some keys are upper-case identifiers and others are display-style
 * names with spaces, so any match on a key must use its exact case and spacing.
 */
package app.analytics

/**
 * valueTracking defaults to null, so entries that pass only three arguments have no tracking
 * label.
 */
enum class ToolType(
    val key: String,
    val eventAccessName: String,
    val eventProcessName: String,
    val valueTracking: String? = null
) {

    /**
     * The key can differ from the constant's name, as IMAGE_BACKGROUND_REMOVE does here, so name
     * and key cannot be swapped.
     */
    BACKGROUND_REMOVER(
        "IMAGE_BACKGROUND_REMOVE",
        "change_background_access",
        "change_background_process",
        "background change"
    ),
    FACE_CUTOUT("FACE_CUTOUT", "face_cutout_access", "face_cutout_process","face cutout"),
    BACKGROUND_BLUR(
        "IMAGE_BACKGROUND_BLUR",
        "blur_background_access",
        "blur_background_process",
        "blur background"
    ),
    PHOTO_ENHANCER(
        "PHOTO_ENHANCER",
        "photo_enhance_access",
        "photo_enhance_process",
        "enhance"
    ),
    PHOTO_COLORIZER(
        "PHOTO_COLORIZER",
        "photo_colorize_access",
        "photo_colorize_process",
        "colorize"
    ),
    PHOTO_ANIMER(
        "PHOTO_ANIMER",
        "face_animator_access",
        "face_animator_process",
        "face anim"
    ),
    CARTOON_SELFIE(
        "CARTOON_SELFIE",
        "cartoon_selfie_access",
        "cartoon_selfie_process",
        "cartoon selfie"
    ),
    IMAGE_RETOUCH(
        "IMAGE_RETOUCH",
        "retouch_access",
        "retouch_process",
        "retouch"
    ),
    /**
     * The key, event names and tracking label here follow different words from the constant name,
     * so each must be used exactly as written.
     */
    PHOTO_MAKER("PASSPORT_PHOTO_MAKER", "pro_ava_access", "pro_ava_process","pro ava"),
    /**
     * With no fourth argument, valueTracking is null for this entry and for every entry after it.
     */
    IMAGE_REMOVE_OBJECTS(
        "IMAGE_REMOVE_OBJECTS",
        "magic_eraser_access",
        "magic_eraser_process"
    ),
    /**
     * Keys from here on are mixed-case words, and two of them contain a space, unlike the
     * upper-case keys above.
     */
    WATER_COLOR("Watercolor", "water_color_access", "water_color_process"),
    MOSAIC("Mosaic", "mosaic_access", "mosaic_process"),
    CUBISM("Cubism", "cubism_access", "cubism_process"),
    OIL_PAINTING(
        "Oil Painting",
        "oil_painting_access",
        "oil_painting_process"
    ),
    ACRYLIC_PAINTING(
        "Acrylic Painting",
        "acrylic_painting_access",
        "acrylic_painting_process"
    ),
    COMIC("Comic", "comic_access", "comic_process"),
    /** The AI art-styles tool; its runs are logged under the style's own entry above. */
    NEURAL("NEURAL", "neural_access", "neural_process"),

    /**
     * The semicolon ends the entry list, and Kotlin needs it before the members that follow.
     */
    ;

    /** The category of the tool's templates on the server (tool-templates?category=): its key. */
    val category: String get() = key
}
