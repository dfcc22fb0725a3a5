/*
 * Shows FAQ topics in a RecyclerView with one inflated row per Topics item, and every
 * FaqViewHolder shares the adapter's single ClickListener. The list starts empty and changes only
 * through updateFaqList, which redraws all rows.
 */
package com.nordalix.PanelApps.ui.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordalix.PanelApps.data.entities.faqs.Topics
import com.nordalix.PanelApps.data.listener.ClickListener
import com.nordalix.PanelApps.databinding.QuestionFaqBinding
import com.nordalix.PanelApps.ui.faq.adapter.viewholder.FaqViewHolder

class FaqAdapter(
    private val clickListener: ClickListener,
) : RecyclerView.Adapter<FaqViewHolder>() {

    private var faqList: List<Topics> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val itemBinding = QuestionFaqBinding
            .inflate(LayoutInflater.from(parent.context),parent, false)

        return FaqViewHolder(itemBinding, clickListener)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(faqList[position])
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    /**
     * Keeps the caller's list reference. The full refresh re-runs bind on the visible rows, and
     * each of those rows then builds a new sub-question adapter.
     */
    fun updateFaqList(list: List<Topics>) {
        faqList = list
        notifyDataSetChanged()
    }
}
