/*
 * Shows the redemption screen, which lists one card for each redemption provider of the signed-in
 * panelist. setup starts collecting the view model's user flow and then asks for the user. Each
 * Success carrying a panel fills the points header, logs an analytics event and a screen-map
 * event, and rebuilds the card list. A provider whose threshold is at or below the panelist's
 * active incentive gets a clickable card that navigates on with its redemption type; any other
 * provider gets an inactive card. A Failure shows a dialog that reopens AuthActivity and closes
 * the current activity.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.databinding.FragmentRedeemMethodBinding
import com.nordalix.PanelApps.databinding.RedeemCardsUnavaiableBinding
import com.nordalix.PanelApps.databinding.ReedemCardsItemBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.mainview.MainActivity
import com.nordalix.PanelApps.util.Constants.REDEEM_METHOD
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.giftCardDescription
import com.nordalix.PanelApps.util.currencySymbol
import com.nordalix.PanelApps.util.setUpBackButtonBehavior
import com.nordalix.PanelApps.util.subscribeForStateStarted
import kotlinx.coroutines.launch

class RedeemMethodFragment : BaseFragment<FragmentRedeemMethodBinding>() {
    /**
     * The view model is built by a factory that pulls the user and redemption repositories from
     * the application's dependency container, and viewModels scopes it to this fragment.
     */
    private val viewModel: RedeemMethodViewModel by viewModels {
        createWithFactory {
            RedeemMethodViewModel(
                AppApplication.instance.di.userRepo(),
                AppApplication.instance.di.redemptionRepo()
            )
        }
    }
    /**
     * Holds the panel from the latest Success that carried data; it stays null until one arrives.
     */
    private var userPanel: UserPanel? = null

    /**
     * Passes the generated three-argument inflate function of FragmentRedeemMethodBinding to the
     * base class.
     */
    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> FragmentRedeemMethodBinding =
        FragmentRedeemMethodBinding::inflate

    /**
     * The back handler pops one destination, the same as the on-screen back button wired in
     * setupListener.
     */
    override fun setup() {
        setupSubscribers()
        viewModel.getUser()
        setupListener()
        setUpBackButtonBehavior {
            findNavController().popBackStack()
        }
    }

    private fun setupSubscribers() {
        // Emissions of user are handled one at a time inside the scope that
        // subscribeForStateStarted provides; any state other than Success or Failure falls to the
        // empty else branch.
        subscribeForStateStarted { scope ->
            scope.launch {
                viewModel.user.collect {
                    when (it) {
                        is Result.Success -> {
                            // A Success with null data changes nothing: the screen and userPanel
                            // keep their previous values.
                            it.data?.let { panel ->
                                userPanel = panel
                                setupFirstUI(panel)
                            }
                        }
                        is Result.Failure -> {
                            // On failure, offer to return to the login screen
                            (activity as MainActivity).isLoading(false)
                            val mensagem = resources.getString(R.string.generic_error)
                            AlertDialog.Builder(requireContext())
                                .setMessage(mensagem)
                                .setTitle(R.string.dialog_pt_alert)
                                .setCancelable(true)
                                .setPositiveButton(R.string.dialog_pt_conclude) { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                    val intent = Intent(
                                        requireContext(),
                                        AuthActivity::class.java
                                    )
                                    // The boolean extra is set to true on the login intent so
                                    // AuthActivity can read it.
                                    intent.putExtra(
                                        "notStartedFromLoginPreview",
                                        true
                                    )
                                    startActivity(intent)
                                    // The fade transition is applied before the activity is
                                    // finished so the switch to the login screen uses these
                                    // animations.
                                    activity?.overridePendingTransition(
                                        R.anim.fade_in,
                                        R.anim.fade_out
                                    )
                                    // finishAffinity also closes the activities below this one in
                                    // the task that share its affinity, so back cannot return to
                                    // the main screen after logging out.
                                    activity?.finishAffinity()
                                    activity?.finish()
                                }
                                .create()
                                .show()
                        }
                        else -> { }
                    }
                }
            }
        }
    }

    fun setupFirstUI(userPanel: UserPanel) {
        // The balance becomes a Float for both progress views; the label then truncates it, so
        // 1234 is drawn as "1234" and a fractional 12.7 as "12".
        val incentives = userPanel.panelist.user.activeIncentive.toFloat()
        binding.pointsProgress.progress = incentives
        binding.pointsProgressRemoved.progress = incentives
        binding.userPoints.text = incentives.toInt().toString()
        // This runs on every Success with a panel, so each new emission logs one more analytics
        // event and one more screen-map event.
        handleFireBaseEvent(userPanel.panelist.user.id.toString())
        setupScreenMap(userPanel)
        // The container is cleared before it is rebuilt so repeated emissions replace the cards
        // instead of stacking duplicates.
        binding.redeemCategoryContainer.removeAllViews()
        updateCategory(userPanel)
    }

    // Adds one card per redemption provider, enabled only when the user has enough points
    private fun updateCategory(userPanel: UserPanel) {
        // The balance is compared with each provider's threshold: with 500 points a threshold of
        // 500 gives an active card and a threshold of 501 gives an inactive one.
        val incentives = userPanel.panelist.user.activeIncentive
        val meioDePagtos = userPanel.panelist.redemptionProviders
        // Cards are appended in the order of the provider list. A redemptionType matching none of
        // the four codes adds no card, because this when has no else branch.
        for (opcao in meioDePagtos) {
            val currency = currencySymbol(opcao)
            when (opcao.redemptionType) {
                // Each card array holds [0] the title built from redeem_name_and_value with the
                // provider name, currency symbol and value, [1] the description, and [2] the
                // threshold as text; PayPal and Western Union share money_description and
                // ic_money.
                REDEEM_METHOD.PAYPAL_CODE -> {
                    if (incentives < opcao.threshold) {
                        addInactive(
                            arrayOf(
                                getString(
                                    R.string.redeem_name_and_value,
                                    "PayPal",
                                    currency,
                                    opcao.value
                                ),
                                getString(R.string.money_description),
                                "${opcao.threshold}"
                            ),
                            R.drawable.ic_money,
                            opcao.redemptionType
                        )
                    } else {
                        addActive(
                            arrayOf(
                                getString(
                                    R.string.redeem_name_and_value,
                                    "PayPal",
                                    currency,
                                    opcao.value
                                ),
                                getString(R.string.money_description),
                                "${opcao.threshold}"
                            ),
                            R.drawable.ic_money,
                            opcao.redemptionType
                        )
                    }
                }

                REDEEM_METHOD.WESTERN_UNION_CODE -> {
                    if (incentives < opcao.threshold) {
                        addInactive(
                            arrayOf(
                                getString(
                                    R.string.redeem_name_and_value,
                                    "WesternUnion",
                                    currency,
                                    opcao.value
                                ),
                                getString(R.string.money_description),
                                "${opcao.threshold}"
                            ),
                            R.drawable.ic_money,
                            opcao.redemptionType
                        )
                    } else {
                        addActive(
                            arrayOf(
                                getString(
                                    R.string.redeem_name_and_value,
                                    "WesternUnion",
                                    currency,
                                    opcao.value
                                ),
                                getString(R.string.money_description),
                                "${opcao.threshold}"
                            ),
                            R.drawable.ic_money,
                            opcao.redemptionType
                        )
                    }
                }

                // Only gift cards add a fourth element, the observation text, which addActive and
                // addInactive read at index 3 only for TANGO_CODE; the other arrays have three
                // elements.
                REDEEM_METHOD.TANGO_CODE -> {
                    if (incentives < opcao.threshold) {
                        addInactive(
                            arrayOf(
                                getString(R.string.redeem_name_and_value, getString(R.string.giftCard_title), currency, opcao.value),
                                giftCardDescription(opcao),
                                "${opcao.threshold}",
                                getString(R.string.dialog_observer_gift)
                            ),
                            R.drawable.ic_ticket, opcao.redemptionType
                        )
                    } else {
                        addActive(
                            arrayOf(
                                getString(R.string.redeem_name_and_value, getString(R.string.giftCard_title), currency, opcao.value),
                                giftCardDescription(opcao),
                                "${opcao.threshold}",
                                getString(R.string.dialog_observer_gift)
                            ),
                            R.drawable.ic_ticket, opcao.redemptionType
                        )
                    }
                }
                // Tremendous uses ic_money like the cash providers but has its own description
                // string.
                REDEEM_METHOD.TREMENDOUS_CODE -> {
                    if (incentives < opcao.threshold) {
                        addInactive(
                            arrayOf(
                                getString(
                                    R.string.redeem_name_and_value,
                                    "Tremendous",
                                    currency,
                                    opcao.value
                                ),
                                getString(R.string.tremendous_description),
                                "${opcao.threshold}"
                            ),
                            R.drawable.ic_money,
                            opcao.redemptionType
                        )
                    } else {
                        addActive(
                            arrayOf(
                                getString(
                                    R.string.redeem_name_and_value,
                                    "Tremendous",
                                    currency,
                                    opcao.value
                                ),
                                getString(R.string.tremendous_description),
                                "${opcao.threshold}"
                            ),
                            R.drawable.ic_money,
                            opcao.redemptionType
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs one "redemptions_process" event with three string parameters: method "checkRedemption",
     * cp1 set to the user id, and source "ANDROID".
     */
    private fun handleFireBaseEvent(userId: String) {
        val eventAction = "checkRedemption"
        val eventSource = "ANDROID"
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val eventBundle = Bundle().apply {
            putString("method", eventAction)
            // The panelist's id, not the email, is sent as the "cp1" parameter of the
            // "redemptions_process" event.
            putString("cp1", userId)
            putString("source", eventSource)
        }
        firebaseAnalytics.logEvent("redemptions_process", eventBundle)
    }

    /**
     * Builds a clickable card from the array, icon and redemption type and appends it to the
     * container.
     */
    private fun addActive(array: Array<String>, drawable: Int, redeemCode: Int) {
        val item = ReedemCardsItemBinding.inflate(layoutInflater)
        item.categoryIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable))
        item.categoryTitle.text = array[0]
        item.categoryDesc.text = array[1]
        item.categoryPoints.text = array[2]
        // Gift cards carry an extra observation line
        if (redeemCode == REDEEM_METHOD.TANGO_CODE) {
            item.categoryObservation.visibility = View.VISIBLE
            item.categoryObservation.text = array[3]
        }
        // A tap logs an action named "Redeem GiftCard" for TANGO_CODE and "Redeem Money" for
        // PayPal, Western Union and Tremendous. It then navigates to the select fragment with
        // redeemCode as the argument that tells it which provider was chosen.
        item.root.setOnClickListener {
            EventsManager.newActionLog(
                requireContext(),
                if (redeemCode == REDEEM_METHOD.TANGO_CODE) "Redeem GiftCard" else "Redeem Money",
                "Button"
            )
            val action = RedeemMethodFragmentDirections.actionRedeemMethodFragmentToRedeemMethodSelectFragment(redeemCode)
            findNavController().navigate(action)
        }
        binding.redeemCategoryContainer.addView(item.root)
    }

    /**
     * Fills the same fields as addActive but from the unavailable-card layout and with no click
     * listener, so providers above the balance are shown but cannot be selected.
     */
    private fun addInactive(array: Array<String>, drawable: Int, redeemCode: Int) {
        val item = RedeemCardsUnavaiableBinding.inflate(layoutInflater)
        item.categoryIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable))
        item.categoryTitle.text = array[0]
        item.categoryDesc.text = array[1]
        item.categoryPoints.text = array[2]
        if (redeemCode == REDEEM_METHOD.TANGO_CODE) {
            item.categoryObservation.visibility = View.VISIBLE
            item.categoryObservation.text = array[3]
        }
        binding.redeemCategoryContainer.addView(item.root)
    }

    private fun setupListener() {
        binding.backBtn.setOnClickListener {
            // The tap is logged before the back stack is popped; after the pop, requireContext()
            // is no longer reliable once the fragment detaches.
            EventsManager.newActionLog(requireContext(), "Back", "Button")
            findNavController().popBackStack()
        }
    }

    /**
     * Records a screen view under the name "RewardTwoScreen" with type "NewView", using the
     * panelist's user id as a string.
     */
    private fun setupScreenMap(userPanel: UserPanel) {
        EventsManager.newScreenMap(
            requireContext(),
            "RewardTwoScreen",
            "NewView",
            "${userPanel.panelist.user.id}"
        )
    }
}
