/*
 * Shows a web page inside the app, taking the URL and the header title from the navigation
 * arguments. When the view is created, it configures the WebView, sets the title through the
 * shared header presenter and starts loading the URL. The title is set again on each resume.
 */
package com.gartalia.nit.app.modules.web_view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.databinding.FragmentWebViewBinding
import org.koin.android.ext.android.inject

class WebViewFragment : Fragment(R.layout.fragment_web_view) {

    private val binding: FragmentWebViewBinding by viewBinding(FragmentWebViewBinding::bind)

    private val args: WebViewFragmentArgs by navArgs()

    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    /**
     * Runs on every return to the foreground as well as after view creation, so coming back to
     * this screen puts its title back into the shared header.
     */
    override fun onResume() {
        super.onResume()
        manualHeaderPresenter.setHeaderTitle(args.title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Renders the WebView in a hardware layer; null means no custom Paint for that layer.
            webView.setLayerType(View.LAYER_TYPE_HARDWARE,null)
            webView.settings.domStorageEnabled = true
            webView.settings.allowContentAccess = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            // All settings are applied before loadUrl below, so the first page already loads with
            // JavaScript and DOM storage enabled.
            webView.settings.javaScriptEnabled = true
            manualHeaderPresenter.setHeaderTitle(args.title)
            webView.loadUrl(args.url)
        }
    }
}
