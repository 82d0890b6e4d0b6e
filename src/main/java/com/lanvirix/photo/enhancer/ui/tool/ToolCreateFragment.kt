/*
 * Runs one image tool on a demo photo or a picked photo and opens the matching result screen
 * inside ToolCreateActivity. onViewCreated reads the tool or style from the arguments into fields,
 * and every later request reads those fields. On the primary action, uploadPhoto shows the shared
 * loader. It then either reuses the demo image's URL or compresses and uploads the picked file
 * through the view model. The resulting DataUpload goes to handleToolRequest, which picks a path
 * by toolType: applyTool, a face check before sending, a request built locally, or a direct
 * hand-off to the retouch screen.
 */
package com.lanvirix.photo.enhancer.ui.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.Analytics
import app.tool.coroutine.DetectFaceErrorDialog
import app.tool.coroutine.HiltToolCreateFragment
import com.lanvirix.photo.enhancer.PhotoApp
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.arch.util.FragmentViewBindingDelegate
import app.ui.binding.ToolCardBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import app.dialog.result.ToolCutoutResultFragment
import dialog.ErrorDialog
import app.beforeafter.anim.ProgressDialogFragment
import base.ResultViewModelBase
import app.analytics.ToolType
import app.model.AppError
import app.pager.getAndroidDeviceId
import app.pager.onError
import app.pager.onSuccess
import app.pager.setDebouncedClickListener
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import app.media.BitmapCallbackTarget
import app.media.UriPathResolver
import app.model.Style
import app.model.Tool
import network.response.DataUpload
import network.response.ImageInfo
import app.paywall.LimitDialogFragment
import app.request.ToolRequest
import app.maker.cloth.ToolResultPhotoMakerFragment
import app.tool.result.ToolCorrectionResultFragment
import app.network.UploadRequestBody
import app.retouch.result.ToolRetouchResultFragment
import app.tool.coroutine.ApplyNeuralToolCollector
import app.tool.coroutine.ApplyNeuralToolFailureHandler
import app.tool.coroutine.ApplyNeuralToolResultHandler
import app.tool.coroutine.RetouchResultSlideAnimations
import app.tool.coroutine.CutoutResultSlideAnimations
import app.tool.coroutine.ToolDetailSlideAnimations
import app.tool.coroutine.ToolAppOpenAdClick
import app.tool.coroutine.ToolCropLaunchClick
import app.tool.coroutine.ToolImagePickResultHandler
import app.tool.coroutine.ToolProcessClickAction
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import com.lanvirix.photo.enhancer.ui.paywall.PaywallLifecycleObserver
import network.response.NetworkResult

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ToolCreateFragment : HiltToolCreateFragment() {

    /**
     * Taken from the Tool argument or from the style's tool, and sent as the tool id in most
     * requests, with "" sent when it is null.
     */
    private var toolId: String? = null
    private var toolName: String? = null
    /**
     * Selects the branch in handleToolRequest, applyTool and openToolDetail; a null or unknown key
     * matches no branch there.
     */
    private var toolType: String? = null
    /**
     * Only set when a Style argument is given, and only the NEURAL request sends it.
     */
    internal var styleId: String? = null
    internal var imageUri: Uri? = null
    internal var demoImage: ImageInfo? = null
    private var loadingDialog: ProgressDialogFragment? = null
    /**
     * INSTANT for a plain tool, otherwise the chosen style's name.
     */
    internal var executionMode: String? = null
    /**
     * For a NEURAL style this holds the name_style argument rather than a tool type; in every
     * other case it equals the tool type.
     */
    internal var resultToolType: String? = null

    val binding: ToolCardBinding by FragmentViewBindingDelegate(this, ToolCardBinding::bind)

    val viewModel: ToolCreateViewModel by viewModels()

    companion object {
        // Packs the arguments under the keys that onViewCreated reads back; access_from is stored
        // but not read anywhere in this class.
        fun newInstance(
            uri: Uri?,
            imageDemo: ImageInfo?,
            tool: Tool?,
            style: Style?,
            nameStyle: String?,
            accessFrom: String?
        ): ToolCreateFragment {
            return ToolCreateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("uri", uri)
                    putParcelable("image_demo", imageDemo)
                    putParcelable("tool", tool)
                    putParcelable("style", style)
                    putString("name_style", nameStyle)
                    putString("access_from", accessFrom)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The style block runs after the tool block, so if both arguments are present the style's
        // tool id, name and type overwrite the tool's.
        arguments?.apply {
            imageUri = getParcelable("uri")
            demoImage = getParcelable("image_demo")

            if (containsKey("tool")) {
                getParcelable<Tool>("tool")?.let { tool ->
                    toolId = tool.id
                    toolName = tool.name
                    toolType = tool.toolType
                    resultToolType = tool.toolType
                    executionMode = Analytics.FeatureValue.INSTANT.value
                }
            }

            if (containsKey("style")) {
                getParcelable<Style>("style")?.let { style ->
                    toolId = style.tool?.id
                    // The name_style argument wins over the style's tool name, so a caller can
                    // show its own title.
                    toolName = getString("name_style") ?: style.tool?.name
                    toolType = style.tool?.toolType
                    styleId = style.styleId
                    executionMode = style.name
                    // Example: a style whose tool type is the NEURAL key and whose name_style is
                    // "Anime" gives resultToolType "Anime", not the tool type.
                    resultToolType = if (toolType == ToolType.NEURAL.key) {
                        getString("name_style")
                    } else {
                        style.tool?.toolType
                    }
                }
            }
        }

        binding.apply {
            // A back arrow is shown when the host activity was opened from tool selection, and a
            // close icon otherwise.
            imgAction.setImageResource(if ((activity as? ToolCreateActivity)?.openFromToolSelect == true) R.drawable.ic_back_white else R.drawable.ic_close_white)
            tvTitle.text = toolName
            // The demo image is shown from its remote src, otherwise the picked uri; uploadPhoto
            // makes the same choice later.
            if (demoImage != null) {
                Glide.with(requireContext())
                    .load(demoImage?.src)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this.imgPhoto)
            } else {
                Glide.with(requireContext())
                    .load(imageUri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this.imgPhoto)
            }

            // Going through the dispatcher lets the activity's registered back callbacks decide
            // what closing means.
            imgAction.setDebouncedClickListener(listenerBlock = {
                activity?.onBackPressedDispatcher?.onBackPressed()
            })

            // The click logs the process events, then the app-open ad runs before the upload.
            btnAction.setDebouncedClickListener(
                clickAction = ToolProcessClickAction(this@ToolCreateFragment),
                listenerBlock = ToolAppOpenAdClick(this@ToolCreateFragment)
            )

            // Cropping is launched by a separate click handler, which gets this fragment so it can
            // reach imagePickerLauncher and imageUri.
            imgCrop.setDebouncedClickListener(listenerBlock = ToolCropLaunchClick(this@ToolCreateFragment))

        }
    }

    /**
     * Starts the whole upload-and-process flow; the error dialog's retry calls the same
     * uploadPhoto.
     */
    override fun onPrimaryAction() {
        uploadPhoto()
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; results go to ToolImagePickResultHandler.
     */
    internal val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ToolImagePickResultHandler(this))

    fun showDetectFaceError() {
        DetectFaceErrorDialog().show(childFragmentManager, DetectFaceErrorDialog::class.java.simpleName)
    }

    /**
     * Retry reruns uploadPhoto from the start, so a picked file is compressed and uploaded again
     * rather than reusing the earlier upload.
     */
    internal fun showErrorDialog() {
        ErrorDialog().apply {
            onRetry = { uploadPhoto() }
        }.show(parentFragmentManager, ErrorDialog::class.java.simpleName)
    }

    /**
     * A single ProgressDialogFragment is reused across calls, so show and dismiss always act on the same
     * dialog.
     */
    fun updateLoadingState(
        isLoading: Boolean,
        error: AppError?
    ) {
        // The dialog is created lazily on the first call, and the same instance is kept for later
        // calls.
        if (loadingDialog == null)
            loadingDialog = ProgressDialogFragment()

        if (isLoading) {
            loadingDialog?.show(parentFragmentManager, ProgressDialogFragment::class.java.simpleName)
        } else {
            loadingDialog?.dismiss()
        }
        // The limit dialog is checked separately from isLoading, so an error can hide the loader
        // and show the limit dialog in one call.
        if (error?.isError() == true) LimitDialogFragment().show(
            childFragmentManager,
            LimitDialogFragment::class.java.simpleName
        )
    }

    /**
     * Receives the uploaded image's url, title and metadata, and either sends the matching tool
     * request or navigates straight to the retouch screen.
     */
    private fun handleToolRequest(upload: DataUpload) {
        when (toolType) {
            // These four types share one request shape, with hasBlur false.
            ToolType.BACKGROUND_REMOVER.key, ToolType.FACE_CUTOUT.key, ToolType.PHOTO_ENHANCER.key, ToolType.PHOTO_COLORIZER.key -> applyTool(
                upload,
                false
            )

            ToolType.PHOTO_ANIMER.key -> {
                // A null url is passed as "", and Glide's load result then decides whether
                // detection ever runs.
                detectFaces(upload.url ?: "") { hasFace ->
                    if (!hasFace) {
                        updateLoadingState(false, null)
                        showDetectFaceError()
                    } else {
                        applyTool(upload, false)
                    }
                }
            }

            // Same path as the plain tools, but with hasBlur set to true.
            ToolType.BACKGROUND_BLUR.key -> applyTool(upload, true)
            ToolType.CARTOON_SELFIE.key -> {
                // The request is built before detection, with templateId fixed at "0", and is sent
                // only if a face is found.
                val toolRequest = ToolRequest(
                    deviceId = requireActivity().getAndroidDeviceId(),
                    image = ImageInfo(
                        src = upload.url,
                        title = upload.title,
                        metadata = upload.metadata
                    ),
                    tool = toolId ?: "",
                    templateId = "0",
                    platform = "android",
                    sandbox = false,
                )
                detectFaces(upload.url ?: "") { hasFace ->
                    if (!hasFace) {
                        updateLoadingState(false, null)
                        showDetectFaceError()
                    } else {
                        viewModel.requestTool(toolRequest).onSuccess { response ->
                            updateLoadingState(false, null)
                            // Only the status "done" opens the result screen; any other status
                            // shows the retry dialog.
                            if (response?.data?.status == "done") openToolDetail(response?.data) else showErrorDialog()
                        }.onError(
                            { error -> updateLoadingState(false, error) },
                            { error -> updateLoadingState(false, error) }
                        ).launchIn(lifecycleScope)
                    }
                }
            }

            // Retouch and object removal send no request here; the loader is hidden and the
            // retouch screen gets the uploaded image to work on.
            ToolType.IMAGE_RETOUCH.key, ToolType.IMAGE_REMOVE_OBJECTS.key -> {
                updateLoadingState(false, null)
                val toolRequest = Tool(
                    imageBefore = ImageInfo(
                        src = upload.url,
                        title = upload.title,
                        metadata = upload.metadata
                    ),
                    toolType = toolType,
                    id = toolId ?: "",
                    toolId = toolId,
                )
                // Navigation only happens when the host is ToolCreateActivity; the loader has
                // already been hidden either way.
                if (activity is ToolCreateActivity) {
                    (activity as ToolCreateActivity).replaceFragment(
                        ToolRetouchResultFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("tool_request", toolRequest)
                            }
                        },
                        isAddToBackStack = true, t = RetouchResultSlideAnimations
                    )
                }
            }

            ToolType.PHOTO_MAKER.key -> {
                // Photo maker sends the background remover's id as the tool id, not toolId, and it may be
                // null when the application is not PhotoApp.
                val backgroundRemoverToolId = (activity?.application as? PhotoApp)?.backgroundRemoverToolId
                // Unlike the other requests, this one sends no templateId and passes the
                // background remover's id through without a "" fallback.
                val toolRequest = ToolRequest(
                    deviceId = requireActivity().getAndroidDeviceId(),
                    image = ImageInfo(
                        src = upload.url,
                        title = upload.title,
                        metadata = upload.metadata
                    ),
                    tool = backgroundRemoverToolId,
                    platform = "android",
                    sandbox = false,
                )
                detectFaces(upload.url ?: "") { hasFace ->
                    if (!hasFace) {
                        updateLoadingState(false, null)
                        showDetectFaceError()
                    } else {
                        viewModel.requestTool(toolRequest).onSuccess { response ->
                            updateLoadingState(false, null)
                            if (response?.data?.status == "done") openToolDetail(response?.data) else showErrorDialog()
                        }.onError(
                            { error -> updateLoadingState(false, error) },
                            { error -> updateLoadingState(false, error) }
                        ).launchIn(lifecycleScope)
                    }
                }
            }

            // NEURAL skips face detection, sends styleId, and hands both success and failures to
            // the shared handler classes instead of inline lambdas.
            ToolType.NEURAL.key -> {
                val toolRequest = ToolRequest(
                    deviceId = requireActivity().getAndroidDeviceId(),
                    image = ImageInfo(
                        src = upload.url,
                        title = upload.title,
                        metadata = upload.metadata
                    ),
                    tool = toolId ?: "",
                    styleId = styleId,
                    sandbox = false,
                    platform = "android"
                )

                viewModel.requestTool(toolRequest).onSuccess(
                    ApplyNeuralToolCollector(this@ToolCreateFragment, null) as suspend (NetworkResult) -> Unit
                ).onError(
                    ApplyNeuralToolResultHandler(this@ToolCreateFragment, null) as suspend (AppError) -> Unit,
                    ApplyNeuralToolFailureHandler(this@ToolCreateFragment, null) as suspend (AppError) -> Unit
                ).launchIn(lifecycleScope)
            }
        }
    }

    // Detect faces with ML Kit (callback-based)
    private fun detectFaces(imageUri: String, callback: (Boolean) -> Unit) {
        // Accurate mode with all landmarks and classifications is requested, though the callback
        // only uses whether any face was returned.
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()

        // A new detector client is created on every call.
        val detector = FaceDetection.getClient(options)

        // Glide loads the remote url as a bitmap, and rotation 0 is passed to InputImage, so the
        // pixels are analysed as stored.
        Glide.with(requireContext())
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(imageUri)
            .into(BitmapCallbackTarget { resource ->
                val image = InputImage.fromBitmap(resource, 0)
                detector.process(image)
                    .addOnSuccessListener { result ->
                        callback(result.isNotEmpty())
                    }
                    .addOnFailureListener {
                        // A detection failure is reported the same way as "no face", so the user
                        // sees the face error dialog.
                        callback(false)
                    }
            })
    }

    /**
     * Shows the loader first, then either skips the upload for a demo image or uploads the picked
     * file.
     */
    private fun uploadPhoto() {
        updateLoadingState(true, null)

        // A demo image is already hosted, so its src, title and metadata are passed on as if they
        // had just been uploaded.
        if (demoImage != null) {
            handleToolRequest(
                DataUpload(
                    url = demoImage?.src,
                    title = demoImage?.title,
                    metadata = demoImage?.metadata
                )
            )
            return
        } else {
            imageUri?.let { uri ->
                val filePath = UriPathResolver.getPathFromUri(requireContext(), uri) ?: run {
                    showMessage(getString(R.string.common_error_msg))
                    updateLoadingState(false, null)
                    return
                }
                val file = File(filePath)
                var imageFile = file
                val options = BitmapFactory.Options()
                // Example: a 6,000,000-byte file gives 5859 KB, then 5 by integer division, so it
                // is compressed; a 5,000,000-byte file gives 4882 KB and 4, so it is uploaded as
                // is.
                val fileSize = file.length()
                val fileSizeInKB = fileSize / 1024
                val fileSizeInMB = fileSizeInKB / 1000

                lifecycleScope.launch {
                    if (fileSizeInMB >= 5) {
                        // Compressor runs on the coroutine and returns a new file bounded to
                        // 1280×720 at quality 80 in WEBP, aiming for at most 2,097,152 bytes.
                        val compressedImageFile = Compressor.compress(requireContext(), file) {
                            resolution(1280, 720)
                            quality(80)
                            format(Bitmap.CompressFormat.WEBP)
                            size(2_097_152)
                        }
                        imageFile = compressedImageFile
                    }

                    // EXIF is read from the original path, so the orientation comes from the
                    // source photo even when imageFile is the compressed copy.
                    val exif = ExifInterface(filePath)
                    val orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
                    val rotationInDegrees = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }

                    options.inJustDecodeBounds = true
                    // Decoding the file that will be uploaded supplies its real pixel size; if
                    // decoding fails, the coroutine stops after the error message and hiding the
                    // loader.
                    val bitmap = BitmapFactory.decodeFile(imageFile.path) ?: run {
                        showMessage(getString(R.string.common_error_msg))
                        updateLoadingState(false, null)
                        return@launch
                    }
                    var (imageWidth, imageHeight) = bitmap.width to bitmap.height

                    // A 90° or 270° EXIF turn swaps the sides: a 4000×3000 bitmap tagged ROTATE_90
                    // is reported as width 3000 and height 4000.
                    if (rotationInDegrees == 90 || rotationInDegrees == 270) {
                        imageWidth = bitmap.height
                        imageHeight = bitmap.width
                    }

                    // The progress callback is empty, so the upload reports no progress to the
                    // screen.
                    val requestBody = UploadRequestBody(
                        imageFile.asRequestBody("image/*".toMediaType()),
                    ) {

                    }

                    // The form has three parts: the image file under "image", and its displayed
                    // width and height as text.
                    val requestFile = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("image", imageFile.name, requestBody)
                        .addFormDataPart(
                            "width",
                            imageWidth.toString()
                        )
                        .addFormDataPart(
                            "height",
                            imageHeight.toString()
                        )
                        .build()

                    // Only a response with non-null data continues to handleToolRequest.
                    viewModel.uploadSafe(requestFile).onSuccess { response ->
                        response?.data?.let { handleToolRequest(it) }
                    }.onError(
                        { error ->
                            showMessage(error.message)
                            updateLoadingState(false, error)
                        },
                        { error ->
                            showMessage(error.message)
                            updateLoadingState(false, error)
                        }
                    ).launchIn(lifecycleScope)
                }
            }
        }

    }

    /**
     * Sends the request for the plain tools; removeBg becomes hasBlur, true only for
     * BACKGROUND_BLUR.
     */
    fun applyTool(upload: DataUpload, removeBg: Boolean) {
        val toolRequest = ToolRequest(
            deviceId = requireActivity().getAndroidDeviceId(),
            image = ImageInfo(
                src = upload.url,
                title = upload.title,
                metadata = upload.metadata
            ),
            tool = toolId ?: "",
            hasBlur = removeBg,
            sandbox = false,
            platform = "android"
        )

        // The loader is hidden on "done" and before a different status shows the retry dialog.
        viewModel.requestTool(toolRequest).onSuccess { response ->
            if (response?.data?.status == "done") {
                updateLoadingState(false, null)
                // Cutout types go to the cutout result screen with their own animation, and the
                // other four types go through openToolDetail.
                when (toolType) {
                    ToolType.BACKGROUND_REMOVER.key, ToolType.FACE_CUTOUT.key -> {
                        (activity as? ToolCreateActivity)?.replaceFragment(
                            ToolCutoutResultFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable("tool", response?.data)
                                }
                            },
                            isAddToBackStack = true,
                            t = CutoutResultSlideAnimations
                        )
                    }

                    ToolType.PHOTO_ENHANCER.key, ToolType.PHOTO_COLORIZER.key, ToolType.PHOTO_ANIMER.key, ToolType.BACKGROUND_BLUR.key ->
                        openToolDetail(response?.data)
                }
            } else {
                updateLoadingState(false, null)
                showErrorDialog()
            }
        }.onError(
            { error -> updateLoadingState(false, error) },
            { error -> updateLoadingState(false, error) }
        ).launchIn(lifecycleScope)
    }

    /**
     * Photo maker results open their own result fragment, and every other type opens the
     * correction result; nothing happens if the host is not ToolCreateActivity.
     */
    internal fun openToolDetail(tool: Tool?) {
        (activity as? ToolCreateActivity)?.let { act ->
            act.replaceFragment(
                (if (toolType == ToolType.PHOTO_MAKER.key) ToolResultPhotoMakerFragment() else ToolCorrectionResultFragment()).apply {
                    arguments = Bundle().apply {
                        putParcelable("tool", tool)
                    }
                },
                isAddToBackStack = true,
                t = ToolDetailSlideAnimations)
        }
    }

    /**
     * Returns no result view model from this screen.
     */
    override fun getViewModel(): ResultViewModelBase?
        = null

    /**
     * Hides the loader without raising the limit dialog, because the error passed is null.
     */
    fun hideLoading() = updateLoadingState(false, null)

    /** The tool type whose key is given, as the host screen knows them. */
    fun getToolType(key: String?) = (activity as? BaseActivity)?.findFeatureByKey(key)

    /** The host screen's paywall, which the limit dialog opens. */
    val paywallObserver: PaywallLifecycleObserver?
        get() = (activity as? BaseActivity)?.observer
}
