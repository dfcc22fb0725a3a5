package com.nordalix.PanelApps.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.dto.ErrorEntity
import com.nordalix.PanelApps.data.entities.faqs.FAQs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Repositories put the lower-case ErrorEntity name in the failure's message (e.g. "unauthorized");
 * an IOException means no connection, and anything else is UNKNOWN.
 */
fun getError(error: Throwable?): ErrorEntity = when (error) {
    null -> ErrorEntity.UNKNOWN
    is IOException -> ErrorEntity.BAD_CONNECTION
    else -> ErrorEntity.values().firstOrNull { it.name.equals(error.message, true) } ?: ErrorEntity.UNKNOWN
}

fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()

/**
 * True when name is the app this build is.
 */
fun isApp(name: String): Boolean = name == SystemConstants.SYSTEM.NAME

/**
 * The language stored by the auth preview, or the system's default language when none is stored.
 */
fun language(): String =
    AppApplication.securityPreferencesImpl.get("language").ifEmpty { SystemConstants.SYSTEM.DEFAULT_LANGUAGE }

/**
 * Looks up the policy of this type (and country) for this app and language in the stored "faqv2"
 * data and hands its title and content to onFinish; nothing happens when there is none.
 */
fun Fragment.intentRegulation(type: String, country: String = "", onFinish: (String, String) -> Unit, scope: CoroutineScope) {
    scope.launch {
        val json = AppApplication.securityPreferencesImpl.get("faqv2")
        if (json.isEmpty()) return@launch
        val faqs: List<FAQs> = Gson().fromJson(json, object : TypeToken<List<FAQs>>() {}.type)
        val policy = faqs.firstOrNull { it.app == SystemConstants.SYSTEM.NAME }
            ?.regulamentation?.firstOrNull { it.language == language() }
            ?.policy?.firstOrNull { it.type == type && it.country == country } ?: return@launch
        onFinish(policy.title, policy.content)
    }
}

fun MixpanelAPI.fireMixpanelEvent(event: String, props: JSONObject) {
    track(event, props)
}

fun englishDateToStringEvent(): String =
    SimpleDateFormat("${Constants.DATE.ENGLISH_FORMAT} HH:mm:ss", Locale.ENGLISH).format(Date())

fun englishShortDateWithoutSeparationToString(): String = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())

fun timeToString(): String = SimpleDateFormat("HHmmssSSS", Locale.ENGLISH).format(Date())

/**
 * "wifi", "mobile" or "other" for the active network; null when there is none.
 */
fun getNetworkType(context: Context): String? {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return null) ?: return null
    return when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
        else -> "other"
    }
}
