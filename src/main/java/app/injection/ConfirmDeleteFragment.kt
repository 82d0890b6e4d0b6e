/*
 * Shows a cancel/delete choice over LibraryDetailActivity and, on delete, removes that activity's
 * current item through its view model's repository. The delete flow reports errors and loading
 * state to the view model. It runs in the activity's lifecycleScope, so dismissing this fragment
 * does not cancel it.
 */
package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.model.AppError
import base.reportErrors
import base.trackLoading
import app.pager.ScreenUtils
import app.pager.onError
import app.pager.onSuccess
import app.pager.setDebouncedClickListener
import app.ui.binding.ChoiceBarBinding
import com.lanvirix.photo.enhancer.ui.library.detail.LibraryDetailActivity
import kotlinx.coroutines.flow.launchIn

class ConfirmDeleteFragment : HiltFragment() {
    lateinit var binding: ChoiceBarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChoiceBarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tap on the backdrop container closes the choice the same way Cancel does.
        binding.container.setDebouncedClickListener { dismiss() }
        binding.btnCancel.setDebouncedClickListener { dismiss() }
        binding.btnDelete.setDebouncedClickListener {
            (activity as? LibraryDetailActivity)?.let { activity ->
                val detailViewModel = activity.viewModel
                // tool may be null, and its id is then passed to deleteDownloadHistory as null.
                val detail = activity.tool
                // Deletes the item; on success reports the deletion to the caller and goes back
                detailViewModel.repository.deleteDownloadHistory(detail?.id).reportErrors(detailViewModel)
                    .trackLoading(detailViewModel)
                    .onSuccess {
                    ScreenUtils.setResultOk(activity) {
                        putInt("action", 1)
                    }
                    activity.onBackPressedDispatcher.onBackPressed()
                }.onError(EventDeleteClickedSuspendLambda(null) as suspend (AppError) -> Unit).launchIn(activity.lifecycleScope)
            }
            // Dismissal happens at once, before the delete finishes, and the activity handles the
            // outcome; a host that is not a LibraryDetailActivity only dismisses.
            dismiss()
        }
    }

    companion object
}
