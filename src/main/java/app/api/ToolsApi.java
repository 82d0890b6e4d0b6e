/*
 * Retrofit declaration of the backend's HTTP endpoints for device tokens, purchases, uploads, user
 * effects, templates, discoveries, tools and categories. Each method takes a Continuation and
 * returns Object, the Java form of a Kotlin suspend function, so it is called from a coroutine.
 * Retrofit builds each request from the annotated path and query values. Results come wrapped in
 * Response, so callers check the status and body themselves instead of getting an exception on an
 * HTTP error status.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.request.DeviceTokenRequest;
import app.request.IAPRequest;
import app.request.ToolRequest;

import network.response.DiscoveriesResponse;
import network.response.NetworkResult;
import network.response.PhotoSizesResponse;
import network.response.StyleResponse;
import network.response.TemplateListResponse;
import network.response.ToolCategoriesResponse;
import network.response.ToolResponse;
import network.response.ToolsResponse;
import network.response.UploadResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public interface ToolsApi {
    /**
     * The device id travels as a device-id header, separate from the token sent as the JSON body.
     */
    @POST("device-tokens")
    Object registerDevice(@Header("device-id") @NotNull String deviceId, @Body @NotNull DeviceTokenRequest deviceTokenRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * productType fills the path segment, so a value "sub" requests iaps/sub/android.
     */
    @POST("iaps/{productType}/android")
    Object purchaseProduct(@Header("device-id") @NotNull String deviceId, @Path("productType") @NotNull String productType, @Body @NotNull IAPRequest iAPRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    @POST("user-effects/effects")
    Object createEffect(@Body @NotNull ToolRequest toolRequest, @NotNull Continuation<? super Response<NetworkResult>> continuation);

    /**
     * Takes a raw OkHttp RequestBody, so the caller sets the content type and encoding of the
     * upload.
     */
    @POST("uploads")
    Object uploadFile(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super Response<UploadResponse>> continuation);

    @GET("photo-sizes")
    Object getPhotoSizes(@NotNull Continuation<? super Response<PhotoSizesResponse>> continuation);

    @GET("user-effects/{id}")
    Object getUserEffect(@Path("id") @NotNull String id, @NotNull Continuation<? super Response<ToolResponse>> continuation);

    /**
     * Only the raw body comes back; callers use the Response status to confirm the delete.
     */
    @DELETE("user-effects/{id}")
    Object deleteUserEffect(@Path("id") String id, @NotNull Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The fixed fields=-meta query is kept, and deviceId, toolType and page are appended. Retrofit
     * leaves out a query parameter whose value is null, while page, an int, is always sent.
     */
    @GET("user-effects?fields=-meta")
    Object getUserEffects(@Query("deviceId") String deviceId, @Query("toolType") String toolType, @Query("page") int page, @NotNull Continuation<? super Response<ToolsResponse>> continuation);

    @GET("tool-templates?")
    Object getToolTemplates(@Query("category") String categoryId, @Query("sort") @NotNull String sort, @Query("limit") int limit, @NotNull Continuation<? super Response<TemplateListResponse>> continuation);

    @GET("discoveries")
    Object getDiscoveries(@Query("sort") @NotNull String sort, @NotNull Continuation<? super Response<DiscoveriesResponse>> continuation);

    /**
     * Fixed query only; this and getUniversalDemoTools take no parameters.
     */
    @GET("tools?sort=position")
    Object getSortedTools(@NotNull Continuation<? super Response<ToolsResponse>> continuation);

    @GET("tools?sort=position&isUniversalDemoImage=true")
    Object getUniversalDemoTools(@NotNull Continuation<? super Response<ToolsResponse>> continuation);

    /**
     * isActive is sent as the text true or false; populate and sort are passed through unchanged.
     */
    @GET("tool-categories")
    Object getToolCategories(@Query("populate") @NotNull String populate, @Query("sort") @NotNull String sort, @Query("isActive") boolean isActive, @NotNull Continuation<? super Response<ToolCategoriesResponse>> continuation);

    @GET("style-categories")
    Object getStyleCategories(@Query("populate") @NotNull String populate, @Query("sort") @NotNull String sort, @Query("isActive") boolean isActive, @NotNull Continuation<? super Response<StyleResponse>> continuation);
}
