/*
 * Turns an ErrorEntity into a localized message for the sign-up questions step: UNAUTHORIZED gives
 * the email-already-exists string, BAD_CONNECTION gives not-connected, and every other kind gives
 * the generic error.
 */
package com.nordalix.PanelApps.ui.auth.signup.questions

import android.content.res.Resources
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.ErrorEntity

fun getFallbackMessage(errorEntity: ErrorEntity, res: Resources): String {
    return when (errorEntity) {
        ErrorEntity.BAD_CONNECTION -> res.getString(R.string.not_connected)
        ErrorEntity.NOT_FOUND -> res.getString(R.string.generic_error)
        ErrorEntity.SERVICE_UNAVAILABLE -> res.getString(R.string.generic_error)
        ErrorEntity.UNAUTHORIZED -> res.getString(R.string.validation_email_exites)
        else -> res.getString(R.string.generic_error)
    }
}
