/*
 * Collects four multiple-choice answers on a sign-up screen and then creates the account. Each
 * question button opens a list dialog, and the pick is stored in the view model as a 1-based
 * index. The next button asks the view model to verify the shared signup data, and the view
 * model's errors flow then drives the field highlighting. An empty error list starts account
 * creation, and the create result either restarts the app at the splash screen or shows an alert.
 * The activity's progress bar and the next button's enabled state are switched along this path, so
 * the button stays off while a request runs.
 */
package com.nordalix.PanelApps.ui.auth.signup.questions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.databinding.CustomDialogViewBinding
import com.nordalix.PanelApps.databinding.FragmentSignUpQuestionsBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.auth.AuthViewModel
import com.nordalix.PanelApps.ui.splash.SplashActivity
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.dpToPx
import com.nordalix.PanelApps.util.getError
import com.nordalix.PanelApps.util.hideKeyboard
import com.nordalix.PanelApps.util.setUpBackButtonBehavior
import com.nordalix.PanelApps.util.subscribeForStateStarted
import com.singular.sdk.Singular
import kotlinx.coroutines.launch

/**
 * Must be hosted by AuthActivity, because several paths cast activity to it directly and the cast
 * throws otherwise.
 */
class SignUpQuestionsFragment : BaseFragment<FragmentSignUpQuestionsBinding>() {

    /**
     * Scoped to this fragment and built through the factory with the register repository from the
     * application's container. It holds the chosen answers and exposes the errors and create
     * flows.
     */
    val viewModel by viewModels<SignUpQuestionsViewModel> {
        createWithFactory {
            SignUpQuestionsViewModel(
                AppApplication.instance.di.registerRepo()
            )
        }
    }
    /**
     * Scoped to the activity, so this view model is shared with other fragments of the same
     * activity. Its signup object is passed unchanged to both verification and creation.
     */
    val authViewModel by activityViewModels<AuthViewModel>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpQuestionsBinding =
        FragmentSignUpQuestionsBinding::inflate

    override fun setup() {
        // Keeps the content at least the screen height minus 10 px tall, so a 2400 px display
        // gives a minimum of 2390 px.
        binding.signupQuestionConstraintLayout.minHeight =
            resources.displayMetrics.heightPixels - 10
        setupSubscribers()
        setupListener()
        setupEventMap()
        // System back does the same pop as the back button, but it logs no action event.
        setUpBackButtonBehavior {
            findNavController().popBackStack()
        }
    }

    private fun setupSubscribers() {
        subscribeForStateStarted { scope ->
            scope.launch {
                // handleErrors runs on every emission, including an empty list, so highlights from
                // an earlier failed attempt are cleared once verification passes.
                viewModel.errors.collect { errors ->
                    handleErrors(errors)
                    // Re-enabled after errors, because the next button disables itself before
                    // verifying; while the account is created it stays off until the result.
                    binding.nextBtn.isEnabled = errors.isNotEmpty()
                    if (errors.isNotEmpty()) {
                        (activity as AuthActivity).updateProgressBarVisibility(false)
                    } else {
                        // Only an empty error list starts account creation. The button and
                        // progress bar keep the state the click gave them until create emits.
                        viewModel.create(authViewModel.signup)
                    }
                }
            }
            scope.launch {
                // Any emitted value other than Success or Failure changes nothing here, so the
                // button stays disabled and the progress bar stays shown.
                viewModel.create.collect { result ->
                    if (result is Result.Success) {
                        // The installed flag and the Singular event are recorded before the
                        // activity is left.
                        viewModel.setAppInstalled()
                        Singular.event("SignUp")
                        startActivity(
                            Intent(requireContext(), SplashActivity::class.java)
                        )
                        (activity as AuthActivity).updateProgressBarVisibility(false)
                        activity?.overridePendingTransition(
                            R.anim.fade_in,
                            R.anim.fade_out
                        )
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so back from the splash screen does not return to sign-up.
                        activity?.finishAffinity()
                        activity?.finish()
                    } else if (result is Result.Failure) {
                        binding.nextBtn.isEnabled = true
                        (activity as AuthActivity).updateProgressBarVisibility(false)
                        // The alert text is derived from the failure's error and the resources,
                        // not shown raw.
                        val error = getError(result.error)
                        val fallbackMessage = getFallbackMessage(error, resources)

                        // The dialog only dismisses itself. The user can retry because the next
                        // button was re-enabled above.
                        AlertDialog.Builder(requireContext())
                            .setMessage(fallbackMessage)
                            .setTitle(R.string.dialog_pt_alert)
                            .setCancelable(true)
                            .setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create()
                            .show()
                    }
                }
            }
        }
    }

    private fun setupEventMap() {
        // Records a screen view for analytics each time setup runs.
        EventsManager.newScreenMap(
            requireContext(),
            "RegisterThreeScreen",
            "NewView"
        )
    }

    private fun setupListener() {
        binding.questionOne.setOnClickListener {
            generateQuestions(1)
        }

        binding.questionTwo.setOnClickListener {
            generateQuestions(2)
        }

        binding.questionThree.setOnClickListener {
            generateQuestions(3)
        }

        binding.questionFour.setOnClickListener {
            generateQuestions(4)
        }

        binding.nextBtn.setOnClickListener { view ->
            binding.nextBtn.isEnabled = false
            EventsManager.newActionLog(
                requireContext(),
                "Register",
                "Button"
            )
            (activity as AuthActivity).updateProgressBarVisibility(true)
            view?.hideKeyboard()
            viewModel.handleVerify(authViewModel.signup)
        }

        binding.backBtn.setOnClickListener { view ->
            EventsManager.newActionLog(
                requireContext(),
                "Back",
                "Button"
            )
            view?.hideKeyboard()
            findNavController().popBackStack()
        }
    }

    /**
     * Each call replaces viewModel.questions with one question's option texts and opens the picker
     * on that list. The else branch catches every value other than 1 to 3, so 4 and any
     * out-of-range number both show the five media options.
     */
    private fun generateQuestions(question: Int) {
        when (question) {
            1 -> {
                viewModel.questions = arrayListOf(
                    resources.getString(R.string.years_usaQuestOne),
                    resources.getString(R.string.years_usaQuestTwo),
                    resources.getString(R.string.years_usaQuestThree),
                    resources.getString(R.string.years_usaQuestFour)
                )
                showSelect(
                    binding.questionOne,
                    viewModel.questions,
                    binding.titleQuestionOne.text.toString(),
                    1
                )
            }

            2 -> {
                viewModel.questions = arrayListOf(
                    resources.getString(R.string.language_homeQuestOne),
                    resources.getString(R.string.language_homeQuestTwo),
                    resources.getString(R.string.language_homeQuestThree),
                    resources.getString(R.string.language_homeQuestFour)
                )
                showSelect(
                    binding.questionTwo,
                    viewModel.questions,
                    binding.titleQuestionTwo.text.toString(),
                    2
                )
            }

            3 -> {
                viewModel.questions = arrayListOf(
                    resources.getString(R.string.cultural_idQuestOne),
                    resources.getString(R.string.cultural_idQuestTwo),
                    resources.getString(R.string.cultural_idQuestThree),
                    resources.getString(R.string.cultural_idQuestFour)
                )
                showSelect(
                    binding.questionThree,
                    viewModel.questions,
                    binding.titleQuestionThree.text.toString(),
                    3
                )
            }

            else -> {
                viewModel.questions = arrayListOf(
                    resources.getString(R.string.media_habitsQuestOne),
                    resources.getString(R.string.media_habitsQuestTwo),
                    resources.getString(R.string.media_habitsQuestThree),
                    resources.getString(R.string.media_habitsQuestFour),
                    resources.getString(R.string.media_habitsQuestFive)
                )
                showSelect(
                    binding.questionFour,
                    viewModel.questions,
                    binding.titleQuestionFour.text.toString(),
                    4
                )
            }
        }
    }

    /**
     * The progress bar stays shown while the dialog is open and is hidden on cancel or on a pick.
     * The dialog gets its own binding, which shadows the fragment's binding inside this method.
     */
    private fun showSelect(button: Button, list: ArrayList<String>, buttonTitle: String, idQuestion: Int) {
        (activity as AuthActivity).updateProgressBarVisibility(true)
        val dialog = Dialog(requireContext())
        val binding: CustomDialogViewBinding = CustomDialogViewBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.dropdownTitle.setText(buttonTitle)
        // Only the list and title are used, so the dialog's other field is hidden.
        binding.field1.visibility = View.GONE
        dialog.setOnCancelListener {
            (activity as AuthActivity).updateProgressBarVisibility(false)
            dialog.dismiss()
        }
        dialog.show()
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, list)
        binding.listSearch.adapter = adapter
        binding.listSearch.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, id ->
                (activity as AuthActivity).updateProgressBarVisibility(false)
                // The chosen text replaces the button label, so the selection stays visible after
                // the dialog closes.
                button.text = adapter.getItem(position)
                // Answers are saved as 1-based positions
                when (idQuestion) {
                    1 -> {
                        // Picking the third option (position 2) stores 3. An idQuestion outside 1
                        // to 4 saves nothing, but the label is still changed.
                        viewModel.questionSaveOne = position+1
                    }
                    2 -> {
                        viewModel.questionSaveTwo = position+1
                    }
                    3 -> {
                        viewModel.questionSaveThree = position+1
                    }
                    4 -> {
                        viewModel.questionSaveFour = position+1
                    }
                }
                dialog.dismiss()
            }
    }


    /**
     * Matches four fixed keys in the list, and every absent key marks its field valid, so each
     * call resets all four fields at once. Unknown keys in the list are ignored.
     */
    fun handleErrors(errorList: ArrayList<String>) {
        updateFields(
            requireContext(),
            binding.questionOne,
            binding.errorTextOne,
            errorList.contains("years_usa")
        )
        updateFields(
            requireContext(),
            binding.questionTwo,
            binding.errorTextTwo,
            errorList.contains("language_home")
        )
        updateFields(
            requireContext(),
            binding.questionThree,
            binding.errorTextThree,
            errorList.contains("cultural_id")
        )
        updateFields(
            requireContext(),
            binding.questionFour,
            binding.errorTextFour,
            errorList.contains("media_habits")
        )
    }

    private fun updateFields(context: Context, etField: View, etError: TextView, error: Boolean) {
        // Converts 10 dp for the horizontal padding and 6 dp for the vertical padding into pixels
        // for the current display density.
        val leftPadding = dpToPx(context = context, dp = 10)
        val topPadding = dpToPx(context = context, dp = 6)
        if (error) {
            etField.background = ContextCompat.getDrawable(context, R.drawable.input_error)
            etError.visibility = View.VISIBLE
        } else {
            etField.background = ContextCompat.getDrawable(context, R.drawable.input_fields)
            // Setting a background drawable can replace the view's padding, so the normal inset is
            // applied again after the swap.
            etField.setPadding(leftPadding, topPadding, leftPadding, topPadding)
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
            // shift when errors toggle.
            etError.visibility = View.INVISIBLE
        }
    }
}
