/*
 * Describes one permission row: its title, icon drawable and permission string.
 */
package com.nordalix.PanelApps.ui.mainview.profile.adapter

import androidx.annotation.DrawableRes

data class ProfileHolderState(
    val title: String,
    @DrawableRes val drawableId: Int,
    val permission: String
)
