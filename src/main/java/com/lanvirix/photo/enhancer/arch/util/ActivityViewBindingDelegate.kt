/*
 * Inflates an activity's view binding on demand and installs it as the content view. The delegate
 * observes the activity lifecycle from construction; at ON_CREATE it inflates or reuses the
 * binding, runs beforeSetContent, sets the root as content, stops observing and calls setupLayout.
 * getValue checks the main thread and inflates lazily, so a read before ON_CREATE gets the same
 * instance.
 */
package com.lanvirix.photo.enhancer.arch.util

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanvirix.photo.enhancer.ui.base.BaseActivity
import kotlin.reflect.KProperty
import app.util.ViewBindingDelegates
import androidx.viewbinding.ViewBinding

class ActivityViewBindingDelegate<T : ViewBinding>(
    private val activity: BaseActivity,
    private val viewBinder: (LayoutInflater) -> T,
    private val beforeSetContent: () -> Unit
) : LifecycleObserver {

    private var binding: T? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun createBinding() {
        ensureBinding()
        // Runs after inflation but before setContentView, so the hook sees a ready binding while
        // no content view is set yet.
        beforeSetContent()
        activity.setContentView(binding?.root)
        // The content view is set only once, so stop observing.
        activity.lifecycle.removeObserver(this)
        activity.setupLayout()
    }

    operator fun getValue(thisRef: BaseActivity, property: KProperty<*>): T {
        ViewBindingDelegates.validateMainThread()
        ensureBinding()
        return binding!!
    }

    private fun ensureBinding() {
        if (binding == null) {
            binding = viewBinder(activity.layoutInflater)
        }
    }
}
