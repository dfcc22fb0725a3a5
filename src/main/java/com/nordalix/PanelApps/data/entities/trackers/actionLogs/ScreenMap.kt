package com.nordalix.PanelApps.data.entities.trackers.actionLogs

import com.google.gson.annotations.SerializedName
import com.nordalix.PanelApps.util.englishDateToStringEvent

/**
 * Modelo representa o objeto que irá compor o EventMap
 * Propriades: {
 *  id : id do obetos
 *  dateStart : data de inicio,
 *  dateEnd : Data final,
 *  event : eventoo de pesquisa
 *  View : Nome da View,
 *  interruption : presenciou algum tipo de interrupção
 *  actions : ação relizada durante o evento de Pesquisa
 * }
 */
data class ScreenMap(
    @SerializedName("id")
    val id: String,
    @SerializedName("dateStart")
    val dateStart: String? = englishDateToStringEvent(),
    @SerializedName("dateEnd")
    val dateEnd: String? = englishDateToStringEvent(),
    @SerializedName("view")
    val view: String? = null,
    @SerializedName("event")
    val event: String? = "NotConcluded",
    @SerializedName("interruption")
    val interruption: Boolean = false,
    @SerializedName("actions")
    val actions: MutableList<ActionsLog> = mutableListOf(),
)
