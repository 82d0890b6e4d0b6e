package app.callbacks

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

/**
 * Tag under which each view stores its [PoolingContainerListenerHolder].
 */
val POOLING_CONTAINER_LISTENER_HOLDER_TAG = R.id.pooling_container_listener_holder_tag

/**
 * Tag that marks a view as a pooling container.
 */
val IS_POOLING_CONTAINER_TAG = R.id.is_pooling_container_tag

/**
 * Dispatches the callbacks registered on each view of [allViews],
 * storing an empty [PoolingContainerListenerHolder] on views that have none yet.
 */
fun View.callPoolingContainerOnRelease() {
	// Every descendant ends up holding a registry under the tag, even one that had none, so later
	// lookups always find one.
	this.allViews
		.forEach { descendant ->
			(descendant.getTag(
				POOLING_CONTAINER_LISTENER_HOLDER_TAG
			) as PoolingContainerListenerHolder? ?: PoolingContainerListenerHolder().apply {
				descendant.setTag(
					POOLING_CONTAINER_LISTENER_HOLDER_TAG,
					this
				)
			}).onRelease()
		}
}
