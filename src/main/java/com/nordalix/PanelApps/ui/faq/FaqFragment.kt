/*
 * Shows a help screen of FAQ topics parsed from a JSON string in secure preferences, with topics
 * that expand in place and a live text search over their questions. setup calls setupListener,
 * then setupList, then setupRecyclerView: the first creates clickListener, which the adapters
 * need, and the second fills mFaqList, from which the third selects and numbers the topics.
 * finalList, activeFaqs and the country navigation argument are shared by the topic-click handler
 * and the search watcher. An empty country hides questions flagged as session; otherwise questions
 * whose notCountry contains the country are hidden.
 */
package com.nordalix.PanelApps.ui.faq

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.entities.faqs.FAQs
import com.nordalix.PanelApps.data.entities.faqs.FaqModel
import com.nordalix.PanelApps.data.entities.faqs.Topics
import com.nordalix.PanelApps.data.listener.ClickListener
import com.nordalix.PanelApps.databinding.FragmentFaqBinding
import com.nordalix.PanelApps.databinding.QuestionFaqBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.faq.adapter.FaqAdapter
import com.nordalix.PanelApps.ui.faq.adapter.FaqSubQuestionsAdapter
import com.nordalix.PanelApps.ui.faq.adapter.SearchAdapter
import com.nordalix.PanelApps.util.hideKeyboard
import com.nordalix.PanelApps.util.language
import com.nordalix.PanelApps.util.setUpBackButtonBehavior
import timber.log.Timber

class FaqFragment : BaseFragment<FragmentFaqBinding>() {

    /**
     * Stays empty when the preference is blank or the JSON fails to parse.
     */
    private var mFaqList: List<FAQs> = emptyList()
    /**
     * Assigned only in setupRecyclerView when mFaqList is non-empty; each topic's id equals its
     * position in this list.
     */
    private lateinit var finalList:List<Topics>
    private lateinit var finalListFaqModel:List<FaqModel>
    private lateinit var clickListener: ClickListener
    /**
     * Ids of expanded topics; setupRecyclerView marks topics active from it, so ids kept here come
     * back expanded whenever the list is rebuilt.
     */
    private val activeFaqs = ArrayList<Int>()

    override fun getBindingInflater(): (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentFaqBinding = FragmentFaqBinding::inflate

    override fun setup() {
        // Order matters: setupRecyclerView passes the lateinit clickListener to both adapters and
        // reads mFaqList.
        setupListener()
        setupList()
        setupRecyclerView()

        // The navArgs delegate supplies the panelist id that is sent with the screen-view event.
        val args: FaqFragmentArgs by navArgs()
        EventsManager.newScreenMap(
            requireContext(),
            "HelpScreen",
            "NewView",
            args.panelistId
        )

        setUpBackButtonBehavior {
            findNavController().popBackStack()
        }
    }

    private fun setupRecyclerView() {
        val adapter = FaqAdapter(clickListener)
        val adapterSearch = SearchAdapter(clickListener)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Retains up to 200 off-screen item views before they move to the recycled pool.
            setItemViewCacheSize(200)
            this.adapter = adapter
        }

        binding.recyclerViewSearch.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setItemViewCacheSize(200)
            this.adapter = adapterSearch
        }
        Timber.d("=============")
        Timber.d("activeFaqs: $activeFaqs")
        Timber.d("=============")
        // When nothing was loaded, the adapter gets no list and finalList stays uninitialized.
        if(mFaqList.isEmpty().not()) {
            // Takes the entry whose app is "voceopina" and, inside it, the regulamentation for the
            // current language; if either is missing the topic list stays empty.
            val topics =
                mFaqList.firstOrNull { it.app == "voceopina" }?.regulamentation?.firstOrNull { it.language == language() }?.topicFaqs ?: emptyList()

            // Number the topics and restore which ones were expanded
            var index = 0
            // Ids are reassigned from list positions on every pass: with three topics and
            // activeFaqs = [2], ids become 0, 1 and 2, and only the third topic is active.
            topics.forEach { item ->
                item.id = index
                item.active = activeFaqs.contains(index)
                index++
            }
            finalList = topics
            adapter.updateFaqList(finalList)
        }
    }

    private fun setupList() {
        try {
            val faqsJson = AppApplication.securityPreferencesImpl.get("faqv2")

            // A blank value leaves mFaqList empty, so setupRecyclerView shows no topics.
            if (faqsJson.isEmpty()) {
                Timber.d("=====================")
                Timber.d("Failed to retrieve FAQ_CHOOSE")
                Timber.d("=====================")
                return
            }
            // The anonymous TypeToken subclass carries the generic List<FAQs> type, so Gson builds
            // FAQs elements rather than plain maps.
            mFaqList = Gson().fromJson(faqsJson, object : TypeToken<List<FAQs>>() {}.type)
        } catch (e: Exception) {
            Timber.d("=====================")
            Timber.d("Failed to retrieve FAQ_CHOOSE")
            Timber.d("=====================")
        }
    }

    private fun setupListener() {
        // Clearing fires onTextChanged with empty text, which switches back to the topic list.
        binding.clearText.setOnClickListener { binding.editText.text.clear() }

        binding.backBtn.setOnClickListener {
            EventsManager.newActionLog(
                requireContext(),
                "Back",
                "Button",
            )
            // Hides the keyboard before the screen is popped.
            it?.hideKeyboard()
            findNavController().popBackStack()
        }

        binding.reportBugBtn.setOnClickListener {
            EventsManager.newActionLog(
                requireContext(),
                "Ticket",
                "Button",
            )
            val directions = FaqFragmentDirections.actionFaqFragmentToTicketViewFragment2()
            findNavController().navigate(directions)
        }

        clickListener = object : ClickListener {
            override fun <T : ViewBinding> onClick(
                faq: Topics,
                viewBinding: T,
                adapter: FaqSubQuestionsAdapter
            ) {
                val binding = viewBinding as QuestionFaqBinding
                val args: FaqFragmentArgs by navArgs()
                val country = args.country
                // Finds the tapped topic by id, which is its position in finalList, and fills that
                // row's sub-question adapter with its filtered questions.
                val filteredFaq = finalList.firstOrNull { it.id == faq.id }
                filteredFaq?.faqs?.let {
                    finalListFaqModel = it
                    // Example: an empty country keeps questions whose session is null or false;
                    // country "X" keeps questions whose notCountry is null or does not contain
                    // "X", whatever their session value.
                    finalListFaqModel = if(country.isEmpty()){
                        finalListFaqModel.filter { it.session == null || it.session == false }
                    } else {
                        finalListFaqModel.filter { it.notCountry?.contains(country) != true }
                    }
                    adapter.updateFaqList(finalListFaqModel)
                }

                binding.linearView.apply {
                    // Toggles the row's expanded part, and activeFaqs follows the new visibility;
                    // the contains check keeps ids from being added twice.
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE

                    if (visibility == View.VISIBLE) {
                        if (!activeFaqs.contains(faq.id)) {
                            activeFaqs.add(faq.id)
                        }
                    } else {
                        // Removes the id as a value, not the element at that index.
                        activeFaqs.remove(faq.id)
                    }
                }
                Timber.d("=============")
                Timber.d("activeFaqs: $activeFaqs")
                Timber.d("=============")
            }

            // Finds the image of the topic holding an equal question; if several topics hold one,
            // the last topic wins, and if none does, img stays "".
            override fun onClick(faq: FaqModel) {
                var img = ""
                finalList.forEach {
                    it.faqs.forEach { faqModel ->
                        if (faqModel == faq) {
                            img = it.image
                        }
                    }
                }

                // The question is passed to the detail screen as a JSON string, together with its
                // image.
                val faqJson = Gson().toJson(faq)


                val directions =
                    FaqFragmentDirections.actionFaqFragmentToFaqDetailFragment(faqJson, img)
                findNavController().navigate(directions)
            }

            // Id taps are not handled on this screen.
            override fun onClick(id: Int) {
            }
        }

        val args: FaqFragmentArgs by navArgs()
        // Rebuilds the search results on each text change, reading the country argument through
        // the args delegate declared above.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
                val country = args.country
                val matches = ArrayList<FaqModel>()
                // Searching needs non-empty text and an initialized finalList; otherwise the topic
                // list is shown.
                if (charSequence.toString().isNotEmpty() && this@FaqFragment::finalList.isInitialized) {
                    binding.recyclerViewSearch.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE

                    finalList.forEach {

                        // Matching is a case-insensitive substring test: "points" matches "How do
                        // my Points work?". Matches from all topics are collected in topic order.
                        if(country.isEmpty()) {
                            matches.addAll(it.faqs.filter { question ->
                                question.question.lowercase().contains(charSequence.toString().lowercase()) && (question.session == null || question.session == false)
                            })
                        } else {
                            // Applies the country filter first and then the text filter, so
                            // session flags are not checked here.
                            matches.addAll(it.faqs.filter { question ->
                                question.notCountry?.contains(country) != true}
                                .filter { faq ->
                                faq.question.lowercase()
                                    .contains(charSequence.toString().lowercase())
                                })
                        }
                    }

                    (binding.recyclerViewSearch.adapter as SearchAdapter).filterList(matches)
                } else {
                    // Empty text, or text typed before any topics were loaded, restores the topic
                    // list and hides the search results.
                    binding.recyclerViewSearch.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }
}
