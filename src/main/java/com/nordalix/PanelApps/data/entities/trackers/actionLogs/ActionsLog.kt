package com.nordalix.PanelApps.data.entities.trackers.actionLogs

import com.google.gson.annotations.SerializedName

/**
 *
 * Modelo representa o objeto que irá compor um eventmap
 * Propriades: {
 *  actionName : Nome da Ação,
 *  type : tipo de ação,
 *  date : Data da ação,
 *  data : dados da ação,
 *  link : link relacionado
 * }
 */

class ActionsLog {

    /**
     * Gson reads these private fields directly, so serialization needs no getters.
     */
    @SerializedName("actionName")
    private var actionName: String? = null

    @SerializedName("type")
    private var type: String? = null

    @SerializedName("date")
    private var date: String? = null

    @SerializedName("data")
    private var data: String? = null

    @SerializedName("link")
    private var link: String? = null

    /**
     * Values are stored as given; any may be null, and Gson's default settings then leave that key
     * out of the JSON.
     */
    constructor(actionName: String?, type: String?, date: String?, data: String?, link: String?) {
        this.actionName = actionName
        this.type = type
        this.date = date
        this.data = data
        this.link = link
    }
}
