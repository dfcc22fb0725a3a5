/*
 * Maps an ErrorEntity to a user-facing string resource, and any case not listed falls back to the
 * generic error message.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.content.res.Resources
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.ErrorEntity

fun getFallbackMessage(errorEntity: ErrorEntity, res: Resources): String {
    return when (errorEntity) {
        ErrorEntity.UNAUTHORIZED -> res.getString(R.string.expired_session_error)
        // Service unavailable shares the generic message with the else branch.
        ErrorEntity.SERVICE_UNAVAILABLE -> res.getString(R.string.generic_error)
        ErrorEntity.BAD_CONNECTION -> res.getString(R.string.not_connected)
        else -> res.getString(R.string.generic_error)
    }
}
