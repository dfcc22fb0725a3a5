/*
 * Turns an ErrorEntity into display text from the app's string resources, choosing one string per
 * error kind.
 */
package com.nordalix.PanelApps.ui.auth.login

import android.content.res.Resources
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.ErrorEntity

internal fun getFallbackMessage(errorEntity: ErrorEntity, res: Resources, operationType: String) : String {
    return when(errorEntity){
        // NOT_FOUND depends on operationType: only the exact string "recover" gets
        // dialog_alert_forgot, and any other value, including empty, falls back to generic_error.
        ErrorEntity.NOT_FOUND -> if (operationType == "recover") res.getString(R.string.dialog_alert_forgot) else res.getString(R.string.generic_error)
        ErrorEntity.UNAUTHORIZED -> res.getString(R.string.dialog_login_viewstate)
        ErrorEntity.SERVICE_UNAVAILABLE -> res.getString(R.string.generic_error)
        ErrorEntity.BAD_CONNECTION -> res.getString(R.string.not_connected)
        ErrorEntity.UNPROCESSABLE -> res.getString(R.string.validation_email_invalid)
        else -> res.getString(R.string.generic_error)
    }
}
