/*
 * Binds one FAQ topic row that can expand into a nested list of sub-questions. Each bind builds a
 * new FaqSubQuestionsAdapter. A tap flips the topic's active flag and then hands the listener the
 * topic, the row binding and that adapter. The flag lives on the Topics object, so it outlasts
 * scrolling and rebinding.
 */
package com.nordalix.PanelApps.ui.faq.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordalix.PanelApps.data.entities.faqs.Topics
import com.nordalix.PanelApps.data.listener.ClickListener
import com.nordalix.PanelApps.databinding.QuestionFaqBinding
import com.nordalix.PanelApps.ui.faq.adapter.FaqSubQuestionsAdapter

class FaqViewHolder(
    private val itemBinding: QuestionFaqBinding,
    private val clickListener: ClickListener
) : RecyclerView.ViewHolder(itemBinding.root){

    fun bind(faq: Topics) {
        val faqSubQuestionsAdapter = FaqSubQuestionsAdapter(clickListener)

        itemBinding.questionFaq.text = faq.title

        itemBinding.questionContainer.setOnClickListener {
            // Flips the flag before notifying, so the listener sees the new state: false becomes
            // true on the first tap and false again on the second.
            faq.active = !faq.active
           clickListener.onClick(faq, itemBinding, faqSubQuestionsAdapter)
        }

        itemBinding.recyclerDetails.layoutManager = LinearLayoutManager(itemBinding.root.context)
        // Keeps up to 100 off-screen sub-question rows cached rather than rebinding them.
        itemBinding.recyclerDetails.setItemViewCacheSize(100)
        itemBinding.recyclerDetails.adapter = faqSubQuestionsAdapter

        // Restore the expanded state when an active topic is rebound
        if (faq.active) clickListener.onClick(faq, itemBinding, faqSubQuestionsAdapter)
    }

}
