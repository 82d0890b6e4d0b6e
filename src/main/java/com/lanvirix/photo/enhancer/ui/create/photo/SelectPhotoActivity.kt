/*
 * Lets the user pick a source image (a camera capture, a gallery pick, or one of the demo images
 * in a grid) and then sends it on to ToolCreateActivity or SelectToolActivity. initViews reads the
 * tool and style extras, wires the camera and gallery buttons to handlers built on this activity,
 * and fills the grid from the style's, the tool's or the repository's demo images. The
 * activity-result launchers are created as fields when the activity is constructed. launchCamera
 * stores the target URI in photoUri before it starts the capture. openTool picks the destination
 * from whichever of tool and style is present and passes the chosen image along as extras.
 */
package com.lanvirix.photo.enhancer.ui.create.photo

import selectphoto.CameraClickCondition
import selectphoto.CameraPermissionClickHandler
import selectphoto.CameraResultCallback
import selectphoto.CameraPermissionResultCallback
import selectphoto.PhotoItemClickHandler
import selectphoto.DemoPhotoAdapter
import selectphoto.PhotoPositionClickHandler
import selectphoto.LoadPhotoDemosErrorCoroutine
import selectphoto.GalleryClickCondition
import selectphoto.GalleryPermissionClickHandler
import selectphoto.GalleryPermissionResultCallback
import selectphoto.LoadPhotoDemosCoroutine
import selectphoto.PhotoLaunchExtrasBuilder
import selectphoto.PickedImageCallback
import selectphoto.StyleLaunchExtrasBuilder
import selectphoto.ToolLaunchExtrasBuilder

import app.util.viewBinding

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import base.reportErrors
import base.trackLoading
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.media.GridSpacingDecoration
import app.model.AppError
import app.model.Style
import app.model.Tool
import app.pager.onError
import app.pager.onSuccess
import app.pager.openActivity
import app.pager.setDebouncedClickListener
import app.ui.binding.ActivitySelectPhotoBinding

import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.create.tool.SelectToolActivity
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn

import network.response.ImageInfo
import network.response.ToolsResponse

@AndroidEntryPoint
class SelectPhotoActivity : Hilt_SelectPhotoActivity() {

    /**
     * Inflated lazily through BindingInflater, which throws if any required view id is absent from
     * the layout.
     */
    val binding by viewBinding(BindingInflater)

    val viewModel by viewModels<SelectPhotoViewModel>()

    /**
     * Both are read from the launching intent in initViews, and openTool reads tool from the
     * intent again before routing.
     */
    var tool: Tool? = null
    var style: Style? = null
    /**
     * Filled only when no style is passed, and in that branch the adapter receives this same list
     * object.
     */
    var demoImages = ArrayList<ImageInfo>()

    /**
     * Registered in a field initializer, so registration happens during construction, as the
     * Activity Result API requires registration before the activity reaches STARTED.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), CameraPermissionResultCallback(this))

    /**
     * Given to the base class as the ad container, backed by the viewAds frame of the binding.
     */
    override val adContainer: FrameLayout get() = binding.viewAds

    override fun initViews() {
        tool = intent.getParcelableExtra("tool")
        style = intent.getParcelableExtra("style")

        binding.imgClose.setDebouncedClickListener { finish() }

        binding.viewCamera.setDebouncedClickListener(clickAction = CameraClickCondition, listenerBlock = CameraPermissionClickHandler(this))

        binding.viewGallery.setDebouncedClickListener(clickAction = GalleryClickCondition, listenerBlock = GalleryPermissionClickHandler(this))

        // Copied to a local so the nullable mutable property can be smart-cast inside the branch.
        val style = style
        if (style != null) {
            // A style without its own demo images falls back to those of its tool
            val demoImages = if (style.demoImages.isNullOrEmpty()) {
                style.tool?.demoImages
            } else {
                style.demoImages
            }
            // orEmpty covers a style whose tool is null or has no demo images, so the grid is
            // empty instead of failing.
            val demoPhotoAdapter = DemoPhotoAdapter(demoImages.orEmpty())
            // This handler receives the list actually shown, which may be the tool's list rather
            // than the style's.
            demoPhotoAdapter.onItemClick = PhotoItemClickHandler(this, demoImages) as (Int) -> Unit
            binding.recyclerViewPhoto.adapter = demoPhotoAdapter
        } else {
            // With no tool either, the list stays empty here.
            demoImages.addAll(tool?.demoImages.orEmpty())
            val demoPhotoAdapter = DemoPhotoAdapter(demoImages)
            demoPhotoAdapter.onItemClick = PhotoPositionClickHandler(this) as (Int) -> Unit
            binding.recyclerViewPhoto.adapter = demoPhotoAdapter
        }

        binding.recyclerViewPhoto.addItemDecoration(
            GridSpacingDecoration(resources.getDimensionPixelSize(R.dimen.space_default))
        )
        binding.recyclerViewPhoto.setHasFixedSize(true)

        // Demo photos are loaded from the repository only when neither the style nor the tool carries any
        if (style?.demoImages == null && tool?.demoImages == null) {
            val viewModel = viewModel
            // Collection runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed. The flow passes through reportErrors and trackLoading with the view model
            // before the success and error handlers are attached.
            viewModel.repository.toolDemoPhotosFlow().reportErrors(viewModel).trackLoading(viewModel)
                .onSuccess(LoadPhotoDemosCoroutine(this, null) as suspend (ToolsResponse) -> Unit)
                .onError(LoadPhotoDemosErrorCoroutine(null) as suspend (AppError) -> Unit)
                .launchIn(lifecycleScope)
        }
    }

    /**
     * A second permission-request launcher, separate from permissionLauncher so each result
     * reaches its own callback.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), GalleryPermissionResultCallback(this))

    /**
     * GetContent opens the system content picker and returns the chosen item's Uri, or null if the
     * user backs out.
     */
    val toolLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), PickedImageCallback(this))

    /**
     * Holds the MediaStore entry created by launchCamera, and it stays set after the capture
     * returns.
     */
    var photoUri: Uri? = null

    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraResultCallback(this))

    fun launchCamera() {
        val contentValues = ContentValues()
        // Titles each new entry with the current time in milliseconds.
        contentValues.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis().toString())
        // insert can return null, and in that case the capture is launched with a null
        // EXTRA_OUTPUT.
        photoUri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // EXTRA_OUTPUT tells the camera app to write the full image to photoUri instead of
        // returning only a thumbnail.
        cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        })
    }

    companion object {

        /**
         * A tool extra wins, then a style, and otherwise the user still has to choose a tool. For
         * example, with only a style set and a gallery Uri, it opens ToolCreateActivity with
         * StyleLaunchExtrasBuilder(photoUri, null, activity).
         */
        fun openTool(
            activity: SelectPhotoActivity,
            photoUri: Uri? = null,
            photoInfo: ImageInfo? = null
        ) {
            val targetClass: Class<*>
            val extrasBuilder: (Bundle) -> Unit

            // tool is re-read from the intent here, while style keeps the value set in initViews.
            activity.tool = activity.intent.getParcelableExtra("tool")

            if (activity.tool != null) {

                targetClass = ToolCreateActivity::class.java
                extrasBuilder = ToolLaunchExtrasBuilder(photoUri, photoInfo, activity)

            } else if (activity.style != null) {

                targetClass = ToolCreateActivity::class.java
                extrasBuilder = StyleLaunchExtrasBuilder(photoUri, photoInfo, activity)

            } else {

                targetClass = SelectToolActivity::class.java
                extrasBuilder = PhotoLaunchExtrasBuilder(photoUri, activity, photoInfo)

            }
            activity.openActivity(targetClass, extrasBuilder)
        }

    }

    /**
     * Binds the layout by checking each required view in a fixed order and stopping at the first
     * one that is absent. The toolbar, tvDemo and tvTitle views are checked but not handed to the
     * binding.
     */
    object BindingInflater : kotlin.Function1<LayoutInflater, ActivitySelectPhotoBinding> {

        override fun invoke(inflater: LayoutInflater): ActivitySelectPhotoBinding {
            // Inflated with no parent and attachToRoot false, so the root view is returned
            // unattached.
            val layout: View = inflater.inflate(R.layout.activity_select_photo, null, false)
            // Holds the id being looked up, so a missing view is reported by its name
            var id = R.id.imgClose
            val backButton: AppCompatImageButton? =
                ViewBindings.findChildViewById(layout, R.id.imgClose)
            if (backButton != null) {
                id = R.id.recyclerViewPhoto
                val list: RecyclerView? =
                    ViewBindings.findChildViewById(layout, R.id.recyclerViewPhoto)
                if (list != null) {
                    id = R.id.toolbar
                    val toolbar: Toolbar? = ViewBindings.findChildViewById(layout, R.id.toolbar)
                    if (toolbar != null) {
                        id = R.id.tvDemo
                        val demoLabel: TextView? = ViewBindings.findChildViewById(layout, R.id.tvDemo)
                        if (demoLabel != null) {
                            id = R.id.tvTitle
                            val titleLabel: TextView? = ViewBindings.findChildViewById(layout, R.id.tvTitle)
                            if (titleLabel != null) {
                                id = R.id.viewAds
                                val banner: FrameLayout? = ViewBindings.findChildViewById(layout, R.id.viewAds)
                                if (banner != null) {
                                    id = R.id.viewCamera
                                    val cameraView: LinearLayout? = ViewBindings.findChildViewById(layout, R.id.viewCamera)
                                    if (cameraView != null) {
                                        id = R.id.viewGallery
                                        val galleryView: LinearLayout? = ViewBindings.findChildViewById(layout, R.id.viewGallery)
                                        if (galleryView != null) {
                                            // The cast requires the layout's root to be a
                                            // ConstraintLayout.
                                            return ActivitySelectPhotoBinding(layout as ConstraintLayout, backButton, list, banner, cameraView, galleryView)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full package:type/entry name of the missing id.
            val missingId = layout.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }

    /**
     * Captures photoUri when it is constructed, so a later change to the activity's photoUri does
     * not affect it. Invoking it opens the tool flow with no demo image info.
     */
    class ReopenToolAction(
        private val activity: SelectPhotoActivity,
        private val photoUri: Uri?
    ) : () -> Unit {

        override fun invoke() {
            openTool(activity, photoUri)
        }

    }

}
