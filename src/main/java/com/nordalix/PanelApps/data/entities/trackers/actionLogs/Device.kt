package com.nordalix.PanelApps.data.entities.trackers.actionLogs

import android.os.Build
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Modelo representa o objeto que irá compor um eventmap como corresponde ao device que esta utilizando
 * Propriades: {
 *  deviceID : deviceID do projeto,
 *  model : ID do modelo de hardware do aparelho,
 *  isNetwork : status da rede,
 *  screenResolution : Resolução do devce,
 *  systemLanguage : Idioma do sistema,
 *  versionApp: Versão do app
 * }
 */
data class Device(
    @SerializedName("deviceID")
    val deviceID: String? = null,
    @SerializedName("model")
    val model: String? = Build.MODEL,
    @SerializedName("versionApp")
    val versionApp: String = "7.1.9",
    @SerializedName("isNetwork")
    val isNetwork: String? = null,
    @SerializedName("screenResolution")
    val screenResolution: Map<String, Int> = mutableMapOf(),
    @SerializedName("systemLanguage")
    val systemLanguage: String = Locale.getDefault().toLanguageTag()
)
