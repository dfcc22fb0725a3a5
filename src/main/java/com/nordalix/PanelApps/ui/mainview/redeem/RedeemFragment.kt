/*
 * Builds the reward screen: points measured against the redemption threshold, the redemption
 * options on offer and recently completed surveys. setup registers the flow collector, then the
 * click listener, then asks the view model to load the user. Each Success value from
 * viewModel.user is logged as a screen view and passed to setupUI. setupUI fills the header and
 * then calls the progress, category and survey-log helpers, which all read the same UserPanel and
 * write into this fragment's binding. A Failure shows a dialog whose button restarts the app at
 * AuthActivity.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.SurveyLogs
import com.nordalix.PanelApps.data.entities.user.User
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.databinding.FragmentRedeemBinding
import com.nordalix.PanelApps.databinding.ResearchListBinding
import com.nordalix.PanelApps.databinding.SeeMoreBinding
import com.nordalix.PanelApps.databinding.SeeMoreModalBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.mainview.MainActivity
import com.nordalix.PanelApps.util.Constants.REDEEM_METHOD
import com.nordalix.PanelApps.util.addCategory
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.giftCardDescription
import com.nordalix.PanelApps.util.currencySymbol
import com.nordalix.PanelApps.util.subscribeForStateStarted
import kotlinx.coroutines.launch

class RedeemFragment : BaseFragment<FragmentRedeemBinding>() {
    /**
     * The view model is built through createWithFactory with the user repository from the
     * application's DI container, and viewModels scopes it to this fragment.
     */
    private val viewModel by viewModels<RedeemViewModel> {
        createWithFactory {
            RedeemViewModel(
                userRepository = AppApplication.instance.di.userRepo()
            )
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRedeemBinding =
        FragmentRedeemBinding::inflate

    /**
     * setupStarters runs last, so getUser is requested only after the collector and the redeem
     * click listener are registered.
     */
    override fun setup() {
        setupSubscribers()
        setupListeners()
        setupStarters()
    }

    /**
     * Logs a screen view under the fixed names shown, with the user id converted to a string.
     */
    fun setupEventMap(user: User){
        EventsManager.newScreenMap(requireContext(), "RewardOneScreen", "NewView", user.id.toString())
    }

    private fun setupSubscribers(){
        subscribeForStateStarted {
            launch {
                viewModel.user.collect { value ->
                    when(value) {
                        is Result.Success -> {
                            // A Success carrying null data does nothing, so the screen keeps
                            // whatever it showed before.
                            value.data?.let {
                                setupEventMap(it.panelist.user)
                                setupUI(it)
                            }

                        }

                        is Result.Failure -> {
                            (activity as MainActivity).isLoading(false)
                            // The loading indicator is turned off before the dialog opens.
                            // Cancelling the dialog only closes it, and only the positive button
                            // leaves the screen.
                            AlertDialog.Builder(requireContext())
                                .setMessage(resources.getString(R.string.generic_error))
                                .setTitle(R.string.dialog_pt_alert)
                                .setCancelable(true)
                                .setPositiveButton(
                                    R.string.dialog_pt_conclude
                                ) { dialog, which ->
                                    dialog.dismiss()
                                    // Launches AuthActivity with notStartedFromLoginPreview set to
                                    // true, then finishAffinity and finish close this task's
                                    // activities so Back cannot return to the reward screen.
                                    val intent = Intent(requireContext(), AuthActivity::class.java)
                                    intent.putExtra("notStartedFromLoginPreview", true)
                                    startActivity(intent)
                                    activity?.overridePendingTransition(
                                        R.anim.fade_in,
                                        R.anim.fade_out
                                    )
                                    activity?.finishAffinity()
                                    activity?.finish()
                                }
                                .create().show()
                        }

                    }
                }
            }
        }
    }

    /**
     * The bar's maximum is the threshold and its progress is the current points. For example, with
     * a threshold of 500 and 320 points, the bar shows 320 of 500 and the button is greyed out;
     * with 600 points the bar is past its maximum and the reward styling is enabled.
     */
    fun setupUI(userPanel: UserPanel) {

        val points = userPanel.panelist.user.activeIncentive
        binding.textView13.text = userPanel.panelist.minimalThreshold.toString()
        binding.pointsRedeem.text = points.toString()
        binding.progressViewPointsRedeem.max = userPanel.panelist.minimalThreshold.toFloat()
        binding.progressViewPointsRedeem.progress = points.toFloat()
        // This runs after setupListeners, whose setOnClickListener makes the button clickable, so
        // setting isClickable to false here takes effect. Nothing in this file sets it back to
        // true when points later reach the threshold.
        if (points < userPanel.panelist.minimalThreshold) {
            binding.redeemBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_inactive_radius)
            binding.redeemBtn.isClickable = false
        }
        updatePointsProgressBar(userPanel)
        updateCategory(userPanel)
        updateSurveyLog(userPanel)
    }

    private fun setupStarters() {
        // Without location permission, reset the first-time location flag
        if (ContextCompat.checkSelfPermission(requireContext() , android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            AppApplication.securityPreferencesImpl.store("firstTimeInSF",false)
        }
        // Starts the load whose result reaches the collector in setupSubscribers.
        viewModel.getUser()
    }

    private fun setupListeners() {
        // Logs the tap, then navigates to the redeem-method screen through the generated
        // Directions action.
        binding.redeemBtn.setOnClickListener {
            EventsManager.newActionLog(requireContext(), "Redeem", "Button")

            val action = RedeemFragmentDirections.actionRedeemFragmentToRedeemMethodFragment()
            findNavController().navigate(action)
        }
    }

    /**
     * Progress is set again here with the same value setupUI already wrote.
     */
    private fun updatePointsProgressBar(userPanel: UserPanel) {
        val points = userPanel.panelist.user.activeIncentive
        binding.progressViewPointsRedeem.progress = points.toFloat()
        // Uses >=, the complement of the < test in setupUI, so points exactly equal to the
        // threshold count as redeemable.
        if (points >= userPanel.panelist.minimalThreshold) {
            enableElementReward()
        }

    }

    /**
     * Switches the money tag to its enabled look: gradient border, white text and a white circle
     * behind it.
     */
    private fun enableElementReward() {
        binding.moneyTagImage.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_border_gradient)
        binding.moneyTagImage.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.moneyTag.background = ContextCompat.getDrawable(requireContext(), R.drawable.circle_white)
    }

    private fun updateSurveyLog(userPanel: UserPanel) {
        // With no completed surveys the whole log section is hidden rather than left empty.
        if (userPanel.panelist.completedSurveyLogs.isEmpty()) {
            binding.surveyLogContainer.visibility = View.GONE
        } else {
            val inflater = (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            // filterIndexed keeps the first five entries in list order; the full list is shown
            // only in the bottom sheet.
            userPanel.panelist.completedSurveyLogs.filterIndexed { index, _ ->
                index < 5
            }.forEach { pastSurvey ->
                val typeOfResearches = ResearchListBinding.inflate(inflater)
                typeOfResearches.surveyId.text = getString(R.string.text_survey, pastSurvey.name)
                typeOfResearches.surveyPoints.text =
                    getString(R.string.text_points, pastSurvey.points)
                typeOfResearches.surveyDate.text = pastSurvey.completedOn
                binding.surveyLogContainer.addView(typeOfResearches.root)
            }

            // The threshold here is more than four, while the row limit above is five. With
            // exactly five logs, all five rows appear and the see-more link is still added; with
            // three logs, three rows appear and no link is added.
            if (userPanel.panelist.completedSurveyLogs.size > 4) {
                val seeMoreBinding = SeeMoreBinding.inflate(inflater)
                seeMoreBinding.seeMore.setOnClickListener {
                    EventsManager.newActionLog(requireContext(), "See more", "Button")

                    // The inflater is captured, so every tap on the link opens a new bottom sheet
                    // built from the complete log list.
                    setupSeeMoreModal(userPanel.panelist.completedSurveyLogs, inflater)
                }
                binding.surveyLogContainer.addView(seeMoreBinding.root)

            }
        }
    }

    /**
     * Builds a bottom sheet listing every completed survey, using the same survey, points and date
     * row layout as the inline list.
     */
    private fun setupSeeMoreModal(
        completedSurveyLogs: List<SurveyLogs>,
        inflater: LayoutInflater
    ) {
        val seeMoreBinding: SeeMoreModalBinding
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog
        )
        // The modal root uses the fragment's layoutInflater, while each row below uses the system
        // inflater passed in.
        seeMoreBinding = SeeMoreModalBinding.inflate(layoutInflater)
        completedSurveyLogs.forEach { pastSurvey ->
            val typeOfResearches = ResearchListBinding.inflate(inflater)
            typeOfResearches.surveyId.text = getString(R.string.text_survey, pastSurvey.name)
            typeOfResearches.surveyPoints.text =
                getString(R.string.text_points, pastSurvey.points)
            typeOfResearches.surveyDate.text = pastSurvey.completedOn
            seeMoreBinding.seeMoreLinear.addView(typeOfResearches.root)
        }
        dialog.setContentView(seeMoreBinding.root)
        dialog.show()

    }

    /**
     * Each redemption provider is matched on redemptionType against the REDEEM_METHOD codes, and
     * any type that matches none is skipped. Every matching branch passes addCategory a
     * three-element array of title, description and threshold string, plus an icon and the
     * category container. The title formats the provider name, currencySymbol(it) and the
     * provider's value through redeem_name_and_value.
     */
    private fun updateCategory(userPanel: UserPanel) {
        userPanel.panelist.redemptionProviders.forEach {
            val currency = currencySymbol(it)
            when (it.redemptionType) {
                // PayPal and Western Union share the money icon and the generic money description
                // and differ only in the name passed to the title string.
                REDEEM_METHOD.PAYPAL_CODE -> addCategory(
                    arrayOf(
                        getString(
                            R.string.redeem_name_and_value,
                            "PayPal",
                            currency,
                            it.value
                        ),
                        getString(R.string.money_description),
                        it.threshold.toString()
                    ),
                    R.drawable.ic_money,
                    binding.redeemCategoryContainer
                )

                REDEEM_METHOD.WESTERN_UNION_CODE -> addCategory(
                    arrayOf(
                        getString(
                            R.string.redeem_name_and_value,
                            "WesternUnion",
                            currency,
                            it.value
                        ),
                        getString(R.string.money_description),
                        it.threshold.toString()
                    ),
                    R.drawable.ic_money,
                    binding.redeemCategoryContainer
                )

                // Gift cards take their description from giftCardDescription for the provider instead of
                // a fixed string.
                REDEEM_METHOD.TANGO_CODE -> addCategory(
                    arrayOf(
                        getString(
                            R.string.redeem_name_and_value,
                            getString(R.string.giftCard_title),
                            currency,
                            it.value
                        ),
                        giftCardDescription(it),
                        it.threshold.toString()
                    ),
                    R.drawable.ic_ticket,
                    binding.redeemCategoryContainer
                )

                // Tremendous uses the money icon but its own description string.
                REDEEM_METHOD.TREMENDOUS_CODE -> addCategory(
                    arrayOf(
                        getString(
                            R.string.redeem_name_and_value,
                            "Tremendous",
                            currency,
                            it.value
                        ),
                        getString(R.string.tremendous_descr),
                        it.threshold.toString()
                    ),
                    R.drawable.ic_money,
                    binding.redeemCategoryContainer
                )

                else -> {}
            }

        }
    }
}
