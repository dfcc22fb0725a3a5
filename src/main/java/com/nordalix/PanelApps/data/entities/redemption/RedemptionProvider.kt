package com.nordalix.PanelApps.data.entities.redemption

import com.google.gson.annotations.SerializedName
import com.nordalix.PanelApps.util.Constants

class RedemptionProvider {

    @SerializedName("redemptionType")
    var redemptionType: Int = 0

    @SerializedName("threshold")
    var threshold: Int = 0

    @SerializedName("value")
    var value: Int = 0

    @SerializedName("currency")
    var currency: String = ""

    @SerializedName("text")
    val text: RedeemText = RedeemText()

    @SerializedName("stores")
    var stores: List<String> = emptyList()

    /**
     * Private so callers use isGiftCard, which can return true even while this flag is false.
     */
    @SerializedName("isGiftCard")
    private var giftCardFlag: Boolean = false

    // Redemption type 5 is always treated as a gift card
    val isGiftCard: Boolean get() {
        return redemptionType == Constants.REDEEM_METHOD.TANGO_CODE || giftCardFlag
    }

}
