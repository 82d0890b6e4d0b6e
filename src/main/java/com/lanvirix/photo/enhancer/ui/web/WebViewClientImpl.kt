/*
 * A WebViewClient whose URL-loading hook returns the base class result, so the WebView loads
 * followed links itself.
 */
package com.lanvirix.photo.enhancer.ui.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewClientImpl : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

}
