/*
 * Shows the terms of use or the privacy policy in a WebView under a matching title, with a
 * debounced back button. setupViews derives one flag from the support_type extra and uses it for
 * both the title string and the URL. loadUrl then sets WebViewClientImpl, automatic image loading
 * and JavaScript on the WebView before loading. The activity offers no ad container.
 */
package com.lanvirix.photo.enhancer.ui.web

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import com.lanvirix.photo.enhancer.R
import app.ui.binding.WebPageBinding
import app.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.pager.setDebouncedClickListener

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    private val binding by viewBinding<WebPageBinding>(
        WebBindingInflater
    )

    override val adContainer: FrameLayout? get() {
        return null
    }

    override fun setupViews() {
        // A missing extra defaults to 1, which means terms of use; a null intent makes the
        // comparison false and picks the privacy policy.
        val isTermOfUse = intent?.getIntExtra("support_type", 1) == 1
        binding.tvTitle.text = if (isTermOfUse) {
            getString(R.string.terms_of_use)
        } else {
            getString(R.string.privacy_policy)
        }
        val url = if (isTermOfUse) {
            "http://company.example/terms"
        } else {
            "http://company.example/privacy-policy"
        }
        loadUrl(url)

        binding.imgBack.setDebouncedClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String) {
        with(binding) {
            webView.webViewClient = WebViewClientImpl()
            webView.settings.loadsImagesAutomatically = true
            webView.settings.javaScriptEnabled = true
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.loadUrl(url)
        }
    }
}
