/*
 * Turns backend calls into cold flows. Direct calls on remoteDataSource go through request, which
 * wraps the call's value or error. The safe-flow helpers, given this repository, go through typed,
 * which only casts what they emit to the caller's result type.
 */
package photo.enhancer.data.repositories

import app.model.AppError
import app.network.flow.SafeFlowPhotoDemos
import app.network.flow.SafeFlowPhotoSizes
import app.network.flow.SafeFlowStylesCategories
import app.network.flow.SafeFlowTemplateTypes
import app.network.flow.getToolsSafeFlow
import app.network.flow.registerDeviceTokenSafeFlow
import app.pager.Result
import app.pager.toAppError
import app.request.DeviceTokenRequest
import app.request.IAPRequest
import app.request.ToolRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import network.response.NetworkResult
import network.response.PhotoSizesResponse
import network.response.StyleResponse
import network.response.TemplateListResponse
import network.response.ToolResponse
import network.response.ToolsResponse
import okhttp3.ResponseBody
import photo.enhancer.data.RemoteDataSource

/**
 * The backend calls as flows: each emits one Result.Success or Result.Failure.
 */
class NetworkRepository(val remoteDataSource: RemoteDataSource) {

    fun registerDeviceToken(deviceId: String, request: DeviceTokenRequest) =
        registerDeviceTokenSafeFlow(this, deviceId, request)

    /** Registers a purchase with the server, which answers whether it is paid. */
    fun verifyPurchase(deviceId: String, productType: String, request: IAPRequest): Flow<Result<Unit>> =
        request { remoteDataSource.verifyReceipt(deviceId, productType, request).close() }

    fun getTools() = getToolsSafeFlow(this)

    /**
     * Each call builds a new safe-flow object whose invoke becomes the flow body.
     */
    fun toolDemoPhotosFlow(): Flow<Result<ToolsResponse>> = typed(SafeFlowPhotoDemos(this)::invoke)

    fun getPhotoSizes(): Flow<Result<PhotoSizesResponse>> = typed(SafeFlowPhotoSizes(this)::invoke)

    fun fetchTemplateTypes(category: String): Flow<Result<TemplateListResponse>> =
        typed(SafeFlowTemplateTypes(this, category)::invoke)

    fun getEffectCategories(): Flow<Result<StyleResponse>> =
        typed(SafeFlowStylesCategories(this, "styles,styles.tool", "position")::invoke)

    /** Applies a tool to an uploaded image. */
    fun fetchToolResult(request: ToolRequest): Flow<Result<NetworkResult>> =
        request { remoteDataSource.applyTool(request) }

    fun getToolDetail(id: String): Flow<Result<ToolResponse>> =
        request { remoteDataSource.getToolDetailById(id) }

    fun deleteDownloadHistory(id: String?): Flow<Result<ResponseBody>> =
        request { remoteDataSource.deleteLibrary(id) }

    /**
     * The call runs inside the flow builder, so it runs on the collector's coroutine, only once
     * the flow is collected, and again on each collection.
     */
    private fun <T> request(call: suspend () -> T): Flow<Result<T>> = flow {
        val result = try {
            Result.Success(call())
        } catch (e: AppError) {
            // An AppError is caught before the general case, so it reaches the caller unchanged
            // rather than converted again.
            Result.Failure(e)
        } catch (e: Exception) {
            Result.Failure(e.toAppError())
        }
        // Emitting after the try means an exception thrown by the downstream collector is not
        // turned into a failure result.
        emit(result)
    }

    /**
     * Erasure leaves the cast unchecked: a value that is not a T fails only where the collector
     * reads it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(safeFlow: suspend (FlowCollector<Result<Any?>>) -> Unit): Flow<Result<T>> =
        flow<Result<Any?>> { safeFlow(this) } as Flow<Result<T>>
}
