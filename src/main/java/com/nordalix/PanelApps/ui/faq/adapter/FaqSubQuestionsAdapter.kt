/*
 * Lists one topic's FaqModel sub-questions inside a topic row. FaqViewHolder creates one of these
 * on each bind and passes it, with the row binding, to the click listener. Each model becomes a
 * FaqSubViewHolder row that reports taps to the shared listener.
 */
package com.nordalix.PanelApps.ui.faq.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordalix.PanelApps.data.entities.faqs.FaqModel
import com.nordalix.PanelApps.data.listener.ClickListener
import com.nordalix.PanelApps.databinding.QuestionSubFaqBinding
import com.nordalix.PanelApps.ui.faq.adapter.viewholder.FaqSubViewHolder

class FaqSubQuestionsAdapter(private val listener: ClickListener): RecyclerView.Adapter<FaqSubViewHolder>() {

    /**
     * Starts empty, so the nested list shows nothing until updateFaqList runs; with 4 models,
     * positions 0 to 3 get bound.
     */
    private var faqSubList: List<FaqModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqSubViewHolder {
        val itemBinding = QuestionSubFaqBinding
            .inflate(LayoutInflater.from(parent.context),parent, false)

        return FaqSubViewHolder(itemBinding, listener)
    }

    override fun onBindViewHolder(holder: FaqSubViewHolder, position: Int) {
        holder.bind(faqSubList[position])
    }

    override fun getItemCount(): Int {
        return faqSubList.size
    }

    /**
     * The annotation only silences the lint warning, and the call still rebinds every row instead
     * of animating single changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateFaqList(list: List<FaqModel>) {
        faqSubList = list
        notifyDataSetChanged()
    }
}
