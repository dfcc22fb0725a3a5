/*
 * Keeps a log of screen visits and the user actions inside each visit, then uploads it as one JSON
 * document. The log is stored as a Gson-serialized list in a private preferences file and only
 * grows while the "eventMap" security preference is on. newScreenMap appends a visit and
 * newActionLog attaches actions to the latest visit. sendServer turns the stored list and device
 * details into an EventMap, which also empties the store. It then asks for an upload URL and sends
 * the JSON to that URL on a background coroutine.
 */
package com.nordalix.PanelApps.data.AnalyticsLibs

import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.entities.trackers.PreSigned
import com.nordalix.PanelApps.data.entities.trackers.actionLogs.ActionsLog
import com.nordalix.PanelApps.data.entities.trackers.actionLogs.Device
import com.nordalix.PanelApps.data.entities.trackers.actionLogs.EventMap
import com.nordalix.PanelApps.data.entities.trackers.actionLogs.ScreenMap
import com.nordalix.PanelApps.data.remote.retrofit.AwsAPI
import com.nordalix.PanelApps.data.remote.retrofit.RetrofitClient
import com.nordalix.PanelApps.util.englishDateToStringEvent
import com.nordalix.PanelApps.util.englishShortDateWithoutSeparationToString
import com.nordalix.PanelApps.util.getNetworkType
import com.nordalix.PanelApps.util.getScreenResolution
import com.nordalix.PanelApps.util.timeToString
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import timber.log.Timber

class EventsManager {

    /**
     * Every method reads and writes the same store, key "ScreenMap" in the "eventlogssp" file.
     * Each change reads the whole list, edits it and writes the whole list back.
     */
    companion object {

        /**
         * The new visit is appended at the end, so the stored list stays in the order calls were
         * made.
         */
        fun newScreenMap(context: Context, name: String, type: String, id: String = "") {
            if (!eventMapEnabled())
                return

            val sList = getSMList(context)

            // With an empty type, newScreenMap(ctx, "Home", "") builds ScreenMap(id = "", view =
            // "Home") and leaves event at its constructor default.
            val sMap = if (type.isEmpty())
                ScreenMap(
                    id = id,
                    view = name
                )
            else
                ScreenMap(
                    id = id,
                    view = name,
                    event = type
                )

            sList.add(sMap)
            setSMList(context, sList)
        }

        /**
         * commit() writes synchronously, so a getSMList right after sees the new list; its Boolean
         * result is ignored.
         */
        private fun setSMList(context: Context, sList: MutableList<ScreenMap>) {
            val gson = Gson()
            val json = gson.toJson(sList)

            // "EventLogsSP".lowercase() is "eventlogssp", and getSMList and clearSP use the same
            // expression, so all three open the same file.
            context.getSharedPreferences("EventLogsSP".lowercase(), Context.MODE_PRIVATE)
                .edit()
                .putString("ScreenMap", json).commit()
        }

        /**
         * An absent key, or one blanked to "" by clearSP, yields a new empty ArrayList. Otherwise
         * Gson rebuilds the stored list as a mutable list.
         */
        fun getSMList(context: Context): MutableList<ScreenMap> {
            val gson = Gson()
            val json: String =
                context.getSharedPreferences("EventLogsSP".lowercase(), Context.MODE_PRIVATE)
                    .getString("ScreenMap", "")!!
            return if (json.isEmpty()) {
                ArrayList()
            } else {
                // The TypeToken keeps the ScreenMap element type, so Gson builds ScreenMap objects
                // rather than generic maps.
                val type = object : TypeToken<MutableList<ScreenMap>>() {}.type
                gson.fromJson(json, type)
            }
        }

        /**
         * Reads the flag with a default of false, so recording and sending stay off until it is
         * set.
         */
        private fun eventMapEnabled(): Boolean {
            return AppApplication.securityPreferencesImpl.get("eventMap", false)
        }

        /**
         * Stores an empty string instead of removing the key, which getSMList reads back as an
         * empty list.
         */
        internal fun clearSP(context: Context, key: String) {
            context.getSharedPreferences("EventLogsSP".lowercase(), Context.MODE_PRIVATE)
                .edit()
                .putString(key, "").commit()
        }

        /**
         * Adds an ActionsLog stamped with englishDateToStringEvent() to the most recent visit. If
         * no visit has been stored yet, the action is dropped.
         */
        fun newActionLog(
            context: Context,
            name: String,
            type: String,
            data: String? = null,
            link: String? = null
        ) {
            if (!eventMapEnabled())
                return

            val sList = getSMList(context)
            if (sList.isNotEmpty()) {
                val sMap = sList[sList.size - 1]

                sMap.actions.add(
                    ActionsLog(
                        name,
                        type,
                        englishDateToStringEvent(),
                        data,
                        link
                    )
                )

                // sMap is the same object that was just changed, so removing and re-adding it
                // keeps the order. The write in setSMList is what stores the new action.
                sList.removeAt(sList.size - 1)
                sList.add(sMap)

                setSMList(context, sList)
            }
        }

        /**
         * Building the map consumes the stored visits, because the key is blanked before
         * returning. startDate comes from the first visit's dateStart, or from the current time
         * when the list is empty or that field is null.
         */
        fun newEventMap(context: Context): EventMap {
            // ANDROID_ID serves as the device ID and also becomes part of the upload file path.
            val deviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            val device = Device(
                deviceID = deviceId,
                isNetwork = getNetworkType(context),
                screenResolution = context.getScreenResolution()
            )

            val eventMap = EventMap(
                startDate = getSMList(context).firstOrNull()?.dateStart
                    ?: englishDateToStringEvent(),
                endDate = englishDateToStringEvent(),
                device = device,
                screenMap = getSMList(context)
            )

            // The store is cleared here, before any upload is attempted.
            clearSP(context, "ScreenMap")

            return eventMap
        }

        /**
         * Requests an upload URL for the event map; returns an empty string on failure.
         */
        internal suspend fun getPreSignedUrl(eventMap: EventMap, awsAPI: AwsAPI): String {

            // This value stays "" on every failure path, and callers treat "" as no URL.
            var responsePreSignedUrl = ""
            val response = try {

                val preSigned = PreSigned().apply {
                    // For deviceID "abc", the path has the form events/data=<short
                    // date>/event_abc_<time>.json.
                    filePath = "events/data=${englishShortDateWithoutSeparationToString()}/event_${eventMap.device.deviceID}_${timeToString()}.json"
                    isAttachment = true
                    contentType = "application/json"
                }

                // If the request throws, the method returns "" at once, and the logging below is
                // skipped.
                awsAPI.preSigned(preSigned)
            }catch (e: Exception){
                return responsePreSignedUrl
            }

            try {
                Timber.d(
                    """================================""")
                Timber.d(
                    """
                            getPreSignedUrl for events - EventsManager
                            
                        code: ${response.code()}
                        message: ${response.message()}
                        body: ${response.body()}
                        errorBody: ${response.errorBody()}
                    """.trimIndent()
                )
                Timber.d(
                    """================================""")
                // Only status 200 is read. A body without a "url" field yields "".
                if (response.code() == 200) {
                    val body = response.body()
                    responsePreSignedUrl = body?.get("url")?.asString ?: ""
                }
            }catch (e:Exception){
                responsePreSignedUrl = ""
            }

            return responsePreSignedUrl

        }

        /**
         * Does nothing unless recording is on and at least one visit is stored. newEventMap runs
         * synchronously here, before the coroutine starts.
         */
        fun sendServer(context: Context) {
            if (!eventMapEnabled())
                return

            if (getSMList(context).isNotEmpty()) {
                val eventMap = newEventMap(context)

                if (eventMap.screenMap.size > 0) {
                    // A new AWS service instance is created for each send.
                    val awsAPI: AwsAPI = RetrofitClient.createNewAwsService(AwsAPI::class.java)

                    try {
                        // The upload runs on the IO dispatcher, so sendServer returns before it
                        // finishes. The catch below cannot see a failure inside it, such as a lost
                        // connection: the handler drops that one, and the entry stays for later.
                        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ -> }) {

                            val url = getPreSignedUrl(eventMap, awsAPI)

                            // Without a URL, the coroutine ends and nothing is sent.
                            if (url.length <= 0)
                                return@launch

                            // The whole EventMap, including device and visits, is serialized as
                            // the request body.
                            val params = Gson().toJson(eventMap)
                            val body = RequestBody.create(
                                MediaType.parse("application/json"),
                                params
                            )

                            // The content type is passed as a call argument, separate from the
                            // type set on the body.
                            val response = awsAPI.sendData(url, "application/json", body)
                            Timber.d(
                                """================================""")
                            Timber.d(
                                """
                                                sendEventMap
                                                
                                            code: ${response.code()}
                                            message: ${response.message()}
                                            body: ${response.body()}
                                            errorBody: ${response.errorBody()}
                                        """.trimIndent()
                            )
                            Timber.d(
                                """================================""")
                            if (response.isSuccessful) {
                                clearSP(context, "EventMap")
                            }
                        }
                    } catch (e: Exception) {}

                }
            }
        }
    }
}
