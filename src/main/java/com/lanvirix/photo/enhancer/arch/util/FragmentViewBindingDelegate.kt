package com.lanvirix.photo.enhancer.arch.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty
import androidx.viewbinding.ViewBinding

/**
 * Caches one binding per fragment view and drops it when that view is destroyed, so a recreated
 * view gets a fresh binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding> constructor(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
) {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // One observer instance is kept so the same object passed to observeForever can be
            // removed in onDestroy.
            private val observer: androidx.lifecycle.Observer<LifecycleOwner> =
                ViewLifecycleOwnerLiveDataObserver(this@FragmentViewBindingDelegate)
            override fun onCreate(owner: LifecycleOwner) {
                // First, when fragment is created, observe its viewLifecycle.
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            // observeForever is not lifecycle-bound, so without this removal the observer would
            // outlive the fragment.
            override fun onDestroy(owner: LifecycleOwner) {
                // Remove the observer when fragment has destroyed.
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Return the cached value if we have it.
        binding?.let { return it }
        // A failed check is thrown on, so no binding is made for a view already destroyed.
        try {
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
            }
        } catch (e: Exception) {
            throw e
        }

        // requireView still throws when there is no view.
        return viewBindingFactory(thisRef.requireView()).also { newBinding -> binding = newBinding }
    }

    private class ViewLifecycleOwnerLiveDataObserver<T : ViewBinding>(
        private val delegate: FragmentViewBindingDelegate<T>
    ) : androidx.lifecycle.Observer<LifecycleOwner> {
        override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
            // The LiveData emits null while no view exists; nothing is registered then.
            viewLifecycleOwner?.let {
                viewLifecycleOwner.lifecycle
                    .addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Clear the fragment's view binding reference when the fragment's view is destroyed.
                            delegate.binding = null
                        }
                    })
            }
        }
    }
}
