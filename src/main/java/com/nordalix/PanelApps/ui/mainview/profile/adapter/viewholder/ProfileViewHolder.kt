/*
 * Binds a permission row and reports a switch turned on through the callback, passing the
 * permission and the row position.
 */
package com.nordalix.PanelApps.ui.mainview.profile.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordalix.PanelApps.databinding.PermissionItemBinding
import com.nordalix.PanelApps.ui.mainview.profile.adapter.ProfileHolderState

class ProfileViewHolder(
    private val binding: PermissionItemBinding,
    private val callback: (String, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(state: ProfileHolderState) {
        binding.permissionIcon.background = ContextCompat.getDrawable(binding.root.context, state.drawableId)
        binding.permissionTitle.text = state.title
        binding.switchPermission.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The switch is reset to off at once, and that reset re-enters this listener with
                // false, which the if skips.
                binding.switchPermission.isChecked = false
                // adapterPosition can be NO_POSITION (-1) while the row is being removed.
                callback(state.permission, adapterPosition)
            }
        }
    }
}
