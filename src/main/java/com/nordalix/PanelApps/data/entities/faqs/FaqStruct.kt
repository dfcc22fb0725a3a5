/*
 * FAQ block for one language, holding topic groups and policy documents; both lists are empty when
 * their keys are absent.
 */
package com.nordalix.PanelApps.data.entities.faqs

import com.google.gson.annotations.SerializedName

class FaqStruct {
    @SerializedName("language")
    var language: String = ""

    @SerializedName("topicFaqs")
    var topicFaqs: List<Topics> = emptyList()

    @SerializedName("policy")
    var policy: List<Policy> = emptyList()
}
