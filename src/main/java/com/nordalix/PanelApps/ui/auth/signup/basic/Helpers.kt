/*
 * Turns a data-layer ErrorEntity into a localized message for the basic sign-up step by choosing
 * one string resource for each error kind.
 */
package com.nordalix.PanelApps.ui.auth.signup.basic

import android.content.res.Resources
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.ErrorEntity

fun getFallbackMessage(errorEntity: ErrorEntity, res: Resources): String {
    return when (errorEntity) {
        ErrorEntity.BAD_CONNECTION -> res.getString(R.string.not_connected)
        ErrorEntity.NOT_FOUND -> res.getString(R.string.generic_error)
        ErrorEntity.SERVICE_UNAVAILABLE -> res.getString(R.string.generic_error)
        // UNAUTHORIZED gets the countries-not-loaded string rather than the generic one.
        ErrorEntity.UNAUTHORIZED -> res.getString(R.string.dialog_type_list_countries_not_load)
        // UNKNOWN and any other kind fall back to generic_error.
        ErrorEntity.UNKNOWN -> res.getString(R.string.generic_error)
        else -> res.getString(R.string.generic_error)
    }
}
