/*
 * Collects the first sign-up step: first name, last name, birthday, gender and, in one app only, a
 * country, with the email taken from navigation arguments. setup() wires everything in a fixed
 * order: it reads the email, starts the flow collectors, attaches click and focus listeners,
 * restores saved state, then logs the screen. The Next button sends the field texts and the
 * activity-scoped signup object to SignUpBasicViewModel.validateData. The errors flow then comes
 * back with a list of error keys: the fragment clears the old inline error views, marks each
 * field, and goes to the address step when the list is empty. Inline error TextViews get ids
 * stored in viewModel.errorViewIds so that clearErrors can find and remove them on the next round.
 */
package com.nordalix.PanelApps.ui.auth.signup.basic

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.databinding.CustomDialogViewBinding
import com.nordalix.PanelApps.databinding.DatePickerDialogLayoutBinding
import com.nordalix.PanelApps.databinding.ErrorTextviewBinding
import com.nordalix.PanelApps.databinding.FragmentSignUpBasicBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.auth.AuthViewModel
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.dpToPx
import com.nordalix.PanelApps.util.getError
import com.nordalix.PanelApps.util.hideKeyboard
import com.nordalix.PanelApps.util.isApp
import com.nordalix.PanelApps.util.setUpBackButtonBehavior
import com.nordalix.PanelApps.util.subscribeForStateStarted

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import timber.log.Timber

class SignUpBasicFragment : BaseFragment<FragmentSignUpBasicBinding>() {

    /**
     * Fragment-scoped view model, built through a factory with the register repository from the
     * application's DI container.
     */
    internal val viewModel: SignUpBasicViewModel by viewModels {
        createWithFactory {
            SignUpBasicViewModel(
                AppApplication.instance.di.registerRepo()
            )
        }
    }

    /**
     * Activity-scoped, so other sign-up screens share its signup object; that object is passed to
     * validation and logged as JSON.
     */
    internal val authViewModel: AuthViewModel by activityViewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpBasicBinding =
        FragmentSignUpBasicBinding::inflate

    override fun setup() {
        // Minimum height is the screen height in pixels minus 10, e.g. 2400 becomes 2390, so the
        // form fills nearly the whole screen.
        binding.signupBasicConstraintLayout.minHeight = resources.displayMetrics.heightPixels - 10
        // Must run before setupStarters, which copies viewModel.email into the email field.
        setupEmail()
        setupSubscribers()
        setupListener()
        setupStarters()
        setupEventMap()
        setUpBackButtonBehavior { findNavController().popBackStack() }
    }

    override fun onResume() {
        super.onResume()
        (activity as AuthActivity).updateProgressBarVisibility(false)
    }

    private fun setupApp() {
        // The country picker is only shown, and the countries only requested, when
        // isApp("queopinas") is true; otherwise the button is hidden and no request is made.
        if (isApp("queopinas")) {
            binding.country.visibility = View.VISIBLE
            viewModel.updateCountries()
        } else {
            binding.country.visibility = View.GONE
        }
    }

    private fun setupEventMap() {
        EventsManager.newScreenMap(requireContext(), "RegisterOneScreen", "NewView")
    }

    private fun setupSubscribers() {
        subscribeForStateStarted {
            launch {
                // A Success with null data leaves the country button disabled and the progress bar
                // unchanged; a Failure hides the bar and shows a dismissable alert with a fallback
                // error message.
                viewModel.countries.collect { result ->
                    if (result is Result.Success) {
                        result.data?.let {
                            (activity as AuthActivity).updateProgressBarVisibility(false)
                            viewModel.countryList = it
                            binding.country.isEnabled = true
                        }
                    } else if (result is Result.Failure) {
                        (activity as AuthActivity).updateProgressBarVisibility(false)
                        AlertDialog.Builder(requireContext())
                            .setMessage(getFallbackMessage(result.error.getError(), resources))
                            .setTitle(R.string.dialog_pt_alert)
                            .setCancelable(true)
                            .setPositiveButton(R.string.dialog_pt_conclude) { dialog: DialogInterface, _: Int ->
                                dialog.dismiss()
                            }
                            .create().show()
                    }
                }
            }


            launch {
                // Each emission is a full list of error keys; old inline error views are removed
                // first so they don't stack, and an empty list means every field passed.
                viewModel.errors.collect {
                    clearErrors()
                    handleErrors(it)
                    if (it.isEmpty()) {
                        Timber.d("==============")
                        Timber.d("SignUpJson")
                        Timber.d("Basic: ${Gson().toJson(authViewModel.signup)}")
                        Timber.d("==============")

//                        go to next view
                        handleRegister()
                    }
                }
            }
        }
    }

    private fun setupListener() {
        // Validation answers through the errors flow, so the progress bar shown here stays visible
        // until handleErrors hides it.
        binding.nextBtn.setOnClickListener {
            EventsManager.newActionLog(requireContext(), "Register", "Button")
            (activity as AuthActivity).updateProgressBarVisibility(true)
            validateData()
        }

        // The tapped button becomes selected and the other one unselected; gender is stored in
        // lowercase, as "male" or "female".
        binding.maleBtn.setOnClickListener {
            updateGender("Male", binding.femaleBtn, binding.maleBtn)
        }

        binding.femaleBtn.setOnClickListener {
            updateGender("Female", binding.maleBtn, binding.femaleBtn)
        }

        binding.backBtn.setOnClickListener { view ->
            EventsManager.newActionLog(requireContext(), "Back", "Button")

            findNavController().popBackStack()

            view?.hideKeyboard()
        }

        binding.country.setOnClickListener { view ->
            EventsManager.newActionLog(requireContext(), "Country", "Button")

            view?.hideKeyboard()

            val countries = arrayListOf<String>()
            // Names keep the order of countryList; the list is empty until countries load, which
            // is why the button stays disabled until then.
            countries.addAll(viewModel.countryList.map { it.name })
            showSelect(binding.country, countries)
        }

        binding.birthday.setOnClickListener {
            // Not cancelable, so only the OK or Cancel button closes the picker.
            val dialog = Dialog(requireContext())
            // This local binding shadows the fragment's binding inside the lambda, so
            // binding.datePicker here means the dialog's picker.
            val binding = DatePickerDialogLayoutBinding.inflate(layoutInflater)

            dialog.setContentView(binding.root)
            dialog.setCancelable(false)

            val date = binding.datePicker
            val myCalendar = Calendar.getInstance()

            // MIN Date Control
            val year = myCalendar.get(Calendar.YEAR)
            // Earliest selectable date is 1 January of the current year minus 120, e.g. current
            // year Y gives 1 January of Y-120; the time of day stays the current time.
            myCalendar.set(Calendar.DAY_OF_MONTH, 1)
            myCalendar.set(Calendar.MONTH, 0)
            myCalendar.set(Calendar.YEAR, year - 120)
            date.minDate = myCalendar.timeInMillis

            // MAX Date Control
            myCalendar.set(Calendar.DAY_OF_MONTH, 31)
            myCalendar.set(Calendar.MONTH, 11)
            myCalendar.set(Calendar.YEAR, year - 13)
            date.maxDate = myCalendar.timeInMillis

            // Reopens at the last picked date if one is stored, otherwise at 1 January 2000;
            // months are zero-based, so 0 means January.
            viewModel.getCalendarValues()?.let {
                binding.datePicker.updateDate(it.first, it.second, it.third)
            } ?: binding.datePicker.updateDate(2000, 0, 1)

            binding.datePickerOk.setOnClickListener {
                // Starts from now and replaces only year, month and day; it is used only for the
                // button text.
                val pickCalendar = Calendar.getInstance()
                pickCalendar.set(Calendar.YEAR, binding.datePicker.year)
                pickCalendar.set(Calendar.MONTH, binding.datePicker.month)
                pickCalendar.set(Calendar.DAY_OF_MONTH, binding.datePicker.dayOfMonth)

                // Stored as year, zero-based month and day; setupStarters rebuilds the button text
                // from the same triple.
                viewModel.setCalendarValues(Triple(
                    binding.datePicker.year,
                    binding.datePicker.month,
                    binding.datePicker.dayOfMonth
                ))

                updateDateButton(pickCalendar)
                dialog.dismiss()
            }

            binding.datePickerCancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()

        }

        // The keyboard is hidden only when focus leaves for a field other than the last-name
        // field, so moving between the two name fields keeps it open.
        binding.name.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                EventsManager.newActionLog(requireContext(), "Name", "Input")
            } else if (!binding.secondName.hasFocus()) {
                view.hideKeyboard()
            }
        }

        binding.secondName.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                EventsManager.newActionLog(requireContext(), "Lastname", "Input")
            } else if (!binding.name.hasFocus()) {
                view.hideKeyboard()
            }
        }

        // The birthday field opens a dialog instead of taking typed input, so the keyboard is
        // hidden on every focus change.
        binding.birthday.setOnFocusChangeListener { view, hasFocus ->
            view.hideKeyboard()
            if (hasFocus) {
                EventsManager.newActionLog(requireContext(), "Birthday", "Input")
            }
        }
    }

    private fun updateGender(
        newGender: String,
        unselected: AppCompatButton,
        selected: AppCompatButton
    ) {
        // The event log uses the capitalised label, e.g. "Male", while the view model gets "male".
        EventsManager.newActionLog(requireContext(), newGender, "Button")
        viewModel.gender = newGender.lowercase()
        updateGenderButtons(selected, unselected)
    }

    private fun setupStarters() {
        setupApp()

        (activity as AuthActivity).updateProgressBarVisibility(true)

        // Stays disabled until the countries flow delivers a Success with data.
        binding.country.isEnabled = false
        binding.country.text = viewModel.country.name
        binding.email.setText(viewModel.email)

//        setup savedInstance Data

        viewModel.getCalendarValues()?.let {
            val pickCalendar = Calendar.getInstance()
            pickCalendar.set(Calendar.YEAR, it.first)
            pickCalendar.set(Calendar.MONTH, it.second)
            pickCalendar.set(Calendar.DAY_OF_MONTH, it.third)

            updateDateButton(pickCalendar)
        }

        // Any value other than "male", including an unset gender, shows the female button as
        // selected, but viewModel.gender is left unchanged.
        if (viewModel.gender == "Male".lowercase()) {
            updateGenderButtons(binding.maleBtn, binding.femaleBtn)
        } else {
            updateGenderButtons(binding.femaleBtn, binding.maleBtn)
        }
    }

    private fun updateGenderButtons(selected: AppCompatButton, unselected: AppCompatButton) {
        selected.background =
            ResourcesCompat.getDrawable(resources, R.drawable.gender_selected, null)
        unselected.background = ResourcesCompat.getDrawable(resources, R.drawable.gender_button, null)
    }

    private fun updateDateButton(myCalendar: Calendar) {
        // Two-digit day and month, e.g. day 5, month index 2, year 1990 gives "05/03/1990"; this
        // text is also what validateData receives.
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        binding.birthday.text = sdf.format(myCalendar.time)
    }

    private fun setupEmail() {
        // navArgs is only read when an arguments bundle exists; without one, viewModel.email keeps
        // its current value.
        if (arguments != null) {
            val args: SignUpBasicFragmentArgs by navArgs()
            viewModel.email = args.email
        } else {
            return
        }
    }

    /**
     * On error, the field gets the error background and a TextView reading insert_field with the
     * pronoun and field name, placed under the field with a 20 px left margin; otherwise, the
     * normal background is restored.
     */
    private fun updateFields(
        context: Context,
        view: View,
        error: Boolean,
        fieldName: String = "",
        possessivePronoun: String = ""
    ) {
        // Padding of 10 dp horizontally and 6 dp vertically is reapplied at the end, because
        // replacing a background drawable can replace the view's padding.
        val paddingHorizontal = dpToPx(context, 10)
        val paddingVertical = dpToPx(context, 6)
        if (error) {
            view.background = ContextCompat.getDrawable(context, R.drawable.input_error)
            val errorTextBinding = ErrorTextviewBinding.inflate(layoutInflater)
            errorTextBinding.errorText.text =
                getString(R.string.insert_field, "$possessivePronoun $fieldName")
            // A view id is needed both for the ConstraintSet connections and for clearErrors to
            // look the view up later.
            errorTextBinding.root.id = (1000..5000).random()
            viewModel.errorViewIds.add(errorTextBinding.root.id)

            binding.signupBasicConstraintLayout.addView(errorTextBinding.root)
            val constraintSet = ConstraintSet()
            // The clone is taken after addView so the new error view is part of the set when it is
            // applied.
            constraintSet.clone(binding.signupBasicConstraintLayout)
            constraintSet.connect(errorTextBinding.root.id, ConstraintSet.TOP, view.id, ConstraintSet.BOTTOM, 0)
            constraintSet.connect(errorTextBinding.root.id, ConstraintSet.LEFT, view.id, ConstraintSet.LEFT, 20)
            constraintSet.applyTo(binding.signupBasicConstraintLayout)

        } else {
            view.background = ContextCompat.getDrawable(context, R.drawable.input_fields)
        }

        view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    /**
     * Each of the four keys, "name_error", "lastname_error", "birthday_error" and "country_code",
     * either marks its field or resets it to normal, so the fields from an earlier failed attempt
     * are cleared.
     */
    internal fun handleErrors(errorList: ArrayList<String>) {
        if (errorList.contains("name_error")) {
            updateFields(
                requireContext(), binding.name, true, getString(R.string.edittext_name),
                getString(R.string.concat_helper_text_m)
            )
        } else {
            updateFields(requireContext(), binding.name, false)
        }

        if (errorList.contains("lastname_error")) {
            updateFields(
                requireContext(),
                binding.secondName,
                true,
                getString(R.string.edittext_secondname),
                getString(R.string.concat_helper_text_m)
            )
        } else {
            updateFields(requireContext(), binding.secondName, false)
        }

        if (errorList.contains("birthday_error")) {
            updateFields(
                requireContext(), binding.birthday, true, getString(R.string.edittext_birthday),
                getString(R.string.concat_helper_text_f)
            )
        } else {
            updateFields(requireContext(), binding.birthday, false)
        }

        if (errorList.contains("country_code")) {
            updateFields(
                requireContext(), binding.country, true, getString(R.string.button_country),
                getString(R.string.concat_helper_text_m)
            )
        } else {
            updateFields(requireContext(), binding.country, false)
        }

        (activity as AuthActivity).updateProgressBarVisibility(false)
    }

    private fun validateData() {
        // The birthday goes as the button text, so it is whatever updateDateButton last wrote, or
        // the layout's initial text if no date was picked.
        viewModel.validateData(
            authViewModel.signup,
            binding.name.text.toString(),
            binding.secondName.text.toString(),
            binding.birthday.text.toString()
        )
    }

    internal fun handleRegister() {

        // Called only when the errors flow emits an empty list.
        findNavController().navigate(
            SignUpBasicFragmentDirections.actionSignUpBasicFragmentToSignUpAddressFragment()
        )
    }

    internal fun clearErrors() {
        // Each stored id is looked up through the activity's view hierarchy and removed from the
        // form layout; the id list is then emptied.
        viewModel.errorViewIds.forEach { id ->
            binding.signupBasicConstraintLayout.removeView(
                (activity as AuthActivity).findViewById<View>(
                    id
                )
            )
        }

        viewModel.errorViewIds.clear()
    }

    /**
     * Shows a searchable single-choice list; the progress bar shown here is hidden again when the
     * dialog is cancelled or an item is picked.
     */
    private fun showSelect(button: Button, list: ArrayList<String>) {
        (activity as AuthActivity).updateProgressBarVisibility(true)
        val dialog = Dialog(requireContext())
        val binding = CustomDialogViewBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        dialog.setOnCancelListener {
            (activity as AuthActivity).updateProgressBarVisibility(false)
            dialog.dismiss()
        }

        dialog.show()

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, list)

        binding.listSearch.adapter = adapter

        binding.editBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering happens as the user types, and item positions afterwards refer to the
                // filtered list.
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.listSearch.setOnItemClickListener { _, _, position, _ ->
            val actual = adapter.getItem(position)
            button.text = actual

            viewModel.countryList.firstOrNull {
                it.name == actual
            }?.let {
                viewModel.country = it
            }

            (activity as AuthActivity).updateProgressBarVisibility(false)
            dialog.dismiss()
        }
    }
}
