package app.retouch.result

import android.widget.SeekBar
import com.lanvirix.photo.enhancer.databinding.FragmentToolRetouchResultBinding

/**
 * The brush size follows the seek bar: progress 0 is the smallest brush (10 px).
 */
class SeekBarChangeListener(private val binding: FragmentToolRetouchResultBinding) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The radius is progress plus 10, whether a user or code moved the bar. Progress 50 gives
        // 60.
        binding.drawView.radius = progress + 10f
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
