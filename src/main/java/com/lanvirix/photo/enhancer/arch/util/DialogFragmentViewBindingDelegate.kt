/*
 * Caches a dialog fragment's view binding for each view and disposes of it when that view goes
 * away. At the fragment's ON_CREATE the delegate starts watching viewLifecycleOwnerLiveData, and
 * each emitted view lifecycle gets the delegate as an observer, so disposeBinding runs at that
 * view's ON_DESTROY. getValue binds the current view on the first read. disposeBinding hands the
 * old binding to disposeEvents and then clears the cache, so the next view gets a fresh binding.
 */
package com.lanvirix.photo.enhancer.arch.util

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import base.BaseDialogFragment
import kotlin.reflect.KProperty
import app.util.ViewBindingDelegates
import androidx.viewbinding.ViewBinding

class DialogFragmentViewBindingDelegate<T : ViewBinding> constructor(
    private val fragment: BaseDialogFragment,
    private val viewBinder: (View) -> T,
    private val disposeEvents: (T) -> Unit
) : LifecycleObserver {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // First, when fragment is created, observe its viewLifecycle.
                fragment.viewLifecycleOwnerLiveData.observe(owner, object : Observer<LifecycleOwner> {
                    override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
                        // Remove the binding when view lifecycle has destroyed.
                        viewLifecycleOwner!!.lifecycle.addObserver(this@DialogFragmentViewBindingDelegate)
                    }
                })
            }
        })
    }

    operator fun getValue(thisRef: BaseDialogFragment, property: KProperty<*>): T {
        ViewBindingDelegates.validateMainThread()
        // Return the cached value if we have it.
        if (binding != null) return binding!!

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // DESTROYED is the only state that ranks below INITIALIZED, so this throws only when the
        // read comes after the view lifecycle has ended.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Fragment views are destroyed.")
        }

        return viewBinder(thisRef.requireView()).also { binding = it }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeBinding() {
        binding?.let { disposeEvents.invoke(it) }
        binding = null
    }
}
