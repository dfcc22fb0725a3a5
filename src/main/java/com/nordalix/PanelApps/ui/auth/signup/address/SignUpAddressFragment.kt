/*
 * Runs the address and password step of signup: it lays out the fields by country, gathers the
 * typed values, hands them to the view model for checking, and shows or clears error messages
 * under the fields. State and city are picked from a searchable list dialog that writes the chosen
 * item into the view model's state or city. A state pick also reloads that state's cities.
 * Validation outcomes, state and city lists and the account creation result all come back through
 * the flows observed in setupSubscribers. The shared AuthViewModel carries the signup data from
 * step to step, and the activity's progress bar is switched on and off around each wait.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.entities.auth.City
import com.nordalix.PanelApps.databinding.CustomDialogViewBinding
import com.nordalix.PanelApps.databinding.ErrorTextviewBinding
import com.nordalix.PanelApps.databinding.FragmentSignUpAddressBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.auth.AuthViewModel
import com.nordalix.PanelApps.util.hideKeyboard
import com.nordalix.PanelApps.util.isApp
import com.nordalix.PanelApps.util.dpToPx
import com.nordalix.PanelApps.util.setUpBackButtonBehavior
import com.nordalix.PanelApps.util.subscribeForStateStarted
import com.nordalix.PanelApps.util.createWithFactory
import kotlinx.coroutines.launch

class SignUpAddressFragment :
    BaseFragment<FragmentSignUpAddressBinding>() {

    /**
     * Scoped to this fragment and built through createWithFactory. It holds the state and city
     * lists, the current picks and the ids of the error views added to the layout.
     */
    internal val viewModel: SignUpAddressViewModel by viewModels {
        createWithFactory {
            SignUpAddressViewModelInitializer()
        }
    }

    /**
     * Scoped to the activity, so its signup object is shared with the other signup steps. Its
     * country and isUS() choose the layout, the checks and the next step.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpAddressBinding =
        SignUpAddressBindingInflater

    override fun setup() {
        // Makes the form at least as tall as the screen, less 10 pixels. For example, a 2000 px
        // display gives a minimum height of 1990 px.
        binding.signupAddressConstraintLayout.minHeight =
            resources.displayMetrics.heightPixels - 10
        // The subscribers are set up before setupStarters calls updateStates, so the observers for
        // states and cities exist before that request is made.
        setupSubscribers()
        setupListener()
        setupStarters()
        setupEventMap()
        // The system back action pops the stack like backBtn does, but without the analytics log
        // or hiding the keyboard.
        setUpBackButtonBehavior {
            findNavController().popBackStack()
        }
    }

    private fun setupEventMap() {
        EventsManager.newScreenMap(
            requireContext(),
            "RegisterTwoScreen",
            "NewView"
        )
    }

    /**
     * Turns the progress bar on and disables both dropdowns, then asks for the states of the
     * signup's country.
     */
    private fun setupStarters() {
        (activity as AuthActivity).updateProgressBarVisibility(true)
        binding.state.isEnabled = false
        binding.city.isEnabled = false

        // For a US signup, the fields are reordered, zip is shown, and the city dropdown is
        // replaced by the free-text cityText. The state dropdown is left as it is.
        if (authViewModel.signup.isUS()) {
            changeCity()
            binding.zip.visibility = View.VISIBLE
            binding.city.visibility = View.INVISIBLE
            binding.cityText.visibility = View.VISIBLE
        }

        // GONE takes the address field out of the layout entirely, so nothing is constrained to
        // its space.
        if (isApp("voceopina")) {
            binding.address.visibility = View.GONE
        }

        // The loaded list comes back through observeStates, not as a return value.
        viewModel.updateStates(authViewModel.signup.country)
    }

    private fun setupSubscribers() {
        subscribeForStateStarted { scope ->
            scope.launch {
                // Old error views are removed first, so messages from earlier attempts never
                // stack up. No errors leads to handleRegister.
                observeErrors(binding)
            }
            scope.launch {
                observeStates(binding)
            }
            scope.launch {
                observeCities(binding)
            }
            scope.launch {
                // A US signup moves on to the questions step in handleRegister. Other countries are
                // created straight from this screen, and the result arrives here.
                observeCreate(binding)
            }
        }
    }

    /**
     * Swaps both dropdowns for their free-text fields. handleErrors looks at whether the dropdown
     * is visible to decide which of the two views to flag, so this swap also moves where state and
     * city errors appear.
     */
    internal fun setupStateEmpty() {
        binding.state.visibility = View.INVISIBLE
        binding.city.visibility = View.INVISIBLE

        binding.stateText.visibility = View.VISIBLE
        binding.cityText.visibility = View.VISIBLE

        binding.stateText.isEnabled = true
        binding.cityText.isEnabled = true
    }

    /**
     * Hides only the city dropdown and shows cityText in its place. The state dropdown stays in
     * use.
     */
    internal fun setupCityEmpty() {
        binding.city.visibility = View.INVISIBLE

        binding.cityText.visibility = View.VISIBLE
    }

    /**
     * The US branch navigates and turns the progress bar off here. The other branch leaves the bar
     * on while viewModel.create runs, and its result comes back through observeCreate.
     */
    internal fun handleRegister() {
        if (authViewModel.signup.isUS()) {
            SignUpAddressFragmentDirections.actionSignUpAddressFragmentToSignUpQuestionsFragment().also {
                findNavController().navigate(it)
                (activity as AuthActivity).updateProgressBarVisibility(false)
            }
        } else {
            viewModel.create(authViewModel.signup)
        }
    }

    private fun setupListener() {
        binding.backBtn.setOnClickListener {
            EventsManager.newActionLog(requireContext(), "Back", "Button")
            it?.hideKeyboard()
            findNavController().popBackStack()
        }

        binding.nextBtn.setOnClickListener {
            // Disabled at once, so repeated taps can't start another verification while one is
            // running.
            binding.nextBtn.isEnabled = false

            EventsManager.newActionLog(requireContext(), "Register", "Button")

            (activity as AuthActivity).updateProgressBarVisibility(true)

            it?.hideKeyboard()
            // The US check sends city text and zip. The other path sends city and state text;
            // dropdown picks are already held in the view model's state and city.
            if (authViewModel.signup.isUS()) {
                handleVerifyUsa()
            } else {
                handleVerify()
            }
        }

        binding.state.setOnClickListener {
            EventsManager.newActionLog(requireContext(), "State", "Button")
            it?.hideKeyboard()

            // State mode: a pick updates viewModel.state, reloads the cities and clears the city.
            showSelect(
                binding.state,
                true,
                viewModel.stateList.map { it.name } as ArrayList<String>
            )
        }

        binding.city.setOnClickListener {
            EventsManager.newActionLog(requireContext(), "City", "Button")
            it?.hideKeyboard()

            // City mode: isState defaults to false, so a pick only sets viewModel.city.
            showSelect(
                binding.city,
                list = viewModel.cityList.map { it.name } as ArrayList<String>
            )
        }

        // The address, password, passwordConfirm and zip listeners each hide the keyboard only
        // when focus has not moved to one of the other three. This keeps the keyboard up while the
        // user moves between typed fields.
        binding.address.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (
                    !binding.passwordConfirm.hasFocus() &&
                    !binding.password.hasFocus() &&
                    !binding.zip.hasFocus()
                ) {
                    view.hideKeyboard()
                }
            } else {
                EventsManager.newActionLog(requireContext(), "Address", "Input")
            }
        }

        // The dropdown buttons always hide the keyboard when they lose focus, because they take no
        // typing.
        binding.state.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view.hideKeyboard()
            } else {
                EventsManager.newActionLog(requireContext(), "State", "Input")
            }
        }

        binding.city.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view.hideKeyboard()
            } else {
                EventsManager.newActionLog(requireContext(), "City", "Input")
            }
        }

        binding.password.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (
                    !binding.passwordConfirm.hasFocus() &&
                    !binding.zip.hasFocus() &&
                    !binding.address.hasFocus()
                ) {
                    view.hideKeyboard()
                }
            } else {
                EventsManager.newActionLog(requireContext(), "Password", "Input")
            }
        }

        binding.passwordConfirm.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (
                    !binding.zip.hasFocus() &&
                    !binding.password.hasFocus() &&
                    !binding.address.hasFocus()
                ) {
                    view.hideKeyboard()
                }
            } else {
                EventsManager.newActionLog(requireContext(), "Password Confirm", "Input")
            }
        }

        // The free-text city and state fields hide the keyboard on any loss of focus, whichever
        // field gets focus next.
        binding.cityText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view.hideKeyboard()
            } else {
                EventsManager.newActionLog(requireContext(), "City", "Input")
            }
        }

        binding.stateText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                view.hideKeyboard()
            } else {
                EventsManager.newActionLog(requireContext(), "State", "Input")
            }
        }

        binding.zip.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (
                    !binding.passwordConfirm.hasFocus() &&
                    !binding.password.hasFocus() &&
                    !binding.address.hasFocus()
                ) {
                    view.hideKeyboard()
                }
            } else {
                EventsManager.newActionLog(requireContext(), "Zip", "Input")
            }
        }
    }

    /**
     * Opens a list dialog with a search box. The progress bar is turned on while the dialog is
     * open. Cancelling turns it off. A pick turns it off too, except for a state pick, which turns
     * it back on while cities load.
     */
    private fun showSelect(
        button: Button,
        isState: Boolean = false,
        list: ArrayList<String>
    ) {
        (activity as AuthActivity).updateProgressBarVisibility(true)

        val dialog = Dialog(requireContext())
        val dialogBinding = CustomDialogViewBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(dialogBinding.root)
        // Cancel covers back presses and outside taps. A dismiss() from the item click does not
        // run this listener.
        dialog.setOnCancelListener {
            (activity as AuthActivity).updateProgressBarVisibility(false)
            dialog.dismiss()
        }
        dialog.show()

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            list
        )

        dialogBinding.listSearch.adapter = adapter
        dialogBinding.editBox.addTextChangedListener(
            object :
            TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Filters the adapter's list as the user types, so later positions refer to
                    // the filtered list.
                    adapter.filter.filter(s)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
        dialogBinding.listSearch.setOnItemClickListener { _, _, position, _ ->
            (activity as AuthActivity).updateProgressBarVisibility(false)
            // getItem reads from the filtered list. With ["A", "Ab", "B"] and the search text "A",
            // the visible list is ["A", "Ab"], so a tap on position 1 gives "Ab".
            val textSelected = adapter.getItem(position)
            button.text = textSelected

            if (isState) {
                // The match is by name, so with duplicate names the first one in stateList is
                // taken.
                val state = viewModel.stateList.find { it.name == textSelected }
                state?.let { viewModel.state = it }
                // A state pick resets the city, because the city list depends on the state. With
                // no name match, the state is left as it was and cities load for the previous state's id,
                // or 0 when it has none.
                viewModel.updateCities(viewModel.state.id ?: 0)

                (activity as AuthActivity).updateProgressBarVisibility(true)
                // Clears both the city button's text and the stored city, so a city from the old
                // state cannot be submitted.
                binding.city.text = ""
                viewModel.city = City()
            } else {
                val city = viewModel.cityList.find { it.name == textSelected }
                // Without a name match, the previous city pick is kept.
                city?.let { viewModel.city = it }
            }

            dialog.dismiss()
        }
    }

    /**
     * The state is not passed here, because the US layout uses the state dropdown, whose pick is
     * held in viewModel.state.
     */
    private fun handleVerifyUsa() {
        viewModel.verifyUsaData(
            authViewModel.signup,
            binding.cityText.text.toString(),
            binding.zip.text.toString(),
            binding.address.text.toString(),
            binding.password.text.toString(),
            binding.passwordConfirm.text.toString()
        )
    }

    /**
     * Both free-text fields are read even when they are hidden. This covers countries where
     * setupStateEmpty or setupCityEmpty swapped in the text fields.
     */
    private fun handleVerify() {
        viewModel.verifyData(
            authViewModel.signup,
            binding.cityText.text.toString(),
            binding.stateText.text.toString(),
            binding.address.text.toString(),
            binding.password.text.toString(),
            binding.passwordConfirm.text.toString()
        )
    }

    /**
     * Each error key either flags its field or resets the field to its normal look, so a field
     * fixed since the last try loses its red background. Error messages added earlier are not
     * removed here; clearErrors does that. The progress bar is turned off at the end in every
     * case.
     */
    internal fun handleErrors(errorList: ArrayList<String>) {
        if (errorList.contains("street_error")) {
            updateFields(
                requireContext(),
                binding.address,
                true,
                getString(R.string.edittext_adress),
                getString(R.string.concat_helper_text_m)
            )
        } else {
            updateFields(requireContext(), binding.address, false)
        }

        if (errorList.contains("state_error")) {
            // The dropdown is flagged with the feminine helper text and stateText with the
            // masculine one. City uses the feminine form for both views.
            if (binding.state.visibility == View.VISIBLE) {
                updateFields(
                    requireContext(),
                    binding.state,
                    true,
                    getString(R.string.edittext_state),
                    getString(R.string.concat_helper_text_f)
                )
            } else {
                updateFields(
                    requireContext(),
                    binding.stateText,
                    true,
                    getString(R.string.edittext_state),
                    getString(R.string.concat_helper_text_m)
                )
            }
        } else {
            if (binding.state.visibility == View.VISIBLE) {
                updateFields(requireContext(), binding.state, false)
            } else {
                updateFields(requireContext(), binding.stateText, false)
            }
        }

        if (errorList.contains("city_error")) {
            if (binding.city.visibility == View.VISIBLE) {
                updateFields(
                    requireContext(),
                    binding.city,
                    true,
                    getString(R.string.edittext_city),
                    getString(R.string.concat_helper_text_f)
                )
            } else {
                updateFields(
                    requireContext(),
                    binding.cityText,
                    true,
                    getString(R.string.edittext_city),
                    getString(R.string.concat_helper_text_f)
                )
            }
        } else {
            if (binding.city.visibility == View.VISIBLE) {
                updateFields(requireContext(), binding.city, false)
            } else {
                updateFields(requireContext(), binding.cityText, false)
            }
        }

        // This key has no "_error" suffix, unlike the others.
        if (errorList.contains("zipcode")) {
            updateFields(
                requireContext(),
                binding.zip,
                true,
                getString(R.string.edittext_zipcode),
                getString(R.string.concat_helper_text_m)
            )
        } else {
            updateFields(requireContext(), binding.zip, false)
        }

        if (errorList.contains("password_error")) {
            updateFields(
                requireContext(),
                binding.password,
                true,
                getString(R.string.edittext_password),
                getString(R.string.concat_helper_text_f)
            )
        } else {
            updateFields(requireContext(), binding.password, false)
        }

        // No field name is passed, because updateFields always uses password_equals_error for
        // passwordConfirm.
        if (errorList.contains("password_confirm_error")) {
            updateFields(
                requireContext(),
                binding.passwordConfirm,
                true,
                getString(R.string.edittext_password_confirm)
            )
        } else {
            updateFields(requireContext(), binding.passwordConfirm, false)
        }

        // Checked last, so it re-flags both password fields even after the password_error or
        // password_confirm_error checks above reset them.
        if (errorList.contains("password_different")) {
            updateFields(
                requireContext(),
                binding.password,
                true,
                getString(R.string.edittext_password),
                getString(R.string.concat_helper_text_f)
            )
            updateFields(requireContext(), binding.passwordConfirm, true)
        }

        (activity as AuthActivity).updateProgressBarVisibility(false)
    }

    /**
     * In the error case, it sets the error background, inflates an error label, adds it to the
     * root ConstraintLayout and pins the label under the field's left edge. Otherwise it restores
     * the normal background. Padding is set again in both cases, because setting a background
     * drawable can change the view's padding.
     */
    private fun updateFields(
        context: Context,
        view: View,
        error: Boolean,
        fieldName: String = "",
        possessivePronoun: String = ""
    ) {
        val paddingLeftRight = context.dpToPx(10)
        val paddingTopBottom = context.dpToPx(6)

        if (error) {
            view.background = ContextCompat.getDrawable(context, R.drawable.input_error)
            val errorTextBinding = ErrorTextviewBinding.inflate(
                layoutInflater
            )
            if (view == binding.passwordConfirm) {
                errorTextBinding.errorText.text = getString(R.string.password_equals_error)
            } else {
                // The pronoun and field name are joined with a space into the one format argument
                // of insert_field.
                errorTextBinding.errorText.text =
                    getString(R.string.insert_field, "$possessivePronoun $fieldName")
            }
            // The id is kept so clearErrors() can remove this message later
            errorTextBinding.root.id = (1000..5000).random()
            viewModel.errorViewIds.add(errorTextBinding.root.id)
            binding.signupAddressConstraintLayout.addView(errorTextBinding.root)

            val modifiedLayout = binding.signupAddressConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(modifiedLayout)

            // ConstraintSet margins are in pixels. The label sits flush under the field, with a 20
            // px offset from the field's left edge.
            constraintSet.connect(
                errorTextBinding.root.id,
                ConstraintSet.TOP,
                view.id,
                ConstraintSet.BOTTOM,
                0
            )

            constraintSet.connect(
                errorTextBinding.root.id,
                ConstraintSet.LEFT,
                view.id,
                ConstraintSet.LEFT,
                20
            )

            // The label is added to the layout before the clone, so the cloned ConstraintSet
            // includes it.
            constraintSet.applyTo(modifiedLayout)
        } else {
            view.background = ContextCompat.getDrawable(context, R.drawable.input_fields)
        }

        view.setPadding(
            paddingLeftRight, paddingTopBottom,
            paddingLeftRight, paddingTopBottom
        )
    }

    // Reorders the fields as address, city, state, zip
    private fun changeCity() {
        // Links address, city, state and zip in both directions with 20 px margins, so each field
        // sits between the next and the previous one. It is called once, from setupStarters, for
        // US signups.
        val modifiedLayout = binding.signupAddressConstraintLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(modifiedLayout)

        constraintSet.connect(binding.city.id, ConstraintSet.TOP, binding.address.id, ConstraintSet.BOTTOM, 20)
        constraintSet.connect(binding.city.id, ConstraintSet.BOTTOM, binding.state.id, ConstraintSet.TOP, 20)
        constraintSet.connect(binding.state.id, ConstraintSet.TOP, binding.city.id, ConstraintSet.BOTTOM, 20)
        constraintSet.connect(binding.state.id, ConstraintSet.BOTTOM, binding.zip.id, ConstraintSet.TOP, 20)
        constraintSet.connect(binding.address.id, ConstraintSet.BOTTOM, binding.city.id, ConstraintSet.TOP, 20)
        constraintSet.connect(binding.zip.id, ConstraintSet.TOP, binding.state.id, ConstraintSet.BOTTOM, 20)

        constraintSet.applyTo(modifiedLayout)
    }

    internal fun clearErrors() {
        // Each stored id is found through the activity's view tree and then removed from the form
        // layout.
        viewModel.errorViewIds.forEach {
            binding.signupAddressConstraintLayout.removeView(
                (activity as AuthActivity).findViewById(
                    it
                )
            )
        }
        // The list is emptied, so the next round of errors starts with no stale ids.
        viewModel.errorViewIds.clear()
    }
}
