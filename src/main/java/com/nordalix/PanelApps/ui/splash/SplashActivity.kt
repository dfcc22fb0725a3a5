package com.nordalix.PanelApps.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.mainview.MainActivity
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.forStateStarted
import com.nordalix.PanelApps.util.getAID
import com.nordalix.PanelApps.util.hideSystemUI
import com.nordalix.PanelApps.util.SystemConstants
import kotlinx.coroutines.launch

/**
 * The launcher, also reached after login and sign-up: once fetchUser's wait is over, a stored user
 * goes to the main screens and no user to the auth flow at its preview.
 */
class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModels {
        createWithFactory { SplashViewModel(AppApplication.instance.di.userRepo()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        hideSystemUI()
        storeRemoteConfig()
        setupSubscribers()
        viewModel.fetchUser()
    }

    private fun setupSubscribers() {
        forStateStarted {
            launch {
                viewModel.user.collect { result ->
                    when (result) {
                        is Result.Success -> {
                            // Locations kept since the last start go up before the main screens open.
                            result.data?.let { viewModel.sendLocation(it, getAID()) }
                            open(Intent(this@SplashActivity, MainActivity::class.java))
                        }
                        // No extra: the auth flow starts at its preview.
                        is Result.Failure -> open(Intent(this@SplashActivity, AuthActivity::class.java))
                    }
                }
            }
        }
    }

    private fun open(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }
}

/**
 * Stores the values a remote configuration would hand the app under their keys. They ship with the
 * app in res/raw/remote_config.json: booleans are stored as booleans, strings as strings, and lists
 * or objects (faqv2) as their JSON text. Each faqv2 entry is stored as this build's app.
 */
fun Context.storeRemoteConfig() {
    val config = resources.openRawResource(R.raw.remote_config).bufferedReader().use {
        JsonParser.parseString(it.readText()).asJsonObject
    }
    config.getAsJsonArray("faqv2").forEach { it.asJsonObject.addProperty("app", SystemConstants.SYSTEM.NAME) }
    config.entrySet().forEach { (key, value) ->
        when {
            value.isJsonPrimitive && value.asJsonPrimitive.isBoolean ->
                AppApplication.securityPreferencesImpl.store(key, value.asBoolean)
            value.isJsonPrimitive -> AppApplication.securityPreferencesImpl.store(key, value.asString)
            else -> AppApplication.securityPreferencesImpl.store(key, value.toString())
        }
    }
}
