/*
 * Start and end scale and alpha values for one animation.
 */
package com.nordalix.PanelApps.util

data class CustomAnimationValues(
    val startScaleX: Float,
    val startScaleY: Float,
    val startAlpha: Float,
    val endScaleX: Float,
    val endScaleY: Float,
    val endAlpha: Float
)
