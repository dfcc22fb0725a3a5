package com.nordalix.PanelApps.ui.mainview.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordalix.PanelApps.databinding.PermissionItemBinding
import com.nordalix.PanelApps.ui.mainview.profile.adapter.viewholder.ProfileViewHolder

class ProfileAdapter(private val callback: (String, Int) -> Unit) : RecyclerView.Adapter<ProfileViewHolder>() {

    private var permissions: List<ProfileHolderState> = listOf()
    private var lastClickedPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding: PermissionItemBinding = PermissionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProfileViewHolder(binding, callback)
    }

    override fun getItemCount(): Int = permissions.size

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(permissions[position])
    }

    /**
     * The first call takes the list as given. Later calls only drop rows missing from the new
     * list. They never add rows or reorder them.
     */
    fun updatePermissionsList(permissionsList: List<ProfileHolderState>) {
        if (permissions.isEmpty()) {
            permissions = permissionsList
        } else {
            // This keeps the current order. Matching uses data class equality, so title, drawable
            // and permission must all be equal for a row to stay.
            val removed = permissions.indices.filter { permissions[it] !in permissionsList }
            permissions = permissions.filter { it in permissionsList }
            // each row that left goes at once, such as the one whose switch the user clicked; the
            // last first, so each position still names its row
            removed.reversed().forEach { this.notifyItemRemoved(it) }
        }
        // update the rest of the permissions
        this.notifyItemRangeChanged(0, permissions.size)
    }

    /**
     * Records the row whose switch was clicked; updatePermissionsList removes whichever rows left
     * the list.
     */
    fun updateLastClickedPos(pos: Int) {
        lastClickedPos = pos
    }
}
