/*
 * Shows a single WebView filling the activity, loads the address passed in the starting intent,
 * and makes Back walk the page history before leaving.
 */
package com.branevan.game.business.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.obraren.game.commongamenew.StringDecoder

/** Opens the web page whose address it is started with. */
class GameWebActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        // Without a WebViewClient, links would open in an outside browser rather than in this
        // view.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // A missing extra becomes an empty string, so loadUrl never receives null.
        webView.loadUrl(intent.getStringExtra(StringDecoder.decode("")).orEmpty())
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
