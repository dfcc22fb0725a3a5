package com.nordalix.PanelApps.data.listener

import android.view.View
import androidx.viewbinding.ViewBinding
import com.nordalix.PanelApps.data.entities.faqs.FaqModel
import com.nordalix.PanelApps.data.entities.faqs.Topics
import com.nordalix.PanelApps.ui.faq.adapter.FaqSubQuestionsAdapter

/**
 * Click callbacks shared by the survey list and the FAQ lists. The last two have empty bodies
 * because each list overrides only the ones it uses.
 */
interface ClickListener {
    fun onClick(faq: FaqModel)

    fun onClick(id: Int)

    fun <T : ViewBinding> onClick(faq: Topics, viewBinding: T, adapter: FaqSubQuestionsAdapter) {}

    fun onClickEmpty(reloadBtn: View) {}
}
