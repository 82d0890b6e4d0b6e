/*
 * Overlays a before image, drawn through a ClipDrawable, on an after image, and moves a vertical
 * slider line between them, with an optional seek bar. The init block inflates the layout into
 * this view, finds the child views and applies styleable flags for rounded corners, seek bar
 * padding and the background gradient. Images load through coroutines on a main-thread scope whose
 * failures go to CoroutineExceptionLogger, and onImageLoaded stores clipDrawable. Every animation
 * checks clipDrawable first, so none runs before an image has loaded. Each animation builds a
 * fresh animatorSet, moves the slider's translationX and attaches update listeners to those
 * animators.
 */
package com.lanvirix.photo.enhancer.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import beforeafter.AnimationEndNoOp
import beforeafter.BeforeLoadedNoOp
import app.beforeafter.anim.ClipLevelScaleListener
import app.beforeafter.anim.ExecuteImageResourceCoroutine
import beforeafter.ExecuteImageUrlCoroutine
import app.beforeafter.anim.ImageLoadCallback
import app.beforeafter.anim.LinearClipLevelListener
import app.beforeafter.anim.SlideToCentreClipLevelListener
import app.beforeafter.anim.SlideToStartClipLevelListener
import app.beforeafter.anim.SlideToQuarterClipLevelListener
import beforeafter.LoadedNoOp
import app.beforeafter.anim.PulseRunnable
import app.beforeafter.anim.PulseSecondaryRunnable
import app.beforeafter.anim.RevealAnimatorListener
import app.beforeafter.anim.SeekBarChangeHandler
import app.beforeafter.anim.SequenceAnimatorListener
import app.beforeafter.anim.BeforeAfterAnimatorListener
import app.beforeafter.anim.ZoomEnterClipLevelListener
import beforeafter.ZoomEndNoOp
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pager.BitmapTarget
import app.pager.hide
import app.pager.show
import app.beforeafter.anim.ScaleEndActionRunnable
import app.beforeafter.anim.ScaleUpRunnable

class BeforeAfterImageView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    companion object {

        /**
         * Zero, so animateSlider builds its translation with a duration of 0 * 2 = 0 ms and a
         * start delay of 0, and its end listener also receives 0.
         */
        private const val DEFAULT_VALUE = 0

        /**
         * Reads width and the seek bar's start padding at call time, so it should run once the
         * view has been laid out; before that, width is 0 and the handler gets zeros. Without a
         * seek bar the offset is 0f and no listener is set. center starts at half the width, for
         * example 540f for a 1080-pixel view, and is passed as a mutable Ref.FloatRef rather than
         * as a plain value.
         */
        internal fun setupSeekBar(view: BeforeAfterImageView, duration: Long) = with(view) {
            val width = width.toFloat()
            val seekbarLeftOffset: Float = seekBar?.paddingStart?.toFloat() ?: 0f
            val center = Ref.FloatRef()
            center.element = width / 2
            seekBar?.setOnSeekBarChangeListener(
                SeekBarChangeHandler(
                    width,
                    seekbarLeftOffset,
                    this,
                    center,
                    duration
                )
            )
        }

        /**
         * Does nothing for a null id. Otherwise Glide decodes the resource as a bitmap scaled with
         * fitCenter and delivers it to a BitmapTarget wrapping an ImageLoadCallback for this view,
         * with an empty completion lambda.
         */
        internal fun BeforeAfterImageView.loadResourceImage(imageResId: Int?) = apply {
            if (imageResId != null) {
                val onResult = ImageLoadCallback(this, false) {}
                Glide.with(context).asBitmap().fitCenter().load(imageResId)
                    .into(BitmapTarget(onResult))
            }
        }
        /**
         * Stores the loaded drawable as clipDrawable, which unlocks the animations, and places the
         * slider and the seek bar at the far end. The callback runs only after this state is set,
         * so code inside it can start an animation at once.
         */
        internal fun onImageLoaded(
            beforeAfterImageView: BeforeAfterImageView,
            drawable: ClipDrawable,
            onLoadedFinished: () -> Unit
        ) {
            with(beforeAfterImageView) {
                clipDrawable = drawable
                beforeImageView?.setImageDrawable(drawable)
                // 10000 is the ClipDrawable maximum, so the before image starts fully shown,
                // matching the slider at translationX = width.
                drawable.level = 10000
                viewLineSlider?.translationX = width.toFloat()
                afterImageView?.show()

                // The seek bar moves only when show_seekbar is set, and its progress takes the
                // same 10000 as the clip level.
                if (paddingEnabled) {
                    seekBar?.progress = 10000
                }
            }
            onLoadedFinished()
        }

        fun BeforeAfterImageView.loadImage(
            imageResId: Int?,
            onLoadedFinished: () -> Unit
        ) {
            // Runs on the view's scope: on the main thread, as a child of job, with failures going
            // to exceptionHandler.
            scope.launch {
                ExecuteImageResourceCoroutine(imageResId, this@loadImage, false, onLoadedFinished)
            }
        }

        fun BeforeAfterImageView.loadImageUrl(
            imageUrl: String?,
            placeholderName: String?,
            onLoadedFinished: () -> Unit = LoadedNoOp,
            onBeforeLoaded: () -> Unit = BeforeLoadedNoOp
        ) {
            // The ExecuteImageUrlCoroutine instance is itself the launch block, so it runs as the
            // coroutine body on the main dispatcher.
            scope.launch(
                block = ExecuteImageUrlCoroutine(
                    imageUrl = imageUrl,
                    clippedView = this,
                    showUnscaledOriginal = false,
                    onBeforeLoaded = onBeforeLoaded,
                    placeholderName = placeholderName,
                    onLoadedFinished = onLoadedFinished
                )
            )
        }

        fun BeforeAfterImageView.animateSlider() {
            // Nothing happens while clipDrawable is null or viewLineSlider is missing.
            if (clipDrawable != null) {
                animatorSet = AnimatorSet()
                viewLineSlider?.visibility = View.VISIBLE
                viewLineSlider?.let {
                    val width = width.toFloat()
                    // Example: a width of 1080, a 40-pixel start padding and paddingEnabled give a
                    // slide from 0 to 1040; with paddingEnabled off, the offset is 0 and the slide
                    // ends at 1080.
                    val seekbarLeftOffset = if (paddingEnabled) {
                        seekBar?.paddingStart?.toFloat() ?: 0f
                    } else 0f
                    // The right inset is taken as equal to the start padding, so the layout is
                    // treated as symmetric.
                    val seekbarRightOffset = seekbarLeftOffset
                    val translationAnim = ObjectAnimator.ofFloat(
                        it, "translationX", 0f, width - seekbarRightOffset
                    ).setDuration(DEFAULT_VALUE * 2L)
                    translationAnim.addUpdateListener(
                        LinearClipLevelListener(
                            width,
                            this,
                            seekbarLeftOffset
                        )
                    )
                    animatorSet?.addListener(BeforeAfterAnimatorListener(this, AnimationEndNoOp, DEFAULT_VALUE.toLong()))
                    animatorSet?.play(translationAnim)
                    animatorSet?.startDelay = DEFAULT_VALUE.toLong()
                    animatorSet?.start()
                }
            }
        }

        /**
         * Moves the slider out and back in two chained phases while both images scale to
         * imageScale. Example: a width of 1080 and an offset of 40 give fullWidth 1040 and
         * exitWidth (1080 - 80) / 4 = 250. The slider goes from 1040 to 250, then from 250 to 40,
         * and each phase takes duration * 2.
         */
        private fun BeforeAfterImageView.animateZoom(
            duration: Long,
            scale: Float,
            slack: Float,
            springOffset: Float,
            imageScale: Float,
            startDelay: Long,
            onAnimationEnd: () -> Unit
        ) {
            if (clipDrawable != null) {
                animatorSet = AnimatorSet()
                viewLineSlider?.visibility = View.VISIBLE
                viewLineSlider?.also { slider ->
                    val width = width.toFloat()
                    val seekbarLeftOffset = if (paddingEnabled) {
                        seekBar?.paddingStart?.toFloat() ?: 0f
                    } else 0f
                    val seekbarRightOffset = seekbarLeftOffset
                    val fullWidth = (width - seekbarRightOffset)
                    val exitWidth = ((width - seekbarRightOffset * 2) / 4)
                    val exitAnim = ObjectAnimator.ofFloat(
                        slider, "translationX", fullWidth, exitWidth
                    ).setDuration(duration * 2)
                    exitAnim.addUpdateListener(
                        ClipLevelScaleListener(
                            width,
                            scale,
                            slack,
                            this,
                            seekbarLeftOffset
                        )
                    )
                    val enterAnim = ObjectAnimator.ofFloat(
                        slider,
                        "translationX",
                        exitWidth,
                        seekbarLeftOffset
                    ).setDuration(duration * 2)
                    enterAnim.addUpdateListener(
                        ZoomEnterClipLevelListener(
                            width,
                            springOffset,
                            this,
                            seekbarLeftOffset
                        )
                    )
                    animatorSet?.addListener(SequenceAnimatorListener(this, onAnimationEnd, duration))
                    // Both images scale together over duration * 2, and each runs its own pulse
                    // runnable when its scaling ends.
                    beforeImageView?.animate()?.scaleX(imageScale)?.scaleY(imageScale)?.setDuration(duration * 2)?.withEndAction(PulseRunnable(this, duration))
                    afterImageView?.animate()?.scaleX(imageScale)?.scaleY(imageScale)?.setDuration(duration * 2)?.withEndAction(
                        PulseSecondaryRunnable(this, duration)
                    )
                    // Both image animators and the slider set get the same startDelay, so scaling
                    // and sliding begin together.
                    afterImageView?.animate()?.setStartDelay(startDelay)
                    beforeImageView?.animate()?.setStartDelay(startDelay)
                    // exitAnim runs first, then enterAnim.
                    animatorSet?.play(exitAnim)?.before(enterAnim)
                    animatorSet?.startDelay = startDelay
                    animatorSet?.start()
                }
            }
        }
        /**
         * Runs three chained slides: from the right edge to a quarter of the inner width over
         * duration * 2, then to the start offset over duration * 2, then to the centre over
         * duration. With the default 1300 ms that is 2600 + 2600 + 1300 = 6500 ms after
         * startDelay. For a width of 1080 with no padding, the slider goes 1080, 270, 0, 540.
         */
        fun BeforeAfterImageView.playSequenceAnimation(
            duration: Long = 1300L,
            startDelay: Long = 0L,
            onAnimationEnd: () -> Unit = AnimationEndNoOp
        ) {
            if (clipDrawable != null) {
                animatorSet = AnimatorSet()
                viewLineSlider?.visibility = View.VISIBLE
                viewLineSlider?.let {
                    val width = width.toFloat()
                    val seekbarLeftOffset = if (paddingEnabled) {
                        seekBar?.paddingStart?.toFloat() ?: 0f
                    } else 0f
                    val seekbarRightOffset = seekbarLeftOffset
                    val toQuarterAnim = ObjectAnimator.ofFloat(
                        it, "translationX", width - seekbarRightOffset, (width - seekbarRightOffset * 2) / 4
                    ).setDuration(duration * 2)
                    toQuarterAnim.addUpdateListener(
                        SlideToQuarterClipLevelListener(
                            width,
                            this,
                            seekbarLeftOffset
                        )
                    )
                    // Ends at seekbarRightOffset, which equals the start offset, so the slider
                    // stops at the left inset.
                    val toLeftAnim = ObjectAnimator.ofFloat(
                        it,
                        "translationX", (width - seekbarRightOffset * 2) / 4, (seekbarRightOffset)
                    ).setDuration(duration * 2)
                    toLeftAnim.addUpdateListener(
                        SlideToStartClipLevelListener(
                            width,
                            this,
                            seekbarLeftOffset
                        )
                    )
                    // The centre target is width / 2 with no padding correction, unlike the other
                    // end points.
                    val toCenterAnim = ObjectAnimator.ofFloat(
                        it,
                        "translationX", (seekbarRightOffset), (width / 2)
                    ).setDuration(duration)
                    toCenterAnim.addUpdateListener(
                        SlideToCentreClipLevelListener(
                            width,
                            this,
                            seekbarLeftOffset
                        )
                    )
                    animatorSet?.addListener(RevealAnimatorListener(this, onAnimationEnd, duration))
                    // Sets the order toQuarterAnim, then toLeftAnim, then toCenterAnim.
                    animatorSet?.play(toLeftAnim)
                        ?.before(toCenterAnim)
                        ?.after(toQuarterAnim)

                    animatorSet?.startDelay = startDelay
                    animatorSet?.start()
                }
            }
        }

        /**
         * Derives the zoom values from maxScale 1.2: scaleDelta 0.2, slack 2 * 0.2 / 3 ≈ 0.133,
         * scale ≈ 1.133, springOffset (0.1 + 1 - 1.2) * 4 = -0.4 and imageScale 0.1 + 1 = 1.1. It
         * then passes them to animateZoom.
         */
        fun BeforeAfterImageView.playZoomAnimation(
            duration: Long = 1300L,
            startDelay: Long = 0L,
            onAnimationEnd: () -> Unit = ZoomEndNoOp
        ) {
            val maxScale = 1.2f
            val scaleDelta = maxScale - 1f
            val slack = 2 * scaleDelta / 3
            val scale = slack + 1.0f
            val springOffset = ((maxScale - 1) * 1 / 2 + 1 - maxScale) * 4
            val imageScale = scaleDelta / 2 + 1.0f
            animateZoom(duration, scale, slack, springOffset, imageScale, startDelay, onAnimationEnd)
        }

        /** Pulses the before image once: up, then back to its size. */
        fun pulseAfter(view: BeforeAfterImageView, duration: Long = 1300L) =
            ScaleEndActionRunnable(view, duration).run()

        /** Pulses the after image once: up, then back down. */
        fun pulseScaleUpSecondary(view: BeforeAfterImageView, duration: Long = 1300L) =
            ScaleUpRunnable(view, duration).run()
    }

    internal var imgBackground: RoundedImageView? = null
    var afterImageView: ImageView? = null
        internal set

    var beforeImageView: ImageView? = null
        internal set

    /**
     * Null until onImageLoaded runs; every animation entry point returns early while it is null.
     */
    var clipDrawable: ClipDrawable? = null
        internal set

    internal var seekBar: SeekBar? = null

    var viewLineSlider: View? = null
        internal set
    /**
     * Holds the most recently built set; each animation call assigns a new one.
     */
    var animatorSet: AnimatorSet? = null
        internal set
    /**
     * Parent of every coroutine launched from loadImage and loadImageUrl.
     */
    private val job: CompletableJob = Job()
    private val exceptionHandler = CoroutineExceptionLogger()
    /**
     * The main dispatcher keeps image callbacks on the UI thread, where the child views are
     * changed.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)

    internal var imgTryIt: ImageView? = null
    private var viewGradient: View? = null
    private var viewFakeTop: View? = null

    private var roundedCorners = false
    /**
     * Read from show_seekbar. When true, the seek bar's start padding insets the slider animations
     * and onImageLoaded moves the seek bar.
     */
    internal var paddingEnabled = false
    internal var showTryView = false
    private var showGradient = false

    init {
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below find them.
        val stub = LayoutInflater.from(context).inflate(R.layout.layout_before_after_view, this)
        imgBackground = stub.findViewById(R.id.imgBackground)
        afterImageView = stub.findViewById(R.id.after_image_view_id)
        beforeImageView = stub.findViewById(R.id.before_image_view_id)
        seekBar = stub.findViewById(R.id.seekBar)
        viewLineSlider = stub.findViewById(R.id.viewLineSlider)
        imgTryIt = stub.findViewById(R.id.imgTryIt)
        viewGradient = stub.findViewById(R.id.viewGradient)
        viewFakeTop = stub.findViewById(R.id.viewFakeTop)

        // Each flag defaults to false when its attribute is absent; recycle in finally returns the
        // TypedArray even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.BeforeAfterSlider, 0, 0).apply {
            try {
                roundedCorners = getBoolean(R.styleable.BeforeAfterSlider_clip_outline, false)
                paddingEnabled = getBoolean(R.styleable.BeforeAfterSlider_show_seekbar, false)
                showTryView = getBoolean(R.styleable.BeforeAfterSlider_show_try_view, false)
                showGradient = getBoolean(R.styleable.BeforeAfterSlider_show_background_gradient, false)
                imgBackground?.cornerRadius = if (roundedCorners) {
                    context.resources.getDimension(R.dimen.radius_small)
                } else {
                    0f
                }
                // clipToOutline clips only when the view has an outline, such as one from a shaped
                // background.
                afterImageView?.clipToOutline = roundedCorners
                beforeImageView?.clipToOutline = roundedCorners
                // The gradient and the fake top are shown when showGradient is true.
                if (showGradient) {
                    viewGradient?.show()
                    viewFakeTop?.show()
                } else {
                    viewGradient?.hide()
                    viewFakeTop?.hide()
                }
            } finally {
                recycle()
            }
        }
    }
}
