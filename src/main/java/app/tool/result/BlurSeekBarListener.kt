/*
 * Re-blurs the tool's before image when the user lets go of the seek bar. Glide loads the image as
 * a bitmap and blurs it by an amount taken from the bar position. BlurBitmapCallback then shows
 * the result in imgBeforeBlur and clears the fragment's enabledFlag. Only releasing the bar starts
 * work, and progress changes in between are ignored.
 */
package app.tool.result

import android.graphics.Bitmap
import android.widget.SeekBar
import app.media.BitmapCallbackTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

class BlurSeekBarListener(
    private val fragment: ToolCorrectionResultFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        fragment.tool?.let {
            val context = fragment.requireContext()
            val imageBefore = it.imageBefore?.src ?: ""
            val progress = seekBar?.progress ?: 0
            Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(imageBefore)
                .apply(RequestOptions().transform(BlurTransformation(progress / 4 + 1, 3)))
                .into(BitmapCallbackTarget(BlurBitmapCallback(fragment)))
        }
    }

    class BlurBitmapCallback(
        private val fragment: ToolCorrectionResultFragment
    ) : (Bitmap) -> Unit {

        override fun invoke(bitmap: Bitmap) {
            fragment.binding.imgBeforeBlur.setImageBitmap(bitmap)
            fragment.enabledFlag = false
        }
    }
}
