/*
 * Builds a new RedeemMethodViewModel on each call, taking the user and redemption repositories
 * from the application's dependency container.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.lifecycle.ViewModel
import com.nordalix.PanelApps.app.AppApplication

internal object RedeemMethodViewModelProducer : () -> ViewModel {
    override fun invoke(): ViewModel {
        return RedeemMethodViewModel(
            AppApplication.instance.di.userRepo(),
            AppApplication.instance.di.redemptionRepo()
        )
    }
}
