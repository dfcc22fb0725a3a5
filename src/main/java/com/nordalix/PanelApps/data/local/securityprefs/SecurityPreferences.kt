package com.nordalix.PanelApps.data.local.securityprefs

/**
 * Key/value settings of the app: flags, counters, the language and remote-config values.
 */
interface SecurityPreferences {
    /** The stored text, "" when none is stored. */
    fun get(key: String): String
    fun get(key: String, default: Boolean): Boolean
    fun get(key: String, default: Int): Int
    fun store(key: String, value: String)
    fun store(key: String, value: Boolean)
    fun store(key: String, value: Int)
}
