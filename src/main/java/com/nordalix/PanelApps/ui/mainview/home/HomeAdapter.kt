/*
 * Shows the user's surveys in a RecyclerView, or a single placeholder row with a reload button
 * when the list is empty and no web view is involved. updateSurveyList swaps in the list,
 * recomputes isEmpty and redraws everything, and every other method branches on that one flag.
 * attachListener must run before the first holder is created, because mListener is lateinit and
 * each HomeViewHolder takes it at construction.
 */
package com.nordalix.PanelApps.ui.mainview.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordalix.PanelApps.data.entities.user.Surveys
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.listener.ClickListener
import com.nordalix.PanelApps.databinding.EmptySurveyBinding
import com.nordalix.PanelApps.databinding.SurveyItemBinding

class HomeAdapter : RecyclerView.Adapter<HomeViewHolder>() {

    private var mSurveyList : List<Surveys> = ArrayList()
    private lateinit var mListener : ClickListener
    /**
     * True only when the last list was empty and isWebView was false.
     */
    private var isEmpty = false

    @SuppressLint("NotifyDataSetChanged")
    fun updateSurveyList(list: List<Surveys>, userPanel: UserPanel, isWebView: Boolean = false) {
        mSurveyList = list
        // Example: an empty list with isWebView true leaves isEmpty false, so zero rows are shown
        // instead of the placeholder.
        isEmpty = list.isEmpty() && !isWebView
        // A full redraw is needed because a flip of isEmpty changes the layout type of every row.
        notifyDataSetChanged()
    }

    fun attachListener(listener : ClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        // Layout choice follows isEmpty, and binding, item count and view type use the same flag,
        // so holder type and bind call always match.
        val view = if (!isEmpty) {
            SurveyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else
            EmptySurveyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return HomeViewHolder(view, mListener)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        if (!isEmpty)
            holder.bind(mSurveyList[position])
        else
            holder.bindEmpty()
    }

    /**
     * 1 marks the placeholder layout and 0 a survey row, so RecyclerView never recycles one kind
     * into the other.
     */
    override fun getItemViewType(position: Int): Int = if (isEmpty) 1 else 0

    /**
     * Placeholder mode always reports one row; otherwise the count is the list size, which may be
     * zero.
     */
    override fun getItemCount(): Int {
        return if (!isEmpty)
            mSurveyList.size
        else 1
    }
}
