package com.nordalix.PanelApps.ui.auth

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.databinding.HelpModalBinding
import com.nordalix.PanelApps.util.intentRegulation
import java.util.Locale

/**
 * Hosts the auth graph: preview, login, recovery, sign-up, the regulation screen and the FAQ.
 * Screens that send a signed-out user back here put "notStartedFromLoginPreview", which starts the
 * graph at login instead of the preview.
 */
class AuthActivity : AppCompatActivity() {

    private val authViewModel: AuthViewModel by viewModels()

    /**
     * Looked up on every use. It only works after setContentView, because before that the lookup
     * finds no fragment and the cast fails.
     */
    private val navHost: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_auth) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        val navController = navHost.navController
        // Inflated by hand so the start destination can be changed before the graph is set on the
        // controller.
        val graph = navController.navInflater.inflate(R.xml.nav_auth)
        if (intent.getBooleanExtra("notStartedFromLoginPreview", false)) {
            graph.setStartDestination(R.id.loginFragment)
            // Only on the first creation: login clears it once it has moved to the preview.
            if (savedInstanceState == null) authViewModel.startDestIsLogin = true
        }
        // After a recreation the controller restores its back stack instead of the start.
        navController.graph = graph
    }

    fun updateProgressBarVisibility(show: Boolean) {
        findViewById<View>(R.id.progress_bar_layout).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Help sheet of the auth screens: help opens the FAQ through faqCallback; privacy and terms
     * hand the title and text of that policy to regCallback.
     */
    fun showHelpModal(faqCallback: () -> Unit, regCallback: (String, String) -> Unit) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val modal = HelpModalBinding.inflate(layoutInflater)
        modal.helpBtn.setOnClickListener {
            // Every button dismisses the sheet before acting, so the sheet is closed whatever the
            // callback opens.
            bottomSheetDialog.dismiss()
            faqCallback()
        }
        modal.privacyBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
            showRegulation("privacyPolicy", regCallback)
        }
        modal.termsBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
            showRegulation("termsOfUse", regCallback)
        }
        modal.cancelBtn.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.setContentView(modal.root)
        bottomSheetDialog.show()
    }

    // The policy is looked up for the screen on display, which navigates from it.
    private fun showRegulation(type: String, regCallback: (String, String) -> Unit) {
        // With no primary navigation fragment nothing happens, and the chosen policy is not shown.
        navHost.childFragmentManager.primaryNavigationFragment
            ?.intentRegulation(type, onFinish = regCallback, scope = lifecycleScope)
    }

    /**
     * Applies the language the preview has just stored and recreates the screen, so its texts
     * (and the language button) are set again.
     */
    fun setLanguage(lang: String) {
        // Locale.setDefault changes the default for the whole process, which formatting outside
        // the resources also uses.
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        // recreate() hands over saved state, so onCreate leaves startDestIsLogin as it was and the
        // back stack is restored.
        recreate()
    }
}
