/*
 * Builds and caches one Retrofit instance shared by three service factories, each tied to its own
 * base URL. Calling a factory whose URL differs from the cached one replaces the instance and its
 * OkHttpClient, so alternating factories rebuilds the instance each time. Services that were
 * already created keep the Retrofit they were made from.
 */
package com.nordalix.PanelApps.data.remote.retrofit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URI
import java.util.concurrent.TimeUnit

class RetrofitClient {
    companion object {
        private var retrofit: Retrofit? = null

        // Rebuilds the shared instance whenever a different base URL is requested, one caller at a
        // time. The system property panelapps.server (http://host:port) replaces each URL's scheme
        // and host, keeping its path.
        @Synchronized
        private fun getRetrofitInstance(codedUrl: String): Retrofit {
            val baseUrl = System.getProperty("panelapps.server")?.let { it.trimEnd('/') + URI(codedUrl).path } ?: codedUrl
            if (retrofit == null || retrofit?.baseUrl().toString() != baseUrl) {
                // The client uses two-minute connect, read and write timeouts and keeps no
                // response cache.
                val client = OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .cache(null)
                    .build()
                // Retrofit rejects a base URL without a trailing slash. Each coded URL has one,
                // and the override keeps the coded path.
                retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
            }
            return retrofit!!
        }

        fun <S> createBridgeService(serviceClass: Class<S>): S =
            getRetrofitInstance("https://sample.panel.example/api-bridge/").create(serviceClass)


        fun <S> createNewSampleService(serviceClass: Class<S>): S =
            getRetrofitInstance("https://ms.panel.example/middleware/").create(serviceClass)

        fun <S> createNewAwsService(serviceClass: Class<S>): S =
            getRetrofitInstance("https://trackersapi.panel.example/").create(serviceClass)
    }
}
