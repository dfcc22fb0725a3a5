/*
 * Holds one PayPal address that Gson maps under the paypalEmail key, empty by default.
 */
package com.nordalix.PanelApps.data.entities.redemption.paymenttype

import com.google.gson.annotations.SerializedName

class Paypal {
    @SerializedName("paypalEmail")
    var paypalEmail = ""
}
