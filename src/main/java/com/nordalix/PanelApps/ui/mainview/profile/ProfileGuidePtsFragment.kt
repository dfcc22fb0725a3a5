/*
 * Lists the redemption options open to the signed-in user as rows in a tutorial screen. On setup
 * it starts collecting the view model's user stream, wires the close button, and then asks
 * RedeemViewModel to load the user. A successful result becomes one row per recognised redemption
 * provider in containerTutorial. A failure shows an alert whose button relaunches AuthActivity and
 * finishes the current task. Both the close button and system back just pop this fragment off the
 * back stack.
 */
package com.nordalix.PanelApps.ui.mainview.profile

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.databinding.FragmentProfileGuidePtsBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.mainview.redeem.RedeemViewModel
import com.nordalix.PanelApps.util.Constants.REDEEM_METHOD
import com.nordalix.PanelApps.util.addCategory
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.giftCardDescription
import com.nordalix.PanelApps.util.currencySymbol
import com.nordalix.PanelApps.util.setUpBackButtonBehavior
import com.nordalix.PanelApps.util.subscribeForStateStarted

import kotlinx.coroutines.launch

class ProfileGuidePtsFragment : BaseFragment<FragmentProfileGuidePtsBinding>() {
    /**
     * Hands BaseFragment the generated inflate function for the view binding that the other
     * methods read as binding.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileGuidePtsBinding =
        FragmentProfileGuidePtsBinding::inflate

    override fun setup() {
        setupSubscribers()
        setupListeners()
        // Starts the load whose outcome arrives through viewModel.user, which setupSubscribers
        // collects.
        viewModel.getUser()
        // System back does the same as the close button and returns to the previous destination.
        setUpBackButtonBehavior {
            findNavController().popBackStack()
        }
    }

    private fun setupListeners() {
        binding.close.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupSubscribers() {
        // The collector is launched in the scope supplied by subscribeForStateStarted rather than
        // in a scope of its own.
        subscribeForStateStarted { scope ->
            scope.launch {
                // Each emission is handled by type: Success fills the list, Failure shows the
                // dialog, and any other Result variant is ignored.
                viewModel.user.collect { result ->
                    if (result is Result.Success) {
                        // A Success carrying null data adds no rows and shows no error, so the
                        // list simply stays empty.
                        result.data?.let { updateCategory(it) }
                    } else if (result is Result.Failure) {
                        // Every failure gets the same generic message, and no detail from the
                        // Failure is shown.
                        val genericErrorMessage = resources.getString(R.string.generic_error)
                        AlertDialog.Builder(requireContext())
                            .setMessage(genericErrorMessage)
                            .setTitle(R.string.dialog_pt_alert)
                            .setCancelable(true)
                            .setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
                                dialog.dismiss()
                                val intent = Intent(requireContext(), AuthActivity::class.java).apply {
                                    // Passes the boolean extra notStartedFromLoginPreview set to
                                    // true along to AuthActivity.
                                    putExtra("notStartedFromLoginPreview", true)
                                }
                                startActivity(intent)
                                // The safe calls skip the animation and the finishing steps when
                                // the fragment is no longer attached to an activity.
                                activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                // finishAffinity closes this activity and the ones below it in the
                                // task, so back from the auth screen cannot return to the main
                                // view.
                                activity?.finishAffinity()
                                activity?.finish()
                            }
                            .create()
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Rows are added in the order of redemptionProviders, each built from an array of title,
     * description and threshold text plus an icon. A provider whose redemptionType matches none of
     * the four codes adds nothing. For example, a PayPal provider with value 5 and threshold 500
     * gets a title formatted from "PayPal", its currency symbol and 5, the money description, and
     * "500".
     */
    private fun updateCategory(panel: UserPanel) {
        for (type in panel.panelist.redemptionProviders) {
            // The symbol is resolved per provider, so rows in the same list can show different
            // currencies.
            val currencyRight = currencySymbol(type)
            when (type.redemptionType) {
                REDEEM_METHOD.PAYPAL_CODE -> {
                    addCategory(
                        arrayOf(
                            getString(
                                R.string.redeem_name_and_value,
                                "PayPal",
                                currencyRight,
                                type.value
                            ),
                            getString(R.string.money_description), type.threshold.toString()
                        ),
                        R.drawable.ic_money,
                        binding.containerTutorial
                    )
                }
                // Uses the same description and icon as PayPal and differs only in the display
                // name.
                REDEEM_METHOD.WESTERN_UNION_CODE -> {
                    addCategory(
                        arrayOf(
                            getString(
                                R.string.redeem_name_and_value,
                                "WesternUnion",
                                currencyRight,
                                type.value
                            ),
                            getString(R.string.money_description), type.threshold.toString()
                        ),
                        R.drawable.ic_money,
                        binding.containerTutorial
                    )
                }
                // Gift cards get their description from giftCardDescription(type) rather than a fixed
                // string resource.
                REDEEM_METHOD.TANGO_CODE -> {
                    // The title comes from a string resource instead of a literal, and the row
                    // uses the ticket icon.
                    addCategory(
                        arrayOf(
                            getString(
                                R.string.redeem_name_and_value, getString(R.string.giftCard_title),
                                currencyRight, type.value
                            ),
                            giftCardDescription(rp = type), type.threshold.toString()
                        ),
                        R.drawable.ic_ticket, binding.containerTutorial
                    )
                }
                // Has its own description resource but shares the money icon with the cash
                // methods.
                REDEEM_METHOD.TREMENDOUS_CODE -> {
                    addCategory(
                        arrayOf(
                            getString(
                                R.string.redeem_name_and_value, "Tremendous",
                                currencyRight, type.value
                            ),
                            getString(R.string.tremendous_descr), type.threshold.toString()
                        ),
                        R.drawable.ic_money, binding.containerTutorial
                    )
                }
            }
        }
    }

    /**
     * viewModels is lazy, so declaring this below setup is fine, because the instance is created
     * on first use in setup. The factory builds the view model with the user repository from the
     * application's DI holder.
     */
    private val viewModel by viewModels<RedeemViewModel> {
        createWithFactory {
            RedeemViewModel(AppApplication.instance.di.userRepo())
        }
    }
}
