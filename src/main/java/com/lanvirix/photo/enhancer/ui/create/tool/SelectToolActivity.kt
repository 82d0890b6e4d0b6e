/*
 * Shows the photo handed over in the launching intent as a preview and fills a recycler view with
 * tools fetched through the view model's repository. The photo arrives either as a Uri or as an
 * ImageInfo and is kept in photoUri or photoEdit. Clicks on tools and on the close button go to
 * handler objects that receive this activity.
 */
package com.lanvirix.photo.enhancer.ui.create.tool

import android.net.Uri
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import base.reportErrors
import base.trackLoading
import app.model.AppError
import app.model.Tool
import app.pager.onError
import app.pager.onSuccess
import app.pager.setDebouncedClickListener
import app.selecttool.populateTools
import app.selecttool.SelectToolBackClickLambda
import app.selecttool.ToolErrorContinuation
import app.selecttool.ToolItemClickHandler
import app.selecttool.ToolSelectAdapter
import app.util.viewBinding
import app.ui.binding.AvatarListBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.ViewCompat
import kotlinx.coroutines.flow.launchIn
import network.response.ImageInfo

@AndroidEntryPoint
class SelectToolActivity : Hilt_SelectToolActivity() {

    override val adContainer: FrameLayout get() = binding.viewAds

    var photoUri: Uri? = null
    var photoEdit: ImageInfo? = null

    val binding by viewBinding(AvatarListBinding::inflate)
    private val viewModel by viewModels<SelectToolViewModel>()

    /**
     * The adapter is built from this list, so the recycler starts out empty.
     */
    var toolList = ArrayList<Tool>()

    override fun setupViews() {
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = false

        binding.imgClose.setDebouncedClickListener(listenerBlock = SelectToolBackClickLambda(this))

        // A "photo_uri" extra takes precedence: if that key is present but holds null, nothing
        // loads and "photo_edit" is never checked.
        if (intent != null && intent.hasExtra("photo_uri")) {
            intent?.getParcelableExtra<Uri>("photo_uri")?.let {
                photoUri = it
                Glide.with(this).load(it).into(binding.imgPhoto)
            }
        } else {
            intent.getParcelableExtra<ImageInfo>("photo_edit")?.let {
                photoEdit = it
                Glide.with(this).load(it.src).into(binding.imgPhoto)
            }
        }
        ToolSelectAdapter(toolList).apply {
            onItemClick = ToolItemClickHandler(this@SelectToolActivity)
            binding.recyclerViewTool.setHasFixedSize(true)
            binding.recyclerViewTool.adapter = this
        }
        val vm = viewModel
        // Collection is launched in lifecycleScope, so it is cancelled when the activity is
        // destroyed. Errors and loading state are reported to the view model, and each success is
        // passed with this activity to populateTools.
        vm.repository.getTools().reportErrors(vm).trackLoading(vm)
            .onSuccess { populateTools(it, this) }
            .onError(ToolErrorContinuation(null) as suspend (AppError) -> Unit)
            .launchIn(lifecycleScope)
    }

}
