/*
 * Binds one search result row: it shows the FaqModel's question and passes that model to the
 * listener when the container is tapped.
 */
package com.nordalix.PanelApps.ui.faq.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nordalix.PanelApps.data.entities.faqs.FaqModel
import com.nordalix.PanelApps.data.listener.ClickListener
import com.nordalix.PanelApps.databinding.QuestionSubFaqBinding

class SearchViewHolder(
    private val itemBinding: QuestionSubFaqBinding,
    private val clickListener: ClickListener
): RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(faq: FaqModel) {
        itemBinding.titleSubQuestion.text = faq.question

        // Set again on every bind, so a recycled row reports its current result and not an earlier
        // one.
        itemBinding.containerSubQuestion.setOnClickListener {
            clickListener.onClick(faq)
        }

    }

}
