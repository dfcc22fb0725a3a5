/*
 * Maps an ErrorEntity to a localized fallback message read from resources.
 */
package com.nordalix.PanelApps.ui.auth.preview

import android.content.res.Resources

import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.ErrorEntity

/**
 * Function provide fallback string.
 */
fun getFallbackMessage(errorEntity: ErrorEntity, res: Resources): String =
    when (errorEntity) {
        // Only connection errors and already-registered errors get their own text. Every other
        // case, whether listed or falling to else, shows the generic error string.
        ErrorEntity.BAD_CONNECTION -> res.getString(R.string.not_connected)
        ErrorEntity.SERVICE_UNAVAILABLE -> res.getString(R.string.generic_error)
        ErrorEntity.ALREADY_REGISTERED -> res.getString(R.string.validation_email_exites)
        ErrorEntity.NOT_UNIQUE -> res.getString(R.string.generic_error)
        else -> res.getString(R.string.generic_error)
    }
