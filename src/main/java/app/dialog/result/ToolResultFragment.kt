package app.dialog.result

import android.Manifest
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.PixelCopy
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ads.RewardedAdController
import app.analytics.ToolType
import app.maker.cloth.ResultFragmentBase
import app.model.Tool
import app.pager.PixelCopyListener
import base.BaseFragment
import com.bumptech.glide.Glide
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of every result screen: back with a reminder when the result is not saved, and saving the
 * result to the device: pro saves at once; free users go through SaveToolResultDialogFragment
 * (a rewarded ad or the paywall) first; SavedDialogFragment confirms.
 *
 * The screens came to name what they show in their own ways (getResultTitle, urlAfter,
 * afterImageSrc, imageSrc, getImageUrl for the result's URL; getResultView, rootView,
 * getContentView for the view on screen; getApplied, enabledFlag, loaded, isFirstLoad,
 * getFlagState for "nothing left unsaved"). Each screen overrides the names it uses and the base
 * reads whichever one it gives.
 */
abstract class ToolResultFragment @JvmOverloads constructor(
    @LayoutRes layoutRes: Int = R.layout.fragment_container
) : BaseFragment(layoutRes) {

    // What the screen shows, under each screen's own names.
    open fun getResultTitle(): String? = null
    open fun getResultSubtitle(): String? = null
    open fun getResultView(): View? = null
    open fun getApplied(): Boolean? = null
    open fun setApplied(applied: Boolean?) {}
    open var rootView: View? = null
    open var enabledFlag: Boolean? = null
    open var urlAfter: String? = null
    open var toolTitle: String? = null
    open var beforeImageSrc: String? = null
    open val afterImageSrc: String? = null
    open var loaded: Boolean? = null
    open val imageSrc: String? = null
    open var isFirstLoad: Boolean? = null
    open fun getToolType(): String? = null
    open fun getImageUrl(): String? = null
    open fun getImagePath(): String? = null
    open fun getContentView(): View? = null
    open fun getFlagState(): Boolean? = null
    open fun setFlagState(value: Boolean?) {}

    /** The tool this result came from (a ToolType key). */
    val toolKey: String?
        get() = getResultSubtitle() ?: toolTitle ?: getToolType()
            ?: (arguments?.getParcelable<Tool>("tool") ?: arguments?.getParcelable<Tool>("tool_request"))?.toolType

    /**
     * Takes the first non-empty value of the five names, in this order. An empty string counts as
     * missing, so an empty getResultTitle() falls through to urlAfter.
     */
    private val resultUrl: String?
        get() = listOf(getResultTitle(), urlAfter, afterImageSrc, imageSrc, getImageUrl())
            .firstOrNull { !it.isNullOrEmpty() }

    private val shownView: View?
        get() = getResultView() ?: rootView ?: getContentView()

    /** True while there is nothing unsaved on screen; false sends back through the reminder. */
    private var resultSaved: Boolean?
        get() = getApplied() ?: enabledFlag ?: loaded ?: isFirstLoad ?: getFlagState()
        set(value) {
            // Writes through the same name the getter read from, as long as each pair stores what
            // it is given. When all four are null, setFlagState gets the value.
            when {
                getApplied() != null -> setApplied(value)
                enabledFlag != null -> enabledFlag = value
                loaded != null -> loaded = value
                isFirstLoad != null -> isFirstLoad = value
                else -> setFlagState(value)
            }
        }

    /** Leave the screen once the save started from the reminder is done. */
    var saveOnDismiss = false

    /** A save that came while the screen was not in front (back from the paywall or an ad). */
    @JvmField
    var pendingUpdate = false

    /**
     * Set in onCreate. Reading it before then throws.
     */
    lateinit var rewardedAds: RewardedAdController

    val paywallObserver: PaywallLifecycleObserver?
        get() = (activity as? BaseActivity)?.observer

    /**
     * Registered in a property initializer, which runs before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than at construction because it needs the activity.
        rewardedAds = RewardedAdController(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the callback is removed with the view and is not stacked
        // up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
    }

    override fun onResume() {
        super.onResume()
        OnVisibleCallback(this).invoke(true)
    }

    override fun onPause() {
        super.onPause()
        OnVisibleCallback(this).invoke(false)
    }

    /** Told when the screen comes to the front (true) or leaves it (false). */
    open fun onVisibilityChanged(visible: Boolean) {}

    fun applyPendingUpdate() {
        // Cleared before the save runs. dismissDialog sets it again if the screen is still not
        // resumed.
        pendingUpdate = false
        dismissDialog()
    }

    // Back, under each screen's name for it.
    fun onBackClicked() = handleBackPressed()
    fun onFirstActionClick() = handleBackPressed()
    fun onBackClick() = handleBackPressed()
    fun onPrimaryActionClick() = handleBackPressed()

    // Download, under each screen's name for it.
    fun onSecondActionClick() = onDownloadClicked()
    fun onDownloadClick() = onDownloadClicked()
    fun onSecondaryActionClick() = onDownloadClicked()

    fun handleBackPressed() {
        // Only an explicit false shows the reminder. Null, as on a screen that overrides none of
        // the names, leaves at once.
        if (resultSaved == false) {
            // Set before the dialog opens, so a save started from it ends the screen in
            // onResultSaved.
            saveOnDismiss = true
            SavedResultDialogFragment().show(childFragmentManager, SavedResultDialogFragment::class.java.simpleName)
        } else {
            cancelResult()
        }
    }

    /** Leaves the tool without saving. */
    fun cancelResult() {
        val activity = activity ?: return
        activity.finish()
        // Placed after finish() so it replaces the exit animation.
        activity.overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
    }

    /** The reminder's "save" choice. */
    fun selectPhoto() = onDownloadClicked()

    fun onDownloadClicked() {
        // Anything other than sdkReady true goes through the dialog, including an application that
        // is missing or of another class.
        if ((activity?.application as? PhotoApp)?.sdkReady == true) {
            saveWithPermission()
        } else {
            SaveToolResultDialogFragment().show(childFragmentManager, SaveToolResultDialogFragment::class.java.simpleName)
        }
    }

    /** Background blur is saved like the others: its blurred photo and cutout are on screen. */
    fun toggleBlur() = saveWithPermission()

    private fun saveWithPermission() {
        // Only storage before Android 10 needs the permission; the gallery takes new photos freely since.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer arrives in PermissionResultCallback. This branch saves nothing by itself.
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            dismissDialog()
        }
    }

    /**
     * Saves the result now that it may be saved (after the ad, the purchase or the permission).
     * Off screen, the save waits until the screen is back.
     */
    fun dismissDialog() {
        if (!isResumed) {
            pendingUpdate = true
            return
        }
        val url = resultUrl
        // A video result needs a URL. Without one it falls through to the image paths below.
        if (toolKey == ToolType.PHOTO_ANIMER.key && url != null) {
            downloadVideo(url)
            return
        }
        val view = shownView
        if (view == null || this is ResultFragmentBase) {
            // A screen with no view to capture (retouch draws its brush over the photo) and the passport
            // maker's, whose result is the print layout at its paper size, save the result image itself.
            if (url != null) saveToGallery { Glide.with(requireContext()).asBitmap().load(url).submit().get() }
            // Returns either way, so these screens never capture the view, even when there is no
            // URL.
            return
        }
        captureView(view) { bitmap -> saveToGallery { bitmap } }
    }

    private fun saveToGallery(bitmap: () -> Bitmap) {
        // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed first, and then
        // onResultSaved does not run.
        lifecycleScope.launch {
            // The application context is taken up front, so the IO block does not need the
            // fragment to still be attached.
            val context = requireContext().applicationContext
            // bitmap() runs on the IO dispatcher, which keeps a blocking Glide get() off the main
            // thread. Any exception counts as not saved.
            val saved = withContext(Dispatchers.IO) { runCatching { writeToGallery(context, bitmap()) }.getOrDefault(false) }
            if (saved) onResultSaved()
        }
    }

    private fun onResultSaved() {
        // Marked saved first, so a later back press skips the reminder.
        resultSaved = true
        if (saveOnDismiss) {
            (childFragmentManager.findFragmentByTag(SavedResultDialogFragment::class.java.simpleName) as? DialogFragment)
                ?.dismissAllowingStateLoss()
            cancelResult()
        } else {
            SavedDialogFragment().show(childFragmentManager, SavedDialogFragment::class.java.simpleName)
        }
    }

    /** The result as it is on screen (cutout over its background, blur behind the subject...). */
    private fun captureView(view: View, onCaptured: (Bitmap) -> Unit) {
        // A view that has not been laid out is skipped with no save and no message. createBitmap
        // would throw on a zero width or height.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val window = activity?.window
        // The rectangle is in window coordinates, which is what PixelCopy takes as its source
        // area.
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        try {
            // Thrown here so a missing window takes the same drawing fallback as an
            // IllegalArgumentException from PixelCopy.
            if (window == null) throw IllegalArgumentException("no window")
            // The copy result is delivered on the main thread through this handler.
            PixelCopy.request(window, rect, bitmap, PixelCopyListener(onCaptured, bitmap), Handler(Looper.getMainLooper()))
        } catch (e: IllegalArgumentException) {
            // A window without a surface yet: draw the views instead.
            view.draw(Canvas(bitmap))
            onCaptured(bitmap)
        }
    }

    private fun writeToGallery(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            // A millisecond timestamp keeps the names apart. Two saves in the same millisecond
            // would get the same name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "PhotoEnhancer_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android 10, so on earlier versions the provider
                // picks the folder.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/PhotoEnhancer")
            }
        }
        return try {
            // A null insert ends the save as not saved, without throwing.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return false
            // A null stream or a failed compress both give false. Quality 100 is ignored for PNG,
            // which is lossless.
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
        } catch (e: Exception) {
            false
        }
    }

    /** A video result (portrait animer) is downloaded as it is. */
    private fun downloadVideo(url: String) {
        // Without the download service nothing happens and no message is shown.
        val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return
        try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, url.substringAfterLast('/'))
            manager.enqueue(request)
            // Counts as saved as soon as the request is queued, although the download itself may
            // still fail later.
            onResultSaved()
        } catch (e: Exception) {
            // A URL the download manager can't take: nothing is saved.
        }
    }
}
