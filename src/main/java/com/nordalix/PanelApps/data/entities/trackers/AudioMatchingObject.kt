/*
 * A Gson-mapped pairing of a panelist number with an audio identifier.
 */
package com.nordalix.PanelApps.data.entities.trackers

import com.google.gson.annotations.SerializedName

class AudioMatchingObject {

    /**
     * Stays 0 until it is set or filled in from JSON.
     */
    @SerializedName("panelist_id")
    var panelistId: Int = 0

    @SerializedName("audio_id")
    var audioId: String = ""
}
