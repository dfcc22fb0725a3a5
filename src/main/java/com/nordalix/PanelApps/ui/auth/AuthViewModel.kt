package com.nordalix.PanelApps.ui.auth

import androidx.lifecycle.ViewModel
import com.nordalix.PanelApps.data.entities.auth.SignUp

/**
 * Scoped to AuthActivity: the sign-up steps fill one shared SignUp, and startDestIsLogin tells the
 * login screen that it is the graph's start destination.
 */
class AuthViewModel : ViewModel() {
    val signup = SignUp()

    /**
     * Survives recreations of the activity, unlike the intent check, which only sets it when
     * savedInstanceState is null.
     */
    var startDestIsLogin = false
}
