package com.nordalix.PanelApps.data.local.securityprefs

import android.content.Context

class SecurityPreferencesImpl(context: Context) : SecurityPreferences {

    private val prefs = context.getSharedPreferences("security_prefs", Context.MODE_PRIVATE)

    override fun get(key: String): String = prefs.getString(key, "") ?: ""

    override fun get(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    override fun get(key: String, default: Int): Int = prefs.getInt(key, default)

    override fun store(key: String, value: String) = prefs.edit().putString(key, value).apply()

    override fun store(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    override fun store(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
