package app.api;

import de.c_2;

import kf.a0_2;

import lf.a_2;
import lf.b_2;
import lf.f_2;
import lf.i_2;
import lf.o_2;
import lf.s_2;
import lf.t;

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

/**
 * Suspending HTTP API; every call returns a raw response wrapper, so the status code must be
 * checked by the caller.
 */
public interface ToolsApi {
    /**
     * The device id is sent as a header, not in the body.
     */
    @o_2("device-tokens")
    Object registerDevice(@i_2("device-id") @NotNull String deviceId, @a_2 @NotNull DeviceTokenRequest deviceTokenRequest, @NotNull c_2<? super a0_2<ResponseBody>> continuation);

    /**
     * productType fills the path segment, e.g. "subs" gives iaps/subs/android.
     */
    @o_2("iaps/{productType}/android")
    Object purchaseProduct(@i_2("device-id") @NotNull String deviceId, @s_2("productType") @NotNull String productType, @a_2 @NotNull IAPRequest iAPRequest, @NotNull c_2<? super a0_2<ResponseBody>> continuation);

    @o_2("user-effects/effects")
    Object createEffect(@a_2 @NotNull ToolRequest toolRequest, @NotNull c_2<? super a0_2<NetworkResult>> continuation);

    @o_2("uploads")
    Object uploadFile(@a_2 @NotNull RequestBody requestBody, @NotNull c_2<? super a0_2<UploadResponse>> continuation);

    @f_2("photo-sizes")
    Object getPhotoSizes(@NotNull c_2<? super a0_2<PhotoSizesResponse>> continuation);

    @f_2("user-effects/{id}")
    Object getUserEffect(@s_2("id") @NotNull String id, @NotNull c_2<? super a0_2<ToolResponse>> continuation);

    /**
     * Uses a different method annotation than getUserEffect on the same path.
     */
    @b_2("user-effects/{id}")
    Object fetchUserEffect(@s_2("id") String id, @NotNull c_2<? super a0_2<ResponseBody>> continuation);

    /**
     * fields=-meta is fixed in the path; the other filters are added as query parameters.
     */
    @f_2("user-effects?fields=-meta")
    Object getUserEffects(@t("deviceId") String deviceId, @t("toolType") String toolType, @t("page") int page, @NotNull c_2<? super a0_2<ToolsResponse>> continuation);

    /**
     * The trailing "?" is part of the path and comes before the added query parameters.
     */
    @f_2("tool-templates?")
    Object getToolTemplates(@t("category") String categoryId, @t("sort") @NotNull String sort, @t("limit") int limit, @NotNull c_2<? super a0_2<TemplateListResponse>> continuation);

    @f_2("discoveries")
    Object getDiscoveries(@t("sort") @NotNull String sort, @NotNull c_2<? super a0_2<DiscoveriesResponse>> continuation);

    /**
     * Ordered by position on the server; the demo-image variant adds one fixed filter.
     */
    @f_2("tools?sort=position")
    Object getSortedTools(@NotNull c_2<? super a0_2<ToolsResponse>> continuation);

    @f_2("tools?sort=position&isUniversalDemoImage=true")
    Object getUniversalDemoTools(@NotNull c_2<? super a0_2<ToolsResponse>> continuation);

    @f_2("tool-categories")
    Object getToolCategories(@t("populate") @NotNull String populate, @t("sort") @NotNull String sort, @t("isActive") boolean isActive, @NotNull c_2<? super a0_2<ToolCategoriesResponse>> continuation);

    @f_2("style-categories")
    Object getStyleCategories(@t("populate") @NotNull String populate, @t("sort") @NotNull String sort, @t("isActive") boolean isActive, @NotNull c_2<? super a0_2<StyleResponse>> continuation);
}
