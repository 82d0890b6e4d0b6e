package app.crop

import androidx.annotation.DrawableRes
import com.lanvirix.photo.enhancer.R

/**
 * The tools of the crop screen: the aspect ratios of the Crop page (isCropTool, with a ratio) and
 * the rotations and flips of the Rotate page (no ratio). src is the icon, srcYellow the icon of a
 * selected rotate tool.
 */
enum class CropTool(
    @DrawableRes val src: Int,
    @DrawableRes val srcYellow: Int?,
    val title: String,
    val isCropTool: Boolean,
    val aspectRatioX: Int? = null,
    val aspectRatioY: Int? = null,
    val degrees: Int? = null
) {
    /** The image's own shape: picking it frees the crop window's ratio. */
    ASPECT_ORIGINAL(R.drawable.ic_crop_original, null, "Original", true, 1, 1),
    /**
     * Shares the 1:1 ratio with ASPECT_ORIGINAL, so code that must tell them apart compares the
     * constant, not the ratio.
     */
    ASPECT_SQUARE(R.drawable.ic_crop_square, null, "1:1", true, 1, 1),
    /**
     * Ratios are X:Y as in the title; each non-square shape comes in both orientations.
     */
    ASPECT_4_5(R.drawable.ic_crop_4_5, null, "4:5", true, 4, 5),
    ASPECT_5_4(R.drawable.ic_crop_5_4, null, "5:4", true, 5, 4),
    ASPECT_3_4(R.drawable.ic_crop_3_4, null, "3:4", true, 3, 4),
    ASPECT_4_3(R.drawable.ic_crop_4_3, null, "4:3", true, 4, 3),
    ASPECT_2_3(R.drawable.ic_crop_2_3, null, "2:3", true, 2, 3),
    ASPECT_3_2(R.drawable.ic_crop_3_2, null, "3:2", true, 3, 2),
    ASPECT_9_16(R.drawable.ic_crop_9_16, null, "9:16", true, 9, 16),
    ASPECT_16_9(R.drawable.ic_crop_16_9, null, "16:9", true, 16, 9),

    /**
     * Negative degrees turn left and positive turn right; the flips below have neither ratio nor
     * degrees.
     */
    LEFT_90(R.drawable.ic_rotate_left_90, R.drawable.ic_rotate_left_90_yellow, "Left 90°", false, degrees = -90),
    RIGHT_90(R.drawable.ic_rotate_right_90, R.drawable.ic_rotate_right_90_yellow, "Right 90°", false, degrees = 90),
    LEFT_RIGHT(R.drawable.ic_rotate_left_right, R.drawable.ic_left_right_yellow, "Flip horizontal", false),
    UP_DOWN(R.drawable.ic_rotate_up_down, R.drawable.ic_rotate_up_down_yellow, "Flip vertical", false)
}
