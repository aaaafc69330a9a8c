/*
 * Shows a kit payment page in a WebView and leaves it once the page flow reaches the web app.
 * onViewCreated sets up the WebView settings, clears WebStorage, installs a chrome client and a
 * navigation client that logs events, then loads the link taken from the navigation arguments. The
 * client's onPageStarted checks each URL that starts loading and, on a match, navigates to the
 * kids screen through the global action in KitPaymentWebViewFragmentDirections.
 */
package com.gartalia.nit.app.modules.kit

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.databinding.FragmentKitPaymentWebViewBinding
import java.io.File
import timber.log.Timber

class KitPaymentWebViewFragment : Fragment(R.layout.fragment_kit_payment_web_view) {

    /**
     * The binding is tied to the fragment's view, so it can only be used from onViewCreated until
     * that view is destroyed.
     */
    private val binding by viewBinding(FragmentKitPaymentWebViewBinding::bind)
    /**
     * Read lazily from the fragment arguments on first access in onViewCreated; a missing or null
     * "link" makes KitPaymentWebViewFragmentArgs.fromBundle throw IllegalArgumentException.
     */
    private val args: KitPaymentWebViewFragmentArgs by navArgs()

    companion object {
        // Creates the fragment without an arguments bundle, so the caller must attach one holding
        // "link" before the view is created, because args is read in onViewCreated.
        fun newInstance(): KitPaymentWebViewFragment {
            val fragment = KitPaymentWebViewFragment()
            return fragment
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // JavaScript and DOM storage are on for the payment page, but scripts can't open windows
        // by themselves; a wide viewport with overview mode fits the page to the screen width, and
        // pinch zoom works without on-screen zoom buttons.
        binding.webView.settings.apply {
            allowContentAccess = true
            allowFileAccess = true
            builtInZoomControls = true
            databaseEnabled = false
            displayZoomControls = false
            // Compatibility mode lets the WebView decide which insecure subresources a secure page
            // may still load.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            javaScriptEnabled = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
            useWideViewPort = true
            setSupportZoom(true)
            setGeolocationEnabled(true)
            setGeolocationEnabled(true)
            // Geolocation data is kept under the app's private files directory.
            setGeolocationDatabasePath(File(requireContext().filesDir, "geodb").path)
        }
        // Clears storage from the WebStorage API for all WebViews in the process before the first
        // load, so the page starts without stored data from an earlier session.
        WebStorage.getInstance().deleteAllData()

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Returning the superclass result keeps the default handling of console messages.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Timber.d("shouldOverrideUrlLoading, url: ${view?.url}")
                // Returning the superclass result (false) lets the WebView load the request
                // itself; this override only adds logging.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Timber.d("onPageFinished, url: $url")
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.d("onPageStarted, url: $url")
                // Payment flow redirected back to the web app: return to the kids screen
                if (url.contains("https://app.portal.example/")) {
                    // The check is a substring match, so it fires wherever the address appears in
                    // the URL, not only at its start; navigation uses the fragment's view, and the
                    // ?. calls skip it when that view is gone.
                    this@KitPaymentWebViewFragment.view?.findNavController()
                        ?.navigate(KitPaymentWebViewFragmentDirections.actionGlobalMyKidsFragment())
                }
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                // Only logs the status code and URL; the page still shows the error response.
                Timber.d("http error ${errorResponse.statusCode}: ${request.url}")
            }
        }
        // Loaded after both clients are set, so the first page also gets the logging and the
        // redirect check.
        binding.webView.loadUrl(args.link)
    }

}
