/*
 * Root FAQ model: one app string plus a regulamentation list of FaqStruct entries, one for each
 * language.
 */
package com.nordalix.PanelApps.data.entities.faqs

import com.google.gson.annotations.SerializedName

class FAQs {
    @SerializedName("app")
    var app: String = ""

    @SerializedName("regulamentation")
    var regulamentation: List<FaqStruct> = emptyList()
}
