/*
 * Shows one library item from the Tool passed in the intent: a single image for the photo-maker
 * tool, an ExoPlayer video for video files, or a before/after slider otherwise. setupViews picks
 * the layout and wires the close, more and download buttons to helper actions that receive this
 * activity. downloadImage hands the file to the system DownloadManager, and a coroutine on the IO
 * dispatcher polls that download's row until it succeeds, fails or disappears, toggling the
 * loading dialog through setDownloading. checkStoragePermission either runs the storage task at
 * once or requests the SDK-appropriate permission. When a player exists it follows the lifecycle:
 * played on start, paused on stop, released on destroy.
 */
package com.lanvirix.photo.enhancer.ui.library.detail

import app.ads.RewardedAdController
import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.util.viewBinding
import com.lanvirix.photo.enhancer.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.analytics.ToolType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityLibraryDetailBinding
import app.dialog.result.SavedDialogFragment
import app.injection.RevealBeforeAfterAction
import app.injection.PlayerStateListener
import app.injection.ResultCallback
import app.injection.TaskRunnable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ExoPlayer
import app.model.Tool
import app.pager.ScreenUtils
import app.pager.hide
import app.pager.makeInvisible
import app.pager.setDebouncedClickListener
import app.pager.show
import app.injection.DetailDownloadClick
import app.injection.ShowEditSheet
import com.lanvirix.photo.enhancer.ui.widget.BeforeAfterImageView.Companion.loadImageUrl

@AndroidEntryPoint
class LibraryDetailActivity : Hilt_LibraryDetailActivity() {
    /**
     * Stays null until setupViews creates it, so reading rewardedAds before then makes
     * checkNotNull throw IllegalStateException.
     */
    private var rewardedAdController: RewardedAdController? = null
    /** The rewarded ad the save dialog offers before a free download; loaded in setupViews. */
    val rewardedAds: RewardedAdController get() = checkNotNull(rewardedAdController)
    override val adContainer: FrameLayout
        get() = binding.viewAds
    val binding by viewBinding(ActivityLibraryDetailBinding::inflate)
    val viewModel: LibraryDetailViewModel by viewModels()
    /**
     * Read from the "ExtraTool" extra; if it is missing, every tool?. access below yields null and
     * the non-photo-maker branch runs.
     */
    var tool: Tool? = null
    /**
     * Built only for video tools, so for images it stays null and the lifecycle calls on it do
     * nothing.
     */
    var player: ExoPlayer? = null

    /**
     * Latest status text from the download poll; written from the IO coroutine.
     */
    private var statusMessage: String? = ""
    private var lastStatusMessage: String = ""

    /**
     * Releasing after super frees the decoder and network resources held by the player; the
     * instance is not reused afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    /**
     * Paired with onStop: playback resumes each time the activity becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        player?.playWhenReady = true
        player?.play()
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun setupViews() {
        tool = intent.getParcelableExtra("ExtraTool")
        rewardedAdController = RewardedAdController(this)
        binding.imgClose.setDebouncedClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.imgMore.setDebouncedClickListener {
            ShowEditSheet(this@LibraryDetailActivity)(it)
        }


        binding.imgDownload.setDebouncedClickListener {
            DetailDownloadClick(this@LibraryDetailActivity)(it)
        }


        Glide.with(this)
            .asGif()
            .load(R.raw.loading)
            .into(binding.loadingFrame.imgLoading)

        val urlAfter = tool?.imageAfter?.src
        // The photo-maker tool has no before image, so only the after image is shown and the menu
        // and download buttons stay clickable.
        if (tool?.toolType == ToolType.PHOTO_MAKER.key) {
            binding.viewResult.hide()
            binding.playerView.hide()
            binding.viewSingle.show()
            Glide.with(this)
                .load(urlAfter)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgResult)
        } else {
            binding.viewSingle.hide()
            binding.loadingFrame.container.show()



            // Disabled while the loading frame is up for videos and sliders; this method does not
            // turn them back on.
            binding.imgMore.isClickable = false
            binding.imgDownload.isClickable = false

            if (tool?.fileType == "VIDEO") {
                // Fixed 9:16 portrait box from the screen width; for example, 1080 * 16 / 9 = 1920
                // px.
                binding.playerView.layoutParams.height = ScreenUtils.getScreenWidth(this) * 16 / 9
                player = SimpleExoPlayer.Builder(this).build()
                val mediaItem = MediaItem.fromUri(Uri.parse(urlAfter))
                // The items are applied in order: stop, set item, prepare. Playback starts as soon
                // as the media is buffered, because playWhenReady is true.
                player?.stop()
                player?.setMediaItem(mediaItem)
                player?.prepare()
                player?.playWhenReady = true
                player?.addListener(PlayerStateListener(binding, this))
                binding.playerView.player = player
            } else {
                binding.viewResult.show()
                binding.playerView.makeInvisible()

                // Size the before/after view from the source image's aspect ratio (4:5 when unknown)
                val screenWidth = ScreenUtils.getScreenWidth(this)
                val width = (tool?.imageBefore?.metadata?.width ?: 4)
                val height = (tool?.imageBefore?.metadata?.height ?: 5)
                // Multiplying before dividing keeps integer precision. For example, a 1080 px
                // screen with 3000x4000 metadata gives 1080 * 4000 / 3000 = 1440; with no metadata
                // the 4:5 default gives 1350.
                val sliderHeight = screenWidth * height / width
                binding.imgBeforeAfter.layoutParams.height = sliderHeight

                binding.imgBeforeAfter.loadImageUrl(
                    tool?.imageBefore?.src,
                    urlAfter,
                    {},
                    RevealBeforeAfterAction(this, binding)
                )
            }
        }
    }


    /**
     * Does nothing when the tool has no after-image URL; otherwise it shows the loader, enqueues
     * the download and starts the status poll.
     */
    @SuppressLint("Range")
    fun downloadImage() {
        val imageUrl = tool?.imageAfter?.src

        if (imageUrl != null) {
            // The same folder value is the public-directory type for the destination and the
            // prefix of the success message.
            val sourceFolder = File(Environment.DIRECTORY_PICTURES)
            setDownloading(true)
            if (!sourceFolder.exists()) {
                sourceFolder.mkdirs()
            }
            val downloadManager: DownloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri: Uri = Uri.parse(imageUrl)
            val request: DownloadManager.Request = DownloadManager.Request(uri)
            // Allows Wi-Fi or mobile data but not roaming. The title and the file name are the
            // text after the last slash: ".../a/photo.jpg" gives "photo.jpg", and a URL with no
            // slash gives the whole string, since -1 + 1 = 0.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(imageUrl.substring(imageUrl.lastIndexOf("/") + 1))
                .setDescription("")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalPublicDir(
                    sourceFolder.toString(),
                    imageUrl.substring(imageUrl.lastIndexOf("/") + 1)
                )

            // The id returned by enqueue keys the query, so each poll sees only this download's
            // row.
            val taskId = downloadManager.enqueue(request)
            val query = DownloadManager.Query().setFilterById(taskId)

            // Poll the download status until the download has finished
            lifecycleScope.launch(Dispatchers.IO) {
                var isLoading = true
                // Queries again right away on every pass, with no delay. STATUS_SUCCESSFUL,
                // STATUS_FAILED or a missing row end the loop. Paused, pending and running keep it going.
                while (isLoading) {
                    val cursor = downloadManager.query(query)
                    // The query is filtered to one id, so the first row is this download; a download
                    // cancelled from its notification has no row, and polling ends with the loader down.
                    if (!cursor.moveToFirst()) {
                        cursor.close()
                        setDownloading(false)
                        break
                    }
                    // Clearing the flag here lets the current pass finish, so the success branch
                    // below still runs before the loop ends.
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        isLoading = false
                    }
                    val status: Int =
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    // Only the failed and successful branches end the loop and hide the loader;
                    // the paused, pending and running branches just set the text.
                    statusMessage = when (status) {
                        DownloadManager.STATUS_FAILED -> {
                            isLoading = false
                            setDownloading(false)
                            "Download has been failed, please try again"
                        }

                        DownloadManager.STATUS_PAUSED -> {
                            "Paused"
                        }

                        DownloadManager.STATUS_PENDING -> {
                            "Pending"
                        }

                        DownloadManager.STATUS_RUNNING -> {
                            "Downloading..."
                        }

                        // The dialog is shown and the loader hidden once, because the loop exits
                        // after this pass.
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            setDownloading(false)
                            val downloadDialog = SavedDialogFragment()
                            downloadDialog.show(
                                supportFragmentManager,
                                SavedDialogFragment::class.java.simpleName
                            )
                            "Image downloaded successfully in $sourceFolder" + File.separator + imageUrl.substring(
                                imageUrl.lastIndexOf("/") + 1
                            )
                        }

                        else -> {
                            "There's nothing to download"
                        }
                    }

                    if (statusMessage != lastStatusMessage) {
                        // A null message is stored as "" because lastStatusMessage is
                        // non-nullable.
                        lastStatusMessage = statusMessage ?: ""
                    }
                    // Closed at the end of every pass, since each iteration opens a new cursor.
                    cursor.close()
                }
            }
        }
    }

    /** The loading dialog stays up while a download runs; the status poll calls this off the main thread. */
    private fun setDownloading(isDownloading: Boolean) = runOnUiThread { setLoadingDialogVisible(isDownloading) }

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * registerForActivityResult requires; ResultCallback receives the grant result.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ResultCallback(this)
        )

    @SuppressLint("InlinedApi")
    private fun onRequestExternalPhoto() {
        permissionLauncher.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        )
    }

    fun checkStoragePermission() {
        // Built up front but run only on the already-granted path; when a request is needed,
        // whatever follows a grant is left to ResultCallback.
        val toDo =
            TaskRunnable(this, 0)


        @SuppressLint("InlinedApi")
        if (ContextCompat.checkSelfPermission(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            onRequestExternalPhoto()
        } else {
            toDo.run()
        }
    }

}
