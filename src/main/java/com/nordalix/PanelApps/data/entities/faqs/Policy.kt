/*
 * One policy document inside FaqStruct.policy; country is a single string here, while
 * FaqModel.country is a list.
 */
package com.nordalix.PanelApps.data.entities.faqs

import com.google.gson.annotations.SerializedName

class Policy {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("country")
    var country: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("content")
    var content: String = ""
}
