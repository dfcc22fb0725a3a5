/*
 * Shows one FAQ entry that arrives as a JSON string in the navigation arguments, along with an
 * optional image name and an optional route button. setup wires the click listeners first and then
 * calls setupQuestion, which parses the JSON into faqModel; the route button's click handler later
 * reads that field. The on-screen back button and the system back both pop the back stack. The
 * ticket button logs an action event and then navigates along the ticket-view action.
 */
package com.nordalix.PanelApps.ui.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.entities.faqs.FaqModel
import com.nordalix.PanelApps.databinding.FragmentFaqDetailBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.util.getDrawableIdByName
import com.nordalix.PanelApps.util.setUpBackButtonBehavior

class FaqDetailFragment : BaseFragment<FragmentFaqDetailBinding>() {

    /**
     * Assigned only in setupQuestion, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var faqModel: FaqModel

    override fun getBindingInflater() : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFaqDetailBinding{
        return FragmentFaqDetailBinding::inflate
    }

    override fun setup() {
        setupListener()
        setupQuestion()
        setUpBackButtonBehavior { findNavController().popBackStack() }
    }

    private fun setupListener(){
        binding.backBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.sendTicket.setOnClickListener {
            // The event is logged before navigating, so it is recorded even though this fragment
            // leaves the screen right after.
            EventsManager.newActionLog(requireContext(),"Ticket", "Button")
            findNavController().navigate(FaqDetailFragmentDirections.actionFaqDetailFragmentToTicketViewFragment2())
        }
    }

    private fun setupQuestion(){
        val args: FaqDetailFragmentArgs by navArgs()
        val question  = args.question
        val imageFaq = args.imageFaq

        // Malformed JSON makes Gson throw here, and nothing in this method catches it.
        faqModel = Gson().fromJson(question, FaqModel::class.java)

        binding.titleContent.text = faqModel.question

        binding.content.text = faqModel.answer

        // An empty name skips the image block entirely; otherwise the drawable name is "faq" plus
        // the argument, so "3" looks up faq3, and any exception while resolving or loading it
        // hides the view instead of crashing.
        if (imageFaq != ""){
            try {
                binding.imageView47.setImageDrawable(ContextCompat.getDrawable(requireContext(), requireContext().getDrawableIdByName("faq$imageFaq")))
                binding.imageView47.visibility = View.VISIBLE
            } catch (e : Exception){
                binding.imageView47.visibility = View.GONE
            }
        }

        // The button appears for any non-empty route, but the click handler compares the route at
        // tap time and navigates only for the pts tutorial path.
        if (faqModel.route.isNotEmpty() ){
            binding.routeButton.visibility = View.VISIBLE
            binding.routeButton.setOnClickListener {
                if (faqModel.route == "/profile/tutorial/pts")
                    findNavController().navigate(FaqDetailFragmentDirections.actionFaqDetailFragmentToProfileGuidePtsFragment2())
            }
        }
    }
}
