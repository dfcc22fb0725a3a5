/*
 * Binds one sub-question row: it shows the FaqModel's question text and passes that model to the
 * listener when the row container is tapped.
 */
package com.nordalix.PanelApps.ui.faq.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nordalix.PanelApps.data.entities.faqs.FaqModel
import com.nordalix.PanelApps.data.listener.ClickListener
import com.nordalix.PanelApps.databinding.QuestionSubFaqBinding

class FaqSubViewHolder(
    private val itemBinding: QuestionSubFaqBinding,
    private val listener: ClickListener
): RecyclerView.ViewHolder(itemBinding.root){

    fun bind(faq: FaqModel) {
        itemBinding.titleSubQuestion.text = faq.question

        // Replaces the handler from any earlier bind, so a recycled row reports only the model it
        // now shows.
        itemBinding.containerSubQuestion.setOnClickListener {
            listener.onClick(faq)
        }

    }

}
