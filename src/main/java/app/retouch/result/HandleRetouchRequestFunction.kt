/*
 * Binds a ToolRetouchResultFragment as a one-argument function that turns a list of circles into a
 * ToolRequest and sends it through the fragment's view model repository. Loading is switched on
 * before the request is built. Each circle is rescaled with the fragment's imageScaleX and
 * imageScaleY, which ImageLayoutAction sets from the frame size. The resulting flow goes to
 * ResultLoadedHandler on success and RetouchErrorHandler on error, and is collected in the
 * fragment's lifecycleScope.
 */
package app.retouch.result

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.model.Circle
import app.pager.ScreenUtils
import app.pager.onError
import app.pager.onSuccess
import app.request.ToolRequest
import com.lanvirix.photo.enhancer.ui.tool.result.retouch.ToolRetouchResultViewModel
import kotlinx.coroutines.flow.launchIn
import kotlin.jvm.internal.FunctionReferenceImpl
import network.response.ImageInfo

/**
 * Arity 1 and the JVM signature describe handleRetouchRequest taking a List and returning void;
 * receiver is cast to ToolRetouchResultFragment in invoke.
 */
class HandleRetouchRequestFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ToolRetouchResultFragment::class.java,
    "handleRetouchRequest",
    "handleRetouchRequest(Ljava/util/List;)V",
    0
), Function1<List<Circle>?, Any?> {

    override fun invoke(adjustedCircles: List<Circle>?) {
        // A receiver of any other type makes this cast throw ClassCastException.
        val fragment = receiver as ToolRetouchResultFragment
        fragment.setLoading(true)

        val context = fragment.requireActivity()
        val androidDeviceId = ScreenUtils.getAndroidDeviceId(context)
        val imageSrc = fragment.currentImageSrc
        val toolRequest = fragment.toolRequest
        // The source is currentImageSrc, while title and metadata come from imageBefore; both are
        // null when toolRequest or imageBefore is null.
        val imageInfo = ImageInfo(imageSrc, toolRequest?.imageBefore?.title, toolRequest?.imageBefore?.metadata)
        val toolId = toolRequest?.toolId

        // Converts circles from view coordinates to image pixel coordinates
        val scaledCircles = adjustedCircles?.map { circle ->
            val offset = fragment.binding.circleView.radius
            // Shift by half the circle view radius, then scale by imageScaleX/imageScaleY; e.g. radius 40, x
            // 120, imageScaleX 2 gives (120 - 20) * 2 = 200. Null fields stay null.
            circle.copy(
                x = circle.x?.minus(offset / 2)?.times(fragment.imageScaleX),
                y = circle.y?.minus(offset / 2)?.times(fragment.imageScaleY),
                width = circle.width?.times(fragment.imageScaleX),
                height = circle.height?.times(fragment.imageScaleY)
            )
        }

        // Requests from here always go as platform "android" with sandbox false.
        val request = ToolRequest(
            deviceId = androidDeviceId,
            image = imageInfo,
            tool = toolId,
            rectangles = scaledCircles,
            platform = "android",
            sandbox = false
        )

        // The same RetouchErrorHandler instance fills both onError parameters, and launchIn starts
        // collection in lifecycleScope.
        val viewModel: ToolRetouchResultViewModel = fragment.resultViewModel
        val resultLoadedHandler = ResultLoadedHandler(fragment)
        val errorHandler = RetouchErrorHandler(fragment)
        viewModel.networkRepository.fetchToolResult(request)
            .onSuccess { resultLoadedHandler(it) }
            .onError(errorHandler, errorHandler)
            .launchIn(fragment.lifecycleScope)
    }
}
