package com.nordalix.PanelApps.data.entities.trackers.actionLogs

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Locale

/**
 * Modelo representa o objeto que irá compor o json tratato anteriormento para ser enviado ao servidor
 * Propriades: {
 *  startDate : Data incicio,
 *  endDate : Data final,
 *  screenMap : lista contecdo a sequencia de açõoes relizadas;
 *  os : "Android",
 *  appName : nome do app,
 *  timeZoneMilliseconds : Timezone em milessegundos
 *  device : Objeto device
 * }
 */
data class EventMap(
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("device") val device: Device = Device(),
    @SerializedName("screenMap") val screenMap: MutableList<ScreenMap> = mutableListOf(),
    @SerializedName("os") val os: String = "Android",
    @SerializedName("appName") val appName: String = "voceopina".lowercase(Locale.ROOT),
    @SerializedName("timeZoneMilliseconds") val timeZoneMilliseconds: String = Calendar.getInstance().timeZone.rawOffset.toString()
)
