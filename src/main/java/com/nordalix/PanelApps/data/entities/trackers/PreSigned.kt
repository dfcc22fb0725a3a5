/*
 * A Gson-mapped description of a file: its path, its content type and an attachment flag.
 */
package com.nordalix.PanelApps.data.entities.trackers

import com.google.gson.annotations.SerializedName

class PreSigned {

    @SerializedName("filePath")
    var filePath: String = ""

    @SerializedName("contentType")
    var contentType: String = ""

    /**
     * True unless set otherwise.
     */
    @SerializedName("isAttachment")
    var isAttachment: Boolean = true
}
