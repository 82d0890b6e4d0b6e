/*
 * Wraps each endpoint of the injected ToolsApi in a suspend function that makes exactly one call
 * and hands back only the typed body, so callers get either a value or an exception rather than a
 * response wrapper. The api reference is the only state and is never reassigned. No method depends
 * on another having run first. Every failure surfaces as whatever app.pager.parseHttpError builds
 * from the response, so callers of each method here need to catch it.
 */
package photo.enhancer.data

import app.api.ToolsApi
import app.request.DeviceTokenRequest
import app.request.IAPRequest
import app.request.ToolRequest
import network.response.DiscoveriesResponse
import network.response.NetworkResult
import network.response.PhotoSizesResponse
import network.response.StyleResponse
import network.response.TemplateListResponse
import network.response.ToolCategoriesResponse
import network.response.ToolResponse
import network.response.ToolsResponse
import network.response.UploadResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody

// Gọi API: trả về body khi phản hồi thành công và có dữ liệu, nếu không thì ném lỗi phân tích từ phản hồi.
class RemoteDataSource(
    private val api: ToolsApi
) {

    /**
     * The returned ResponseBody is the raw OkHttp body, so the caller owns it and must read or
     * close it; the same applies to verifyReceipt and deleteLibrary.
     */
    suspend fun registerDeviceToken(deviceId: String, request: DeviceTokenRequest): ResponseBody =
        api.registerDevice(deviceId, request).let {
            // A successful status with no body is treated as a failure and goes to the error
            // branch; the !! holds only because body() gives the same value it gave in the check.
            if (it.isSuccessful && it.body() != null) it.body()!!
            else throw app.pager.parseHttpError(it)
        }

    /**
     * transactionId and identityKey are both Strings passed in that order to purchaseProduct, so
     * swapping them at a call site would still compile.
     */
    suspend fun verifyReceipt(
        transactionId: String,
        identityKey: String,
        request: IAPRequest
    ): ResponseBody = api.purchaseProduct(transactionId, identityKey, request).let {
        if (it.isSuccessful && it.body() != null) it.body()!! 
        else throw app.pager.parseHttpError(it)
    }

    suspend fun getStylesCategories(populate: String, sort: String): StyleResponse {
        // The constant true is appended here and in getToolCategories, so callers only choose
        // populate and sort.
        val response = api.getStyleCategories(populate, sort, true)
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!
        } else {
            // Error paths throw rather than return null, so callers never receive a partial or
            // empty result.
            throw app.pager.parseHttpError(response)
        }
    }

    suspend fun getToolCategories(populate: String, sort: String): ToolCategoriesResponse {
        val response = api.getToolCategories(populate, sort, true)
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!
        } else {
            throw app.pager.parseHttpError(response)
        }
    }

    suspend fun getTools(): ToolsResponse {
        val response = api.getSortedTools()
        return if (response.isSuccessful && response.body() != null) response.body()!!
        else throw app.pager.parseHttpError(response)
    }

    suspend fun getDiscoveries(sort: String): DiscoveriesResponse {
        val response = api.getDiscoveries(sort)
        return if (response.isSuccessful && response.body() != null) response.body()!!
        else throw app.pager.parseHttpError(response)
    }

    /**
     * The second and third arguments are fixed for every call, so only category varies; a null
     * category is forwarded as is.
     */
    suspend fun getToolTemplates(category: String?): TemplateListResponse {
        val response = api.getToolTemplates(category, "templateId", 100)
        return if (response.isSuccessful && response.body() != null) response.body()!!
        else throw app.pager.parseHttpError(response)
    }

    /**
     * part is sent as given, so building the request body and setting its content type are up to
     * the caller.
     */
    suspend fun upload(part: RequestBody): UploadResponse {
        val response = api.uploadFile(part)
        return if (response.isSuccessful && response.body() != null) response.body()!!
        else throw app.pager.parseHttpError(response)
    }

    suspend fun getPhotoSizes(): PhotoSizesResponse {
        val response = api.getPhotoSizes()
        return if (response.isSuccessful && response.body() != null) response.body()!!
        else throw app.pager.parseHttpError(response)
    }

    /**
     * The method name differs from the API name it calls, as with deleteLibrary and
     * getToolDetailById; for example, getToolDetailById calls getUserEffect.
     */
    suspend fun applyTool(request: ToolRequest): NetworkResult {
        val response = api.createEffect(request)
        return if (response.isSuccessful && response.body() != null) response.body()!!
        else throw app.pager.parseHttpError(response)
    }

    /**
     * A null id is forwarded to deleteUserEffect unchanged, and nothing here checks it.
     */
    suspend fun deleteLibrary(id: String?): ResponseBody {
        val response = api.deleteUserEffect(id)
        return if (response.isSuccessful && response.body() != null) response.body()!!
        else throw app.pager.parseHttpError(response)
    }

    suspend fun getToolDetailById(id: String): ToolResponse {
        val response = api.getUserEffect(id)
        return if (response.isSuccessful && response.body() != null) response.body()!!
        else throw app.pager.parseHttpError(response)
    }

    /**
     * toolType is a String, not a number, and is passed to the API unchanged, like deviceId; page is
     * the only required paging value.
     */
    suspend fun getToolsDetailLibrary(deviceId: String?, toolType: String?, page: Int): ToolsResponse {
        // Asking for page 1 and then page 2 makes two separate calls, and nothing is cached or
        // merged here, so gathering pages is the caller's job.
        val response = api.getUserEffects(deviceId, toolType, page)
        return if (response.isSuccessful && response.body() != null) response.body()!!
        else throw app.pager.parseHttpError(response)
    }

    /**
     * Returns the same ToolsResponse type as getTools and getToolsDetailLibrary, so callers can
     * handle all three lists with one code path.
     */
    suspend fun getPhotoDemos(): ToolsResponse {
        val response = api.getUniversalDemoTools()
        return if (response.isSuccessful && response.body() != null) response.body()!!
        else throw app.pager.parseHttpError(response)
    }
}
