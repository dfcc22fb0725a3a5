/*
 * Holds three string variants of one redemption text, es, en and br, each empty by default.
 */
package com.nordalix.PanelApps.data.entities.redemption

data class RedeemText(
    val es: String = "",
    val en: String = "",
    val br: String = ""
)
