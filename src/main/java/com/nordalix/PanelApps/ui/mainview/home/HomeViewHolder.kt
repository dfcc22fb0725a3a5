/*
 * Holds one row, either a survey item or the empty placeholder, and forwards taps to the shared
 * ClickListener. The binding is kept as a plain ViewBinding and cast inside each bind method. So
 * bind may only be called on holders built from SurveyItemBinding, and bindEmpty only on those
 * built from EmptySurveyBinding; any mismatch throws ClassCastException.
 */
package com.nordalix.PanelApps.ui.mainview.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.entities.user.Surveys
import com.nordalix.PanelApps.data.listener.ClickListener
import com.nordalix.PanelApps.databinding.EmptySurveyBinding
import com.nordalix.PanelApps.databinding.SurveyItemBinding

class HomeViewHolder(
    private val binding : ViewBinding,
    private val listener : ClickListener
) : RecyclerView.ViewHolder(binding.root){

    fun bind(survey: Surveys) {
        with(binding as SurveyItemBinding) {
            pointsNumber.text = survey.incentives
            // survey.lois fills the editText_Minutes format string.
            surveyTime.text = root.context.resources.getString(R.string.editText_Minutes, survey.lois)
            surveyName.text = root.context.resources.getString(R.string.text_survey_int, survey.id)

            // Here survey is the binding's view, not the parameter, and the listener receives only
            // the survey's id.
            this.survey.setOnClickListener {
                listener.onClick(survey.id)
            }
        }
    }
    
    fun bindEmpty(){
        with(binding as EmptySurveyBinding) {
            // The tapped view itself is passed on to the listener.
            reloadBtn.setOnClickListener { v -> listener.onClickEmpty(v) }
        }
    }
}
