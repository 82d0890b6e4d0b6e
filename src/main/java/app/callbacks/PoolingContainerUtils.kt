package app.callbacks

import android.view.View
import androidx.core.view.allViews as viewDescendants
import androidx.customview.poolingcontainer.R

/**
 * Tag under which each view stores its [CallbackRegistry].
 */
val POOLING_CONTAINER_LISTENER_HOLDER_TAG = R.id.pooling_container_listener_holder_tag

/**
 * Tag that marks a view as a pooling container.
 */
val IS_POOLING_CONTAINER_TAG = R.id.is_pooling_container_tag

/**
 * Dispatches the callbacks registered on each view of [viewDescendants],
 * storing an empty [CallbackRegistry] on views that have none yet.
 */
fun View.dispatchPoolingContainerRelease() {
	// Every descendant ends up holding a registry under the tag, even one that had none, so later
	// lookups always find one.
	this.viewDescendants
		.forEach { descendant ->
			(descendant.getTag(
				POOLING_CONTAINER_LISTENER_HOLDER_TAG
			) as CallbackRegistry? ?: CallbackRegistry().apply {
				descendant.setTag(
					POOLING_CONTAINER_LISTENER_HOLDER_TAG,
					this
				)
			}).dispatchCallbacks()
		}
}
