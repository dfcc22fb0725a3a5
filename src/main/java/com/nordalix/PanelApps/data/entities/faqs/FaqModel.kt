/*
 * One question-and-answer entry nested in Topics.faqs, with image and route strings.
 */
package com.nordalix.PanelApps.data.entities.faqs

import com.google.gson.annotations.SerializedName

class FaqModel {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("question")
    var question: String = ""

    @SerializedName("answer")
    var answer: String = ""

    @SerializedName("image")
    var image: String = ""

    @SerializedName("route")
    var route: String = ""

    /**
     * Unlike the other fields, these three are nullable, so a missing country, notCountry or
     * session key stays null and can be told apart from an empty list or false.
     */
    @SerializedName("country")
    var country: List<String>? = null

    @SerializedName("notCountry")
    var notCountry: List<String>? = null

    @SerializedName("session")
    var session: Boolean? = null
}
