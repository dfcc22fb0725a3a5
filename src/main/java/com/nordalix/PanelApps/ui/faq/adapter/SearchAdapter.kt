/*
 * Shows FAQ questions for a search, using the same sub-question row layout but bound through
 * SearchViewHolder. The shown list is replaced whole by filterList, and every row passes taps to
 * the one shared ClickListener.
 */
package com.nordalix.PanelApps.ui.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordalix.PanelApps.data.entities.faqs.FaqModel
import com.nordalix.PanelApps.data.listener.ClickListener
import com.nordalix.PanelApps.databinding.QuestionSubFaqBinding
import com.nordalix.PanelApps.ui.faq.adapter.viewholder.SearchViewHolder

class SearchAdapter(
    private val clickListener: ClickListener,
) : RecyclerView.Adapter<SearchViewHolder>() {

    private var faqList: List<FaqModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val itemBinding = QuestionSubFaqBinding
            .inflate(LayoutInflater.from(parent.context),parent, false)

        return SearchViewHolder(itemBinding, clickListener)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(faqList[position])
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    /**
     * Does no matching itself and stores whatever list it gets; an empty list clears the results,
     * because getItemCount then returns 0.
     */
    fun filterList(list: ArrayList<FaqModel>) {
        faqList = list
        notifyDataSetChanged()
    }
}
