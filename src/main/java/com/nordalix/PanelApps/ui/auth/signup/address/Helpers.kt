/*
 * Turns an ErrorEntity and an operation-type string into a fallback message from Resources, using
 * operation-specific strings for some pairs and generic_error otherwise.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import android.content.res.Resources
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.ErrorEntity

fun getFallbackMessage(
    errorEntity: ErrorEntity,
    res: Resources,
    operationType: String
): String {
    return when (errorEntity) {
        ErrorEntity.BAD_CONNECTION -> res.getString(R.string.not_connected)
        ErrorEntity.UNAUTHORIZED -> {
            // The string match is exact, so UNAUTHORIZED during any operation other than "create"
            // yields generic_error.
            if (operationType == "create") {
                res.getString(R.string.validation_email_exites)
            } else {
                res.getString(R.string.generic_error)
            }
        }

        ErrorEntity.SERVICE_UNAVAILABLE -> res.getString(R.string.generic_error)
        ErrorEntity.NOT_FOUND -> {
            // NOT_FOUND while loading states or cities picks a list-specific message; for example,
            // "getCities" yields dialog_type_list_cities_not_load.
            if (operationType == "getStates") {
                res.getString(R.string.dialog_type_list_countries_not_load)
            } else if (operationType == "getCities") {
                res.getString(R.string.dialog_type_list_cities_not_load)
            } else {
                res.getString(R.string.generic_error)
            }
        }

        else -> res.getString(R.string.generic_error)
    }
}
