package com.nordalix.PanelApps.ui.faq

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.databinding.FragmentTicketViewBinding
import com.nordalix.PanelApps.ui.BaseFragment

/**
 * Loads the support ticket page; links stay inside the web view.
 */
class TicketViewFragment : BaseFragment<FragmentTicketViewBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketViewBinding =
        FragmentTicketViewBinding::inflate

    @SuppressLint("SetJavaScriptEnabled")
    override fun setup() {
        // setup runs for every new view, so the page is loaded again after returning to this
        // screen.
        with(binding.webviewTicket) {
            // Set before loadUrl so the first load already uses these settings.
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(getString(R.string.ticket_url))
        }
    }
}
