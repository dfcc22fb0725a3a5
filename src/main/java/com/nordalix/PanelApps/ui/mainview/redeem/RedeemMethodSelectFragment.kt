/*
 * Lets the user choose how many points to redeem and enter payout details for the method picked by
 * the navigation argument redemptionCode, then checks the input and submits it through
 * RedeemMethodViewModel. setup registers collectors, requests the user and attaches listeners.
 * Once user data arrives, setupUI inflates one of three form bindings into
 * redemptionUniqueContainer and keeps it in currentBinding. handleVerify, updateFields,
 * handleRedeem, clearErrors and saveUserInput each cast currentBinding to the binding type that
 * matches redemptionCode, so every one of them must pick the same branch that setupUI chose. Error
 * labels are tracked by view id in errorsList. pointsToRedeem carries the chosen amount from the
 * points dialog to handleRedeem.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Paypal
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Tango
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Tremendous
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Westernunion
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.databinding.CustomPointsViewBinding
import com.nordalix.PanelApps.databinding.ErrorTextviewBinding
import com.nordalix.PanelApps.databinding.FragmentRedeemMethodSelectBinding
import com.nordalix.PanelApps.databinding.RedeemMethodTangoBinding
import com.nordalix.PanelApps.databinding.RedeemPaypalItemBinding
import com.nordalix.PanelApps.databinding.RedeemPopupBinding
import com.nordalix.PanelApps.databinding.RedeemWesternUnionItemBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.mainview.MainActivity
import com.nordalix.PanelApps.ui.mainview.SharedViewModel
import com.nordalix.PanelApps.util.Constants.REDEEM_METHOD
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.dpToPx
import com.nordalix.PanelApps.util.hideKeyboard
import com.nordalix.PanelApps.util.intentRegulation
import com.nordalix.PanelApps.util.isApp
import com.nordalix.PanelApps.util.setUpBackButtonBehavior
import com.nordalix.PanelApps.util.subscribeForStateStarted
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * BaseFragment's binding holds the shared screen: progress bar, buttons and terms switch. The
 * per-method form lives separately in currentBinding.
 */
class RedeemMethodSelectFragment : BaseFragment<FragmentRedeemMethodSelectBinding>() {

    /**
     * Holds the multiples of the provider threshold, up to the user's balance, as strings. It is
     * lateinit, so updatePointsList must run before pointsBtn is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPointsList: MutableList<String>
    /**
     * Minimum redeemable amount and the step between choices, taken from the provider whose
     * redemptionType equals redemptionCode. It stays 0 if no provider matches.
     */
    private var threshold: Int = 0
    /**
     * Public lateinit and never assigned in this class. showGiftCardView, showSelect and
     * showFinnishDialog read it, so it must be set before any of them runs.
     */
    lateinit var userPanel : UserPanel
    /**
     * Amount that handleRedeem sends, kept as text. updatePointsList sets it to the threshold and
     * a pick in showSelect replaces it. handleRedeem parses it with toInt.
     */
    private var pointsToRedeem: String = ""
    /**
     * Holds whichever form binding the show methods inflated. Its concrete type depends on
     * redemptionCode, and later methods cast it back to that type.
     */
    private lateinit var currentBinding: ViewBinding
    /**
     * Fragment-scoped view model. Besides verification and redemption, its textField1 and
     * textField2 hold draft input that the show methods put back into the form.
     */
    internal val viewModel: RedeemMethodViewModel by viewModels { createWithFactory(RedeemMethodViewModelProducer) }
    private val args: RedeemMethodSelectFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the shouldRefresh flag set in showFinnishDialog can be seen by
     * other fragments of the same activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Ids of the error labels that generateErrorView has added to the current form. clearErrors
     * uses them to remove the labels and then empties the list.
     */
    private val errorsList = ArrayList<Int>()


    /**
     * Supplies BaseFragment with the inflate function for this screen's root layout.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRedeemMethodSelectBinding =
        FragmentRedeemMethodSelectBinding::inflate

    /**
     * Registers collectors first, then asks the view model to load the user, then wires the
     * buttons. Back navigation pops this destination.
     */
    override fun setup() {
        setupSubscribers()
        viewModel.getUser()
        setupListener()
        setUpBackButtonBehavior {
            findNavController().popBackStack()
        }
    }

    /**
     * Starts each collector in its own launch inside the scope given by subscribeForStateStarted,
     * so a collection that stays suspended does not hold up the others.
     */
    private fun setupSubscribers() {

        subscribeForStateStarted { scope ->
            // The user collector runs updatePointsList before setupUI, because that sets threshold,
            // which setupCircularProgressBar reads.
            scope.launch { RedeemMethodSelectFragmentSubscribeUser(this@RedeemMethodSelectFragment)() }
            scope.launch { RedeemMethodSelectFragmentSubscribeVerify(this@RedeemMethodSelectFragment)() }
            scope.launch { RedeemMethodSelectFragmentSubscribeVerifyTango(this@RedeemMethodSelectFragment)() }
            scope.launch { collectRedemption() }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupListener() {
        // Logs the tap, checks the terms switch if it is shown, then starts verification with the
        // loading indicator on.
        binding.nextBtn.setOnClickListener {
            EventsManager.newActionLog(requireContext(),
                "Redeem",
                "Button")
            // The button is disabled first so repeated taps cannot start a second verification.
            // The terms early return below turns it back on because nothing else would.
            binding.nextBtn.isEnabled=false
            // The terms container is only made visible in setupUI under the isApp check. For other
            // builds this guard never stops the flow.
            if(binding.payTermContainer.isVisible &&
                binding.switchPermissionTerms.isChecked.not()){
                binding.priority.visibility = View.VISIBLE
                binding.nextBtn.isEnabled=true
                return@setOnClickListener
            }
            (activity as MainActivity).isLoading(true)
            handleVerify()
        }
        // Opens the amount picker unless there is only one choice.
        binding.pointsBtn.setOnClickListener {
            EventsManager.newActionLog(requireContext(),
                "Points",
                "Button")
            // With one entry there is nothing to choose. Example: threshold 500 and balance 900
            // give just "500". A balance below the threshold gives an empty list, which still
            // opens the dialog.
            if (mPointsList.size == 1) return@setOnClickListener
            (activity as MainActivity).isLoading(true)
            // updatePointsList always builds mPointsList as an ArrayList, so this cast holds.
            showSelect(mPointsList as ArrayList<String>)
        }
        binding.backBtn.setOnClickListener {
            EventsManager.newActionLog(requireContext(),
                "Back",
                "Button")
            findNavController().popBackStack()
        }
        // Hides the terms warning once the switch is checked and shows it again when unchecked.
        // This mirrors the check in the nextBtn listener.
        binding.switchPermissionTerms.setOnClickListener {
            if (binding.switchPermissionTerms.isChecked) {
                binding.priority.visibility = View.GONE
            } else {
                binding.priority.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rebuilds the amount choices from the provider threshold. Example: threshold 500 and
     * activeIncentive 1700 give maxPoints 3 and the list "500", "1000", "1500". Any exception is
     * caught, so a missing provider leaves threshold unchanged and the list empty.
     */
    @SuppressLint("SetTextI18n")
    fun updatePointsList(userPanel: UserPanel){
        try{
            // A new list on each call keeps repeated user emissions from appending duplicate
            // amounts.
            mPointsList = ArrayList()
            // first throws NoSuchElementException when no provider has this redemptionType. The
            // catch below absorbs it.
            val provider = userPanel.panelist.redemptionProviders.first { it.redemptionType ==  args.redemptionCode}
            threshold = provider.threshold
            pointsToRedeem = provider.threshold.toString()
            // Integer division rounds down, so only whole multiples of the threshold that fit the
            // balance become choices.
            val maxPoints = userPanel.panelist.user.activeIncentive / threshold
            for (i in 1..maxPoints) {
                mPointsList.add((threshold * i).toString())
            }
        }catch (e: Exception){

        }
    }

    /**
     * Draws the points summary, then inflates the form for redemptionCode and logs the matching
     * screen and action events. A code outside the four branches adds no form and leaves nextBtn
     * untouched.
     */
    fun setupUI(userPanel: UserPanel) {

        // Reads threshold, so updatePointsList has to have run already for the summary to show the
        // provider minimum.
        setupCircularProgressBar(userPanel)

        // In the matching build, turns part of textView36 into a link to the payment policy.
        if(isApp("quedices")) setMessageWithClickableLink(binding.textView36)

        when (args.redemptionCode) {
            REDEEM_METHOD.PAYPAL_CODE -> {
                // The PAYPAL_CODE and WESTERN_UNION_CODE branches log the same screen name.
                // TANGO_CODE logs a screen but no action event.
                setupScreenMap(userPanel, "RewardPayPalScreen")
                EventsManager.newActionLog(requireContext(),
                    "Paypal",
                    "Button")
                showPayPalView()
            }
            REDEEM_METHOD.WESTERN_UNION_CODE ->{
                setupScreenMap(userPanel, "RewardPayPalScreen")
                EventsManager.newActionLog(requireContext(),
                    "Westernunion",
                    "Button")
                showWesternUnionView()
            }
            REDEEM_METHOD.TANGO_CODE -> {
                setupScreenMap(userPanel, "RewardGiftCardScreen")
                showGiftCardView()
            }
            REDEEM_METHOD.TREMENDOUS_CODE ->{
                setupScreenMap(userPanel, "RewardGiftCardScreen")
                EventsManager.newActionLog(requireContext(),
                    "tremendous",
                    "Button")
                // TREMENDOUS_CODE reuses the gift-card form and only changes its texts through the
                // flag.
                showGiftCardView(true)
            }
        }
        // Showing this container is what turns on the terms check in the nextBtn listener.
        if( isApp("quedices")) {
            binding.payTermContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates the two-name form, fills it from the saved drafts, attaches focus logging and shows
     * the next button. Each call adds another child to redemptionUniqueContainer, so it is meant
     * to run once per view.
     */
    private fun showWesternUnionView() {
        RedeemWesternUnionItemBinding.inflate(layoutInflater).apply {
            redemptionInfo.text = getString(R.string.redemption_info)
            redemptionName.text = getString(R.string.edittext_wu)

            nameRedeemWestern.hint = getString(R.string.edittext_name)
            lastnameRedeemWestern.hint = getString(R.string.edittext_secondname)

            // Editable.Factory wraps the saved draft strings so they can be set as EditText
            // content.
            nameRedeemWestern.text = Editable.Factory.getInstance().newEditable(viewModel.textField1)
            lastnameRedeemWestern.text = Editable.Factory.getInstance().newEditable(viewModel.textField2)

            // Losing focus hides the keyboard. Gaining focus logs an input event. The same pattern
            // repeats for every field in these forms.
            nameRedeemWestern.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) v.hideKeyboard() else {
                    EventsManager.newActionLog(requireContext(),
                        "name",
                        "Input")
                }
            }
            lastnameRedeemWestern.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) v.hideKeyboard() else {
                    EventsManager.newActionLog(requireContext(),
                        "lastname",
                        "Input")
                }
            }

            // currentBinding is assigned here so that verification, errors and redemption can
            // reach these fields later.
            currentBinding = this
            binding.redemptionUniqueContainer.addView(root)
            binding.nextBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates the email form. Unlike the two-name form, it also hides chooseRewardsOption and
     * makes the container visible.
     */
    private fun showPayPalView() {
        RedeemPaypalItemBinding.inflate(layoutInflater).apply {
            binding.chooseRewardsOption.visibility = View.GONE
            binding.redemptionUniqueContainer.visibility = View.VISIBLE
            redemptionInfo.text = getString(R.string.redemption_info)
            redemptionName.text = getString(R.string.edittext_paypal)
            userEmail.hint = getString(R.string.edittext_email)
            userConfirmEmail.hint = getString(R.string.edittext_email_confirm)

            // For this form, textField1 and textField2 hold the email and its confirmation.
            // saveUserInput writes them in the same order.
            userEmail.text = Editable.Factory.getInstance().newEditable(viewModel.textField1)
            userConfirmEmail.text = Editable.Factory.getInstance().newEditable(viewModel.textField2)
            userEmail.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) v.hideKeyboard() else {
                    EventsManager.newActionLog(requireContext(),
                        "Email",
                        "Input")
                }
            }
            userConfirmEmail.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) v.hideKeyboard() else {
                    EventsManager.newActionLog(requireContext(),
                        "Confirm Email",
                        "Input")
                }
            }

            currentBinding = this
            binding.redemptionUniqueContainer.addView(root)
            binding.nextBtn.visibility = View.VISIBLE

        }
    }

    /**
     * Shared by TANGO_CODE and TREMENDOUS_CODE. isTremendous picks the title and info strings and
     * shows a fixed name label. The email field starts from the account email, and the name fields
     * start from the drafts.
     */
    private fun showGiftCardView(isTremendous:Boolean = false) {
        RedeemMethodTangoBinding.inflate(layoutInflater).apply {
            binding.redemptionUniqueContainer.visibility = View.VISIBLE
            binding.dropdownRedeemTitle.text = getString(
                if(isTremendous)
                    R.string.money_title else R.string.giftCard_title)

            redemptionInfo.text = getString(if(isTremendous) R.string.redemption_info else R.string.redemption_info_giftCard)
            if(isTremendous){
                redemptionName.text = "Tremendous"
                redemptionName.visibility = View.VISIBLE
            }
            // userPanel must be assigned before this runs. The email is not part of the saved
            // drafts, so it is always reset to the account value.
            userEmail.setText(userPanel.panelist.user.email)
            userName.hint = getString(R.string.edittext_hint_name)
            userLastName.hint = getString(R.string.edittext_secondname)

            userName.text = Editable.Factory.getInstance().newEditable(viewModel.textField1)
            userLastName.text = Editable.Factory.getInstance().newEditable(viewModel.textField2)
            userEmail.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) v.hideKeyboard() else  {
                    EventsManager.newActionLog(requireContext(),
                        "Email",
                        "Input")
                }
            }
            userName.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) v.hideKeyboard() else {
                    EventsManager.newActionLog(requireContext(),
                        "Name",
                        "Input")
                }
            }
            userLastName.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) v.hideKeyboard() else {
                    EventsManager.newActionLog(requireContext(),
                        "LastName",
                        "Input")
                }
            }

            currentBinding = this
            binding.redemptionUniqueContainer.addView(root)
            binding.nextBtn.visibility = View.VISIBLE

        }
    }

    /**
     * Builds the payload for redemptionCode from the current form, parses pointsToRedeem, and
     * calls viewModel.redeem. The call passes a type key and the payload through the named
     * argument for that method. A code outside the four branches sends nothing.
     */
    fun handleRedeem() {
        when (args.redemptionCode) {
            /**
             * Code 6: Tremendous
             */
            REDEEM_METHOD.TREMENDOUS_CODE -> {
                val currentInflation = (currentBinding as RedeemMethodTangoBinding)
                val sendTremendous = Tremendous().apply {
                    email = currentInflation.userEmail.text.toString()
                    firstName = currentInflation.userName.text.toString()
                    lastName = currentInflation.userLastName.text.toString()
                }
                // Example: after "1000" is picked in showSelect, amount is 1000. Before any pick
                // it equals the provider threshold.
                val amount = pointsToRedeem.toInt()

                Timber.d("===============")
                Timber.d("""
                    redeem TREMENDOUS
                    
                    SendObject : {
                    ${sendTremendous.email} - ${sendTremendous.firstName} - ${sendTremendous.lastName}
                    }
                    amount : $pointsToRedeem
                """.trimIndent())
                Timber.d("===============")


                // The named argument tRedeem decides which payload slot of redeem is filled. Each
                // branch below uses a different slot.
                viewModel.redeem("tremendous", amount, tRedeem = sendTremendous)
            }

            /**
             * Code 5: Gift Cards
             */
            REDEEM_METHOD.TANGO_CODE -> {
                val currentInflation = (currentBinding as RedeemMethodTangoBinding)
                val sendTango = Tango().apply {
                    tangoEmail = currentInflation.userEmail.text.toString()
                    firstName = currentInflation.userName.text.toString()
                    lastName = currentInflation.userLastName.text.toString()
                }
                val amount = pointsToRedeem.toInt()

                Timber.d("===============")
                Timber.d("""
                    redeem TANGO
                    
                    SendObject : {
                    ${sendTango.tangoEmail} - ${sendTango.firstName} - ${sendTango.lastName}
                    }
                    amount : $pointsToRedeem
                """.trimIndent())
                Timber.d("===============")


                // The gift-card payload uses tangoEmail rather than email, and goes through the
                // tangoRedeem slot.
                viewModel.redeem("tango", amount, tangoRedeem = sendTango)
            }

            /**
             * Code 2: WesternUnion
             */
            REDEEM_METHOD.WESTERN_UNION_CODE -> {
                val currentInflation = (currentBinding as RedeemWesternUnionItemBinding)
                val sendWesternUnion = Westernunion().apply {
                    firstName = currentInflation.nameRedeemWestern.text.toString()
                    lastName = currentInflation.lastnameRedeemWestern.text.toString()
                }
                val amount = pointsToRedeem.toInt()

                Timber.d("===============")
                Timber.d("""
                    redeem WESTERN UNION
                    
                    SendObject : ${sendWesternUnion.firstName} - ${sendWesternUnion.lastName}
                    amount : $pointsToRedeem
                """.trimIndent())
                Timber.d("===============")


                // Only the first and last names are sent in this branch.
                viewModel.redeem("westernUnion", amount, wuRedeem = sendWesternUnion)
            }

            /**
             * Code 1: Paypal
             */
            REDEEM_METHOD.PAYPAL_CODE -> {
                val currentInflation = (currentBinding as RedeemPaypalItemBinding)
                val sendPaypal = Paypal().apply {
                    // Only the first email field is sent. The confirmation field is used only by
                    // handleVerify.
                    paypalEmail = currentInflation.userEmail.text.toString()
                }
                val amount = pointsToRedeem.toInt()

                Timber.d("===============")
                Timber.d("""
                    redeem PayPal
                    
                    SendObject : ${sendPaypal.paypalEmail}
                    amount : $pointsToRedeem
                """.trimIndent())
                Timber.d("===============")


                viewModel.redeem("paypal", amount, paypalRedeem = sendPaypal)
            }
        }
    }

    /**
     * Inflates a text label and gives it a fresh id from View.generateViewId.
     * ConstraintSet.connect places views by id and clearErrors removes them by id. The id is
     * stored in errorsList and the label root is returned, not yet attached.
     */
    private fun generateErrorView(message: String) = ErrorTextviewBinding.inflate(layoutInflater).apply {
        errorText.text = message
        root.id = View.generateViewId()
        errorsList.add(root.id)
    }.root

    /**
     * Marks invalid fields and places an error label under each one. For TANGO_CODE and
     * TREMENDOUS_CODE, errorList keys mark each field separately. The other two codes use the
     * error flag, and one message is applied to both fields. Fields without errors get the normal
     * background back. Labels add up across calls unless clearErrors runs first.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateFields(message: String = "", error: Boolean = false, errorList: ArrayList<String> = arrayListOf()) {
        // Padding of 10 dp by 6 dp is turned into pixels. It is applied again after the error
        // background, because View.setBackground can replace padding with the drawable's own.
        val paddingHorizontal = requireContext().dpToPx(10)
        val paddingVertical = requireContext().dpToPx(6)
        when (args.redemptionCode) {
            /**
             * Code 6: Tremendous, Code 5: Gift Cards
             */
            REDEEM_METHOD.TREMENDOUS_CODE, REDEEM_METHOD.TANGO_CODE -> {
                val currentInflation = (currentBinding as RedeemMethodTangoBinding)
                // Each key checked in errorList maps to one field: email_tango_error,
                // name_tango_error and last_tango_error.
                if(errorList.contains("email_tango_error")) {
                    currentInflation.userEmail.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_redeem)
                    val textErrorEmail = getString(R.string.dialog_valid_mail)
                    val error = generateErrorView(textErrorEmail)
                    // The label is added before clone, so the copied constraint set reflects the
                    // layout including the new child. applyTo then writes the edited set back to
                    // tangoTemplate.
                    currentInflation.tangoTemplate.addView(error)

                    val constraintLayout = ConstraintSet()
                    constraintLayout.clone(currentInflation.tangoTemplate)
                    currentInflation.userEmail.setPadding(
                        paddingHorizontal, paddingVertical,
                        paddingHorizontal, paddingVertical
                    )

                    // Puts the label directly below the field with its left edge 20 px to the
                    // right of the field's left edge. The connect margin is in pixels, not dp.
                    constraintLayout.connect(error.id, TOP, currentInflation.userEmail.id, BOTTOM, 0)
                    constraintLayout.connect(error.id, LEFT, currentInflation.userEmail.id, LEFT, 20)
                    constraintLayout.applyTo(currentInflation.tangoTemplate)
                }else{
                    currentInflation.userEmail.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.redemption_input)
                }

                if(errorList.contains("name_tango_error")) {
                    currentInflation.userName.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_redeem)
                    val textErrorName = getString(R.string.dialog_redeem_name_valid)
                    val error = generateErrorView(textErrorName)
                    currentInflation.tangoTemplate.addView(error)

                    val constraintLayout = ConstraintSet()
                    constraintLayout.clone(currentInflation.tangoTemplate)
                    currentInflation.userName.setPadding(
                        paddingHorizontal, paddingVertical,
                        paddingHorizontal, paddingVertical
                    )

                    constraintLayout.connect(error.id, TOP, currentInflation.userName.id, BOTTOM, 0)
                    constraintLayout.connect(error.id, LEFT, currentInflation.userName.id, LEFT, 20)
                    constraintLayout.applyTo(currentInflation.tangoTemplate)
                }else{
                    currentInflation.userName.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.redemption_input)
                }

                if(errorList.contains("last_tango_error")) {
                    currentInflation.userLastName.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_redeem)
                    val textErrorLastName = getString(R.string.dialog_redeem_last_name_valid)
                    val error = generateErrorView(textErrorLastName)
                    currentInflation.tangoTemplate.addView(error)

                    val constraintLayout = ConstraintSet()
                    constraintLayout.clone(currentInflation.tangoTemplate)
                    currentInflation.userLastName.setPadding(
                        paddingHorizontal, paddingVertical,
                        paddingHorizontal, paddingVertical
                    )

                    constraintLayout.connect(error.id, TOP, currentInflation.userLastName.id, BOTTOM, 0)
                    constraintLayout.connect(error.id, LEFT, currentInflation.userLastName.id, LEFT, 20)
                    constraintLayout.applyTo(currentInflation.tangoTemplate)
                }else{
                    currentInflation.userLastName.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.redemption_input)
                }
            }

            /**
             * Code 2: WesternUnion
             */
            REDEEM_METHOD.WESTERN_UNION_CODE -> {
                val currentInflation = (currentBinding as RedeemWesternUnionItemBinding)
                // With error set, the same message is shown under both name fields as two separate
                // labels, each with its own id.
                if (error) {
                    currentInflation.nameRedeemWestern.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_redeem)
                    // This local error shadows the Boolean parameter; from here on, error refers
                    // to the label view.
                    val error = generateErrorView(message)
                    currentInflation.paypalTemplate.addView(error)

                    val constraintLayout = ConstraintSet()
                    constraintLayout.clone(currentInflation.paypalTemplate)
                    currentInflation.nameRedeemWestern.setPadding(
                        paddingHorizontal, paddingVertical,
                        paddingHorizontal, paddingVertical
                    )

                    constraintLayout.connect(error.id, TOP, currentInflation.nameRedeemWestern.id, BOTTOM, 0)
                    constraintLayout.connect(error.id, LEFT, currentInflation.nameRedeemWestern.id, LEFT, 20)
                    constraintLayout.applyTo(currentInflation.paypalTemplate)

                    currentInflation.lastnameRedeemWestern.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_redeem)
                    val errorLast = generateErrorView(message)
                    //update UI paypalTemplate (constraint layout)
                    currentInflation.paypalTemplate.addView(errorLast)

                    val constraintLayoutLast = ConstraintSet()
                    constraintLayoutLast.clone(currentInflation.paypalTemplate)
                    currentInflation.lastnameRedeemWestern.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_redeem)
                    currentInflation.lastnameRedeemWestern.setPadding(
                        paddingHorizontal, paddingVertical,
                        paddingHorizontal, paddingVertical
                    )

                    constraintLayoutLast.connect(errorLast.id, TOP, currentInflation.lastnameRedeemWestern.id, BOTTOM, 0)
                    constraintLayoutLast.connect(errorLast.id, LEFT, currentInflation.lastnameRedeemWestern.id, LEFT, 20)
                    constraintLayoutLast.applyTo(currentInflation.paypalTemplate)
                } else {
                    currentInflation.nameRedeemWestern.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.redemption_input)
                    currentInflation.lastnameRedeemWestern.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.redemption_input)
                }
            }

            /**
             * Code 1: Paypal
             */
            REDEEM_METHOD.PAYPAL_CODE -> {
                val currentInflation = (currentBinding as RedeemPaypalItemBinding)
                if (error) {
                    currentInflation.userEmail.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_redeem)
                    // Both email fields get a copy of the message, so a mismatch shows under the
                    // email and under its confirmation.
                    val error = generateErrorView(message)
                    currentInflation.paypalTemplate.addView(error)

                    val constraintLayout = ConstraintSet()
                    constraintLayout.clone(currentInflation.paypalTemplate)
                    currentInflation.userEmail.setPadding(
                        paddingHorizontal, paddingVertical,
                        paddingHorizontal, paddingVertical
                    )

                    constraintLayout.connect(error.id, TOP, currentInflation.userEmail.id, BOTTOM, 0)
                    constraintLayout.connect(error.id, LEFT, currentInflation.userEmail.id, LEFT, 20)
                    constraintLayout.applyTo(currentInflation.paypalTemplate)

                    currentInflation.userConfirmEmail.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_redeem)
                    val errorConfirm = generateErrorView(message)
                    //update UI paypalTemplate (constraint layout)
                    currentInflation.paypalTemplate.addView(errorConfirm)

                    val constraintLayoutConfirm = ConstraintSet()
                    constraintLayoutConfirm.clone(currentInflation.paypalTemplate)
                    currentInflation.userConfirmEmail.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.error_redeem)
                    currentInflation.userConfirmEmail.setPadding(
                        paddingHorizontal, paddingVertical,
                        paddingHorizontal, paddingVertical
                    )

                    constraintLayoutConfirm.connect(errorConfirm.id, TOP, currentInflation.userConfirmEmail.id, BOTTOM, 0)
                    constraintLayoutConfirm.connect(errorConfirm.id, LEFT, currentInflation.userConfirmEmail.id, LEFT, 20)
                    constraintLayoutConfirm.applyTo(currentInflation.paypalTemplate)
                } else {
                    currentInflation.userEmail.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.redemption_input)
                    currentInflation.userConfirmEmail.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.redemption_input)
                }
            }
        }

    }

    /**
     * Fills the progress ring and texts from the balance and the threshold. Example:
     * activeIncentive 1700 and threshold 500 give pointsProgressRemoved 1700 and pointsProgress
     * 1200 of a 1700 maximum. That shows the balance left after the minimum redemption.
     */
    @SuppressLint("SetTextI18n")
    private fun setupCircularProgressBar(userPanel:UserPanel) {
        val activeIncentive = userPanel.panelist.user.activeIncentive

        binding.pointsProgressRemoved.progress = activeIncentive.toFloat()
        binding.pointsProgress.progress = (activeIncentive - threshold).toFloat()
        binding.pointsProgress.progressMax = activeIncentive.toFloat()
        binding.pointsLess.visibility = View.VISIBLE
        // The points_less_redeem format argument here is the threshold. showSelect later passes
        // the picked amount in the same place.
        binding.pointsLess.text = getString(R.string.points_less_redeem, threshold.toString())
        binding.userPoints.text = activeIncentive.toString()
        binding.pointsText.text =  threshold.toString()

    }

    /**
     * Sends the current form values to the view model for checking. TANGO_CODE and TREMENDOUS_CODE
     * use verifyTango with email, first name and last name. The other two codes use verify with
     * the code and two values. Results come back through the collectors started in
     * setupSubscribers.
     */
    private fun handleVerify() {
        when (args.redemptionCode) {
            /**
             * Code 6: Tremendous, Code 5: Gift Cards
             */
            REDEEM_METHOD.TREMENDOUS_CODE,REDEEM_METHOD.TANGO_CODE -> {
                val currentInflation = (currentBinding as RedeemMethodTangoBinding)
                viewModel.verifyTango(
                    currentInflation.userEmail.text.toString(), currentInflation.userName.text.toString(),
                    currentInflation.userLastName.text.toString())
            }

            /**
             * Code 2: WesternUnion
             */
            REDEEM_METHOD.WESTERN_UNION_CODE -> {
                val currentInflation = (currentBinding as RedeemWesternUnionItemBinding)
                viewModel.verify(REDEEM_METHOD.WESTERN_UNION_CODE, currentInflation.nameRedeemWestern.text.toString(),
                    currentInflation.lastnameRedeemWestern.text.toString())
            }

            /**
             * Code 1: Paypal
             */
            REDEEM_METHOD.PAYPAL_CODE -> {
                val currentInflation = (currentBinding as RedeemPaypalItemBinding)
                // Only the PayPal inputs are trimmed, so spaces around an email do not reach
                // verify.
                viewModel.verify(REDEEM_METHOD.PAYPAL_CODE, currentInflation.userEmail.text.toString().trim(),
                    currentInflation.userConfirmEmail.text.toString().trim())
            }
        }
    }

    /**
     * Shows a list dialog of amounts. A pick updates pointsText, the label, the progress ring and
     * pointsToRedeem, then hides the loading indicator. Cancelling also hides the indicator and
     * leaves the amount as it was.
     */
    @SuppressLint("SetTextI18n")
    private fun showSelect(list: ArrayList<String>) {
        (activity as MainActivity).isLoading(true)
        val dialog = Dialog(requireContext())
        val dialogBinding = CustomPointsViewBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.setOnCancelListener {
            (activity as MainActivity).isLoading(false)
            dialog.dismiss()
        }
        dialog.show()
        // simple_list_item_activated_1 draws each amount string as one activatable row.
        val adapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_activated_1,
                list
            )
        dialogBinding.listSearch.adapter = adapter
        dialogBinding.listSearch.setOnItemClickListener { _, _, i, _ ->
            val points = adapter.getItem(i)
            binding.pointsText.text = points
            binding.pointsLess.text = getString(R.string.points_less_redeem, points)
            // Example: balance 1700 and pick "1000" give progress 700. The Int minus Float gives
            // the Float the progress bar needs.
            points?.toFloat()?.let { binding.pointsProgress.progress = userPanel.panelist.user.activeIncentive - it }

            // This is the only place besides updatePointsList that changes the amount handleRedeem
            // will send.
            points?.let { pointsToRedeem = it }
            (activity as MainActivity).isLoading(false)
            dialog.dismiss()
        }
    }

    /**
     * Shows a full-screen success dialog, marks shared data for refresh, and logs the final screen
     * with the user id. Both dialog buttons do the same thing: start MainActivity fresh and close
     * the current task stack.
     */
    fun showFinnishDialog() {
        val dialog = Dialog(requireContext(), R.style.DefaultDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the two buttons are the only way out of the dialog.
        dialog.setCancelable(false)
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        RedeemPopupBinding.inflate(layoutInflater).apply {
            dialog.setContentView(root)
            // shouldRefresh is set as soon as the dialog is built, whichever button is tapped
            // later.
            sharedViewModel.shouldRefresh = true
            pointsOkBtn.setOnClickListener {
                // A new MainActivity is requested first. finishAffinity then closes this activity
                // and those below it in the task, so the user does not return through the
                // redemption screens.
                startActivity(Intent(requireContext(), MainActivity::class.java))
                activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                activity?.finishAffinity()
                activity?.finish()
                dialog.dismiss()
            }

            topRedeemBackBtn.setOnClickListener {
                startActivity(Intent(requireContext(), MainActivity::class.java))
                activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                activity?.finishAffinity()
                activity?.finish()
                dialog.dismiss()
            }
            dialog.show()
        }
        EventsManager.newScreenMap(requireContext(), "RewardFinalScreen", "NewView", userPanel.panelist.user.id.toString())
    }

    /**
     * Removes every tracked error label from the current form's constraint layout, then empties
     * errorsList. The TREMENDOUS_CODE and TANGO_CODE branches do the same work on the same layout.
     */
    fun clearErrors() {
        when (args.redemptionCode) {
            /**
             * Code 6: Tremendous
             */
            REDEEM_METHOD.TREMENDOUS_CODE -> {
                val currentInflation = (currentBinding as RedeemMethodTangoBinding)
                for (codeError in errorsList){
                    // The label is looked up by id through the activity's view tree, which
                    // includes this fragment's form once it is attached.
                    currentInflation.tangoTemplate.removeView(activity?.findViewById(codeError))
                }
            }

            /**
             * Code 5: Gift Cards
             */
            REDEEM_METHOD.TANGO_CODE -> {
                val currentInflation = (currentBinding as RedeemMethodTangoBinding)
                for(codeError in errorsList){
                    currentInflation.tangoTemplate.removeView(activity?.findViewById(codeError))
                }
            }

            /**
             * Code 2: WesternUnion
             */
            REDEEM_METHOD.WESTERN_UNION_CODE -> {
                val currentInflation = (currentBinding as RedeemWesternUnionItemBinding)
                for(codeError in errorsList){
                    currentInflation.paypalTemplate.removeView(activity?.findViewById(codeError))
                }
            }

            /**
             * Code 1: Paypal
             */
            REDEEM_METHOD.PAYPAL_CODE -> {
                val currentInflation = (currentBinding as RedeemPaypalItemBinding)
                for (codeError in errorsList){
                    currentInflation.paypalTemplate.removeView(activity?.findViewById(codeError))
                }
            }
        }
        // The list is cleared after the branch runs, whatever the code, so stale ids never carry
        // over to the next updateFields call.
        errorsList.clear()
    }

    /**
     * Logs a screen view under eventMap with the user's id.
     */
    private fun setupScreenMap(userPanel: UserPanel, eventMap : String){
        EventsManager.newScreenMap(requireContext(), eventMap, "NewView", userPanel.panelist.user.id.toString())
    }

    /**
     * Copies the form's text into viewModel.textField1 and textField2, so the show methods can
     * restore it when the view is rebuilt. For the gift-card form only the names are saved,
     * because the email is refilled from the account.
     */
    private fun saveUserInput() {
        when (args.redemptionCode) {
            /**
             * Code 6: Tremendous
             */
            REDEEM_METHOD.TREMENDOUS_CODE -> {
                val currentInflation = (currentBinding as RedeemMethodTangoBinding)
                viewModel.textField1 = currentInflation.userName.text.toString()
                viewModel.textField2 = currentInflation.userLastName.text.toString()
            }

            /**
             * Code 5: Gift Cards
             */
            REDEEM_METHOD.TANGO_CODE -> {
                val currentInflation = (currentBinding as RedeemMethodTangoBinding)
                viewModel.textField1 = currentInflation.userName.text.toString()
                viewModel.textField2 = currentInflation.userLastName.text.toString()
            }

            /**
             * Code 2: WesternUnion
             */
            REDEEM_METHOD.WESTERN_UNION_CODE -> {
                val currentInflation = (currentBinding as RedeemWesternUnionItemBinding)
                viewModel.textField1 = currentInflation.nameRedeemWestern.text.toString()
                viewModel.textField2 = currentInflation.lastnameRedeemWestern.text.toString()
            }

            /**
             * Code 1: Paypal
             */
            REDEEM_METHOD.PAYPAL_CODE -> {
                val currentInflation = (currentBinding as RedeemPaypalItemBinding)
                viewModel.textField1 = currentInflation.userEmail.text.toString()
                viewModel.textField2 = currentInflation.userConfirmEmail.text.toString()
            }
        }
    }

    /**
     * Turns the payment_policy_clickable part of payment_policy_text into a link that opens the
     * payment policy on the regulation screen.
     */
    private fun setMessageWithClickableLink(textView: TextView) {
        val messageText = getString(R.string.payment_policy_text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Drafts are saved before leaving for the policy screen, so the form can be
                // refilled on return.
                saveUserInput()
                EventsManager.newActionLog(requireContext(), "Payment Police", "Button")
                intentRegulation("paymentPolicy", "", RedeemMethodSelectFragmentSetMessageOnClick(this@RedeemMethodSelectFragment), lifecycleScope)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.blue)
                ds.isUnderlineText = true
            }
        }

        // The clickable string must occur inside the message text. Otherwise indexOf returns -1
        // and setSpan rejects the range. Example: message "Read the policy" with clickable
        // "policy" gives start 9 and end 15.
        val startIndex = messageText.indexOf(getString(R.string.payment_policy_clickable))
        val endIndex = startIndex + getString(R.string.payment_policy_clickable).length

        val spannableString = SpannableString(messageText)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link from spreading to text inserted at either end.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
        // LinkMovementMethod is what passes taps on the TextView to the ClickableSpan. Without it,
        // onClick never fires.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = 0 // Sin color de resaltado al pulsar el enlace
    }
}
