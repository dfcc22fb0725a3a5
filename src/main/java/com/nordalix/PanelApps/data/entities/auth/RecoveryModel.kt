/*
 * Carries a single email field, serialized as "email" and starting empty.
 */
package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

class RecoveryModel {
    @SerializedName("email")
    var email = ""
}
