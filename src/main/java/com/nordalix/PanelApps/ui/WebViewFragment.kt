/*
 * Shows a survey page in a WebView on a window marked FLAG_SECURE, and lets the user copy a line
 * of text built from the page title, the loaded URL and the user's details. setup runs the steps
 * in order: it starts collecting the user flow, asks the view model for the user, then configures
 * and loads the WebView, wires the buttons and logs analytics. The WebViewClient shows
 * MainActivity's loading indicator when a page starts and hides it when the page finishes.
 * userPanel is written by the collector and read by the copy button, so what gets copied depends
 * on whether the fetch has finished.
 */
package com.nordalix.PanelApps.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.firebase.analytics.FirebaseAnalytics
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.databinding.FragmentWebViewBinding
import com.nordalix.PanelApps.ui.mainview.MainActivity
import com.nordalix.PanelApps.ui.mainview.SharedViewModel
import com.nordalix.PanelApps.ui.mainview.home.HomeViewModel
import com.nordalix.PanelApps.util.StringUtil
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.hideKeyboard
import com.nordalix.PanelApps.util.setUpBackButtonBehavior
import com.nordalix.PanelApps.util.subscribeForStateStarted

import kotlinx.coroutines.launch

class WebViewFragment : BaseFragment<FragmentWebViewBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding =
        FragmentWebViewBinding::inflate
    /**
     * Starts as an empty UserPanel, is replaced on a successful fetch with non-null data, and is
     * reset to empty on failure.
     */
    var userPanel = UserPanel()
    private var mSurveyUrl = ""
    /**
     * Read from the navigation arguments on first access, which is the screen-map event in setup.
     */
    private val panelistId by lazy {
        val args: WebViewFragmentArgs by navArgs()
        args.id
    }
    /**
     * Scoped to this fragment and built by a factory around the user repository from the
     * application's DI container.
     */
    internal val viewModel: HomeViewModel by viewModels {
        createWithFactory {
            val repo = AppApplication.instance.di.userRepo()
            HomeViewModel(repo)
        }
    }
    /**
     * Scoped to the activity, so the shouldRefresh flag set in setup outlives this fragment.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    override fun setup() {

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays, and it is
        // set on the whole activity window.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        WebView.enableSlowWholeDocumentDraw()

        // The collector is registered before getUser starts the fetch.
        setupSubscribers()

        viewModel.getUser()

        setupWebView()
        setupListeners()
        sharedViewModel.shouldRefresh = true
        EventsManager.newScreenMap(requireContext(),
            "WebViewScreen",
            "NewView",
            panelistId,
        )

        setUpBackButtonBehavior {
            findNavController().popBackStack()
        }
    }

    private fun setupSubscribers() {
        subscribeForStateStarted { scope ->
            scope.launch {
                viewModel.user.collect {
                    when (val result = it) {
                        is Result.Success -> {
                            // A success that carries null data leaves the current userPanel
                            // unchanged.
                            result.data?.let {
                                userPanel = result.data
                            }
                        }

                        is Result.Failure -> {
                            // On failure, the copy text falls back to empty name, email and
                            // country.
                            userPanel = UserPanel()
                        }

                    }
                }
            }
        }

    }

    private fun setupListeners() {
        binding.exit.setOnClickListener {
            EventsManager.newActionLog(
                requireContext(),
                "Back",
                "Button"
            )
            it?.hideKeyboard()
            findNavController().popBackStack()
        }

        binding.webview.setOnClickListener { }

        // Puts the string from returnStringConcatenate on the clipboard as plain text, then
        // confirms with a short toast.
        binding.buttonClip.setOnClickListener {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Clip", returnStringConcatenate())
            clipboard.setPrimaryClip(clip) //set it on Clipboard
            Toast.makeText(
                requireContext(),
                getString(R.string.text_copy),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // This is a second navArgs delegate over the same arguments that panelistId reads.
        val args: WebViewFragmentArgs by navArgs()
        (activity as MainActivity).isLoading(true)

        val surveyId = args.surveyId
        val url = args.url

        // configureUrl is an extension from StringUtil's scope. Its result is both the page that
        // is loaded and the URL in the copied text.
        mSurveyUrl = with(StringUtil()) { url.configureUrl() }
        // surveyId is formatted into the edittext_survey string resource. The copy text later
        // reads this title back from the view.
        binding.titleWebview.text =
            resources.getString(R.string.edittext_survey, surveyId)



        with(binding.webview) {
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            // The client must be set before loadUrl, so that the first page's start and finish
            // reach these callbacks.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // If the fragment is detached, activity is null and the indicator is left
                    // alone.
                    activity?.let {
                        (it as MainActivity).isLoading(true)
                    }
                }

                @SuppressLint("NewApi")
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
                ) {
                    super.onReceivedSslError(view, handler, error)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Any exception from the cast or from isLoading is swallowed, so this callback
                    // never throws.
                    try {
                        activity?.let {
                            (it as MainActivity).isLoading(false)
                        }
                    } catch (ex: Exception) {
                    }
                }

            }

            // Loads the configured mSurveyUrl, not the raw url argument.
            loadUrl(mSurveyUrl)
        }

        handleFireBaseEvent(surveyId)

    }

    /**
     * Logs survey_view with the method and source fixed, and the survey id as a string under cp1.
     */
    private fun handleFireBaseEvent(surveyId: Int) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle().apply {
            putString("method", "WebView")
            putString("cp1", surveyId.toString())
            putString("source", "ANDROID")
        }
        firebaseAnalytics.logEvent("survey_view", bundle)
    }

    /**
     * Until the user collector assigns userPanel, its name, email and country are empty. The parts
     * are joined by single spaces in this order: title, URL, first name, email, country, "voceopina".
     */
    private fun returnStringConcatenate(): CharSequence {
        // With an empty userPanel, title T and URL U, the result is "T U" followed by four spaces
        // and "voceopina". That is because each empty field still adds its separating space.
        return with(binding) {
            titleWebview.text.toString() + " " +
                    mSurveyUrl + " " + //url
                    userPanel.panelist.user.firstName + " " + //userName
                    userPanel.panelist.user.email + " " + //email
                    userPanel.panelist.user.country + " "  + "voceopina"
        }

    }
}
