/*
 * Redemption request payload: an amount, a payment type string and four optional payment detail
 * objects, each keyed for Gson by @SerializedName. Every parameter has a default, so Kotlin also
 * gives the class a no-arg constructor, and any detail object not passed stays null.
 */
package com.nordalix.PanelApps.data.entities.redemption

import com.google.gson.annotations.SerializedName
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Paypal
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Tango
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Tremendous
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Westernunion

data class RedemptionSend(
    @SerializedName("amount")
    val amount: Int = 0,

    @SerializedName("paymentType")
    val paymentType: String = "",

    @SerializedName("paypal")
    val paypal: Paypal? = null,

    @SerializedName("westernUnion")
    val westernUnion: Westernunion? = null,

    @SerializedName("tango")
    val tango: Tango? = null,

    @SerializedName("tremendous")
    val tremendous: Tremendous? = null
)
