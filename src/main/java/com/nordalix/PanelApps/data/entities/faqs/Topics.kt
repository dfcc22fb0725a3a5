/*
 * FAQ topic group inside FaqStruct.topicFaqs that carries its own FaqModel list.
 */
package com.nordalix.PanelApps.data.entities.faqs

import com.google.gson.annotations.SerializedName

class Topics {
    /**
     * Defaults to false, so a topic without an active key reads as inactive.
     */
    @SerializedName("active")
    var active: Boolean = false

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("image")
    var image: String = ""

    @SerializedName("faqs")
    var faqs: List<FaqModel> = emptyList()
}
