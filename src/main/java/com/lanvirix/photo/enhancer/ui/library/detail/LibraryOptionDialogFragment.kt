/*
 * Inflates an option sheet for a library item and connects its root, close, edit and delete views
 * to click handler objects that each receive this fragment. The view binding is created in
 * onCreateView and must exist before onViewCreated reads it. The edit row's visibility comes from
 * a boolean fragment argument.
 */
package com.lanvirix.photo.enhancer.ui.library.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvirix.photo.enhancer.databinding.BottomDialogLibraryOptionBinding
import app.injection.DetailNavClickHandler
import app.injection.DetailShowDialogClick
import app.injection.DetailEditClick
import app.injection.HiltDetailFragment
import app.injection.DetailBackClickHandler
import app.pager.hide
import app.pager.setDebouncedClickListener
import app.pager.show

class LibraryOptionDialogFragment : HiltDetailFragment() {

    companion object {
        private const val BUNDLE_SHOW_EDIT_KEY = "show_edit"
    }

    private lateinit var binding: BottomDialogLibraryOptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomDialogLibraryOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundle.getBoolean returns false for an absent key, so a missing show_edit hides the edit
        // row. Only a null arguments bundle leaves showEdit null, and the layout's own visibility
        // then stands.
        val showEdit = arguments?.getBoolean(BUNDLE_SHOW_EDIT_KEY)
        if (showEdit == true) binding.tvEdit.show() else if (showEdit == false) binding.tvEdit.hide()
        // Every listener is debounced, so rapid repeated taps on one view do not fire its handler
        // again within the debounce window.
        binding.viewRoot.setDebouncedClickListener(listenerBlock = DetailBackClickHandler(this))
        binding.imgClose.setDebouncedClickListener(listenerBlock = DetailNavClickHandler(this))
        binding.tvEdit.setDebouncedClickListener(listenerBlock = DetailEditClick(this))
        binding.tvDelete.setDebouncedClickListener(listenerBlock = DetailShowDialogClick(this))
    }

}
