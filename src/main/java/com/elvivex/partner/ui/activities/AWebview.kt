/*
 * Shows a web page under a title bar. The url and title come from intent extras and default to
 * empty strings. Both the back icon and system back step through WebView history before closing
 * the activity.
 */
package com.elvivex.partner.ui.activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import com.elvivex.partner.databinding.AWebviewBinding

class AWebview: ABase() {
    private lateinit var _binding: AWebviewBinding
    private var url: String = ""
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = AWebviewBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        url = intent?.extras?.getString("url", "")?: ""
        title = intent?.extras?.getString("title", "")?: ""

        _binding.run {
            containerWebview.webViewClient = object : WebViewClient() {
                // Returning false keeps every link navigation inside this WebView.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean { return false }
            }
            containerWebview.loadUrl(url)
            tvTitle.text = title

            ivBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // Back goes to the previous page while the WebView has history. Otherwise the activity
        // closes.
        if (_binding.containerWebview.canGoBack()) _binding.containerWebview.goBack()
        else super.onBackPressed()
    }
}
