/*
 * Builds a SignUpAddressViewModel from application-wide singletons: the register repository from
 * the app's dependency container and the security preferences object.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import com.nordalix.PanelApps.app.AppApplication

internal object SignUpAddressViewModelInitializer : Function0<SignUpAddressViewModel> {
    override fun invoke(): SignUpAddressViewModel {
        return SignUpAddressViewModel(
            AppApplication.instance.di.registerRepo(),
            AppApplication.securityPreferencesImpl
        )
    }
}
