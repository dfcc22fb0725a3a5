/*
 * Shows the panelist's home screen: their name, a points bar toward a threshold, and a survey
 * list, and opens a tapped survey in a web-view destination. Data comes from the HomeViewModel
 * user flow, collected while the fragment is started. A Success fills the view model's fields and
 * rebuilds the list. A Failure shows a blocking dialog that sends the user to AuthActivity and
 * closes the task. The firstHitToOnResume flag, set again in onStop, gates a once-per-visit block
 * that logs events, starts the refresh timer, shows pending incentive dialogs and checks location,
 * while reloads go through the shared shouldRefresh flag.
 */
package com.nordalix.PanelApps.ui.mainview.home

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.faqs.FaqModel
import com.nordalix.PanelApps.data.entities.user.Surveys
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.listener.ClickListener
import com.nordalix.PanelApps.data.repository.RegisterRepository
import com.nordalix.PanelApps.databinding.FragmentHomeBinding
import com.nordalix.PanelApps.databinding.PointsPopupBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.mainview.MainActivity
import com.nordalix.PanelApps.ui.mainview.SharedViewModel
import com.nordalix.PanelApps.util.*
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Built through a factory with the user repository from the application's DI container, and
     * scoped to this fragment by viewModels.
     */
    private val viewModel: HomeViewModel by viewModels { createWithFactory {
        HomeViewModel(
            userRepository = AppApplication.instance.di.userRepo()
        )
    }}

    /**
     * Activity-scoped, so the shouldRefresh flag outlives this fragment and is still set when the
     * fragment is created again.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /** The one refresh timer; a new one replaces it, and it ends with the fragment. */
    private var refreshTimer: Timer? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding =
        FragmentHomeBinding::inflate

    /**
     * FLAG_SECURE is cleared, so this screen can be captured. triggerRefresh reloads only if the
     * shared flag is set, so otherwise the screen relies on the getUser call alone.
     */
    override fun setup() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setupListener()
        setupSubscribers()
        viewModel.getUser()
        triggerRefresh()
        checkForNewVersion()
    }

    /**
     * Re-arms the once-per-visit block, so the next user emission after the fragment returns runs
     * it again.
     */
    override fun onStop() {
        viewModel.firstHitToOnResume = true
        super.onStop()
    }

    /**
     * Without this cancel, the Timer's thread would keep setting the shared flag after the
     * fragment is gone.
     */
    override fun onDestroy() {
        refreshTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Sends any queued analytics events when the fragment cleans up.
     */
    override fun cleanUp() {
        AppApplication.instance.di.mixpanel().flush()
    }

    /**
     * Runs only when firstTimeInSF is stored true. An empty stored version becomes "0". For
     * example, "120" parses to 120, which is above 116, so the popup shows. An empty value gives 0
     * and no popup, and "abc" throws the caught NumberFormatException.
     */
    private fun checkForNewVersion() {
        if (AppApplication.securityPreferencesImpl.get("firstTimeInSF", false)) {
            try {
                val apkVersion = AppApplication.securityPreferencesImpl.get("last_valid_version")
                val apkVersionInt = apkVersion.ifEmpty { "0" }.toInt()

                // 116 is the version code of this build
                if (116 < apkVersionInt) (activity as MainActivity)
                    .showUpdateAppPopUp()
            } catch (e: NumberFormatException) {
                // An unparsable stored version is ignored
            }
        }
    }

    /**
     * Records a screen-view event keyed by the panelist's user id.
     */
    private fun setupEventMap(userPanel: UserPanel) {
        EventsManager.newScreenMap(requireContext(), "SurveyScreen", "NewView", userPanel.panelist.user.id.toString())
    }

    /**
     * Sends stored screen maps only once 20 or more are queued, so 19 waits for a later visit.
     * Running in lifecycleScope ties the send to the fragment's lifecycle.
     */
    private fun sendResidualEventMaps() {
        lifecycleScope.launch {
            if (EventsManager.getSMList(AppApplication.instance)
                    .size >= 20) {

                EventsManager.sendServer(AppApplication.instance)
            }
        }
    }

    /**
     * Runs on every Success and creates a new adapter each time. updateRecyclerView casts the
     * adapter to HomeAdapter, so this must run before it.
     */
    private fun setupSurveysListUI() {
        binding.recyclerList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = HomeAdapter().apply {
                attachListener(object : ClickListener {
                    // FAQ clicks have no use on this screen.
                    override fun onClick(faq: FaqModel) {}

                    // The loader switched on here is switched off again by setupWebView, either
                    // after navigation or in its catch.
                    override fun onClick(id: Int) {
                        (activity as MainActivity).isLoading(true)
                        EventsManager.newActionLog(requireContext(), "Survey Item", "Button")
                        setupWebView(id)
                    }

                    // The button fades out over one second and then back in over one second. The
                    // refresh underneath happens only if the shared flag is set.
                    override fun onClickEmpty(reloadBtn: View) {
                        EventsManager.newActionLog(requireContext(), "Reload Refresh", "Button")

                        reloadBtn.animate().run {
                            duration = 1000L
                            alpha(0f)
                            withEndAction { // fade back in when done
                                reloadBtn.animate().apply {
                                    duration = 1000L
                                    alpha(1f)
                                }
                            }.start()
                        }
                        triggerRefresh()
                    }
                })
            }
        }

        // Tints the pull-to-refresh spinner with the primary colour.
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    /**
     * Only Success and Failure are handled; any other Result case is ignored.
     */
    private fun setupSubscribers() {
        subscribeForStateStarted {
            launch {
                viewModel.user.collect {
                    if (it is Result.Success) {
                        (activity as MainActivity).isLoading(false)

                        // A Success with null data only switches the loader off and updates
                        // nothing else.
                        it.data?.let { userPanel ->
                            lifecycleScope.launch {
                                // Set before the list is built because the adapter receives
                                // userPanel alongside the surveys.
                                viewModel.userPanel = userPanel

                                // Child coroutines of the outer launch, so building the list and
                                // the once-per-visit block are scheduled separately.
                                launch {
                                    setupSurveysListUI()
                                    updateElements(userPanel)
                                }

                                // The flag is cleared before the work starts, so a second emission
                                // while the screen stays visible skips this block.
                                if (viewModel.firstHitToOnResume) {
                                    viewModel.firstHitToOnResume = false
                                    launch {
                                        setupEventMap(userPanel)
                                        sendResidualEventMaps()
                                        viewModel.sendGeolocation(userPanel, requireContext().getAID())
                                        scheduleRefreshReset()
                                        showDialogForIncentive()
                                        showDialogForBonusIncentive()

                                        tryToStartLocation()
                                    }
                                }
                            }
                        }
                    } else if (it is Result.Failure) {
                        (activity as MainActivity).isLoading(false)

                        // The dialog cannot be cancelled, so its one button is the only way out.
                        val alertDialog = AlertDialog.Builder(requireContext()).setMessage(
                            resources.getString(
                                R.string.generic_error
                            )
                        ).setTitle(R.string.dialog_pt_alert)
                            .setCancelable(false)

                        // Starts AuthActivity with the extra marking it as not opened from the
                        // login preview, then finishAffinity closes this activity and those below
                        // it in the task.
                        alertDialog.setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
                            val intent = Intent(requireContext(), AuthActivity::class.java).apply {
                                putExtra("notStartedFromLoginPreview", true)
                            }

                            startActivity(intent).also {
                                activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            }
                            dialog.dismiss()
                            activity?.finishAffinity()
                            activity?.finish()

                        }.create().show()
                    }
                }
            }
        }
    }

    /**
     * Runs only when firstTimeInSF is true. Cancelling the previous timer keeps a single one
     * alive. The first tick comes after five minutes, and run() executes on the Timer's background
     * thread, only setting a flag without touching the UI.
     */
    private fun scheduleRefreshReset() {
        if (AppApplication.securityPreferencesImpl.get("firstTimeInSF", false)) {
            // request a refresh every 5 minutes
            refreshTimer?.cancel()
            refreshTimer = Timer()
            refreshTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    sharedViewModel.shouldRefresh = true
                }
            }, 300000L, 300000L)
        }
    }

    /**
     * The GPS dialog appears only when fine location permission is held, the activity wants
     * location, and the GPS provider is off. Afterwards shouldRequestLocation is always set false,
     * so the prompt does not return until something sets it true again. The permission check runs
     * in every case.
     */
    private fun tryToStartLocation() {
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            (activity as MainActivity).startLocationIfPermissionGranted()

            if ((activity as MainActivity).shouldRequestLocation) {
                val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    (activity as MainActivity).showGpsDialog(R.string.gps_disable2, false)
            }
        }

        (activity as MainActivity).shouldRequestLocation = false
        (activity as MainActivity).checkLocationPermissionAvailability()
    }

    /**
     * A consume-once flag. For example, if the timer fires at five minutes, a swipe at six minutes
     * refreshes, but a swipe at seven minutes does nothing.
     */
    private fun triggerRefresh() {
        if (sharedViewModel.shouldRefresh) {
            viewModel.refresh()
            sharedViewModel.shouldRefresh = false
        }
    }

    /**
     * Stores the surveys in the view model before the adapter gets them, so later taps can be
     * matched by id.
     */
    private fun updateElements(userPanel: UserPanel) {
        viewModel.userPanel = userPanel
        updateRecyclerView(userPanel.panelist.surveys)

        setupProfileView(userPanel)
    }

    /**
     * The bar's maximum is minimalThreshold and its progress is activeIncentive. For example, 350
     * points against a threshold of 1000 shows "350" and "/1000", with the bar 35% full.
     */
    private fun setupProfileView(userPanel: UserPanel) = binding.run {
        userPanel.panelist.user.run {

            nameHome.visibility = View.VISIBLE
            actualPointsHome.visibility = View.VISIBLE
            progressViewPointsHome.visibility = View.VISIBLE
            nameHome.text = userPanel.panelist.user.firstName

            actualPointsHome.text = userPanel.panelist.user.activeIncentive.toString()
            progressViewPointsHome.max = userPanel.panelist.minimalThreshold.toFloat()
            futurePointsHome.text = "/${userPanel.panelist.minimalThreshold}"
            progressViewPointsHome.progress = userPanel.panelist.user.activeIncentive.toFloat()
        }
    }

    /**
     * isRefreshing is set false at once, so the spinner stops even while a refresh started by
     * triggerRefresh is still loading.
     */
    private fun setupListener() = binding.swipe.run {
        setOnRefreshListener {
            EventsManager.newActionLog(requireContext(), "Swipe Refresh", "Button")

            triggerRefresh(); isRefreshing = false
        }
    }

    /**
     * setupWebView later searches viewModel.surveysList for a tapped id.
     */
    private fun updateRecyclerView(surveyList: List<Surveys>) = binding.run {
        viewModel.surveysList = surveyList
        (recyclerList.adapter as HomeAdapter).run {
            updateSurveyList(surveyList, viewModel.userPanel)
            swipe.isRefreshing = false
            (activity as MainActivity).isLoading(false)
        }
    }

    /**
     * The tapped survey is removed from the stored user and from the visible list before
     * navigating, so it is not shown again on return. For example, with ids [4,7,9], tapping 7
     * gives index 1 and leaves [4,9]. An unknown id gives index -1, which keeps every item and
     * skips navigation.
     */
    private fun setupWebView(id: Int) {
        try {
            val survey = viewModel.surveysList.firstOrNull { s -> s.id == id }

            val index = viewModel.surveysList.indexOfFirst { s -> s.id == id }

            // viewModel.surveysList itself keeps the tapped survey; only the panelist's surveys
            // and the adapter lose it.
            viewModel.userPanel.panelist.surveys = viewModel.surveysList.filterIndexed { i, _ -> i != index }
            viewModel.updateUser(viewModel.userPanel)

            if (survey != null) {
                (binding.recyclerList.adapter as HomeAdapter).updateSurveyList(
                    viewModel.surveysList.filterIndexed { i, _ -> i != index },
                    viewModel.userPanel, isWebView = true)

                // Passes the user id, the survey's url, id and incentives, the bonus flag, and the
                // expRules complete and screened values as navigation arguments.
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToWebViewFragment(
                        viewModel.userPanel.panelist.user.id.toString(),
                        survey.url,
                        survey.id,
                        survey.incentives,
                        viewModel.userPanel.panelist.user.hasBonus,
                        viewModel.userPanel.panelist.expRules.complete,
                        viewModel.userPanel.panelist.expRules.screened)
                )

                (activity as MainActivity).isLoading(false)
            }

        } catch (e: Exception) {
            // The loader that the tap switched on goes off again
            activity?.let { (it as MainActivity).isLoading(false) }
            // MIXPANEL
            val properties = JSONObject().apply {
                put("exception", e)
                put("surveyId", id)
            }
            // Reports the failed start with the exception and the survey id.
            AppApplication.instance.di.mixpanel()
                .fireMixpanelEvent("survey_start_failed",
                    properties)
        }
    }

    /**
     * A pending flag shown once: it is stored false right after the dialog opens. The amount comes
     * from "bonus" and defaults to 0.
     */
    private fun showDialogForBonusIncentive() {
        if (AppApplication.securityPreferencesImpl.get("bonus_incentive", false)) {
            showIncentiveDialog(true, AppApplication.securityPreferencesImpl.get("bonus", 0))
            AppApplication.securityPreferencesImpl.store("bonus_incentive", false)
        }
    }

    /**
     * Same once-only pattern as the bonus dialog, using the sign-up amount.
     */
    private fun showDialogForIncentive() {
        if (AppApplication.securityPreferencesImpl.get("incentive", false)) {
            showIncentiveDialog()
            AppApplication.securityPreferencesImpl.store("incentive", false)
        }
    }

    /**
     * Full-screen and not cancellable, so only the OK and back buttons close it. Both variants use
     * the same string and differ only in the amount: the bonus, or SIGN_UP_INCENTIVE.
     */
    private fun showIncentiveDialog(isBonus: Boolean = false, bonus: Int = 0) {
        val dialog = Dialog(requireContext(), R.style.DefaultDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindingTemp = PointsPopupBinding.inflate(inflater)

        dialog.apply {
            setContentView(bindingTemp.root)
            if (isBonus) {
                bindingTemp.incentiveBonusPoints.text =
                    requireContext().getString(R.string.dialog_alert_you_won_1, bonus)
            } else {
                bindingTemp.incentiveBonusPoints.text =
                    requireContext().getString(R.string.dialog_alert_you_won_1,
                        RegisterRepository.SIGN_UP_INCENTIVE)
            }

            bindingTemp.incentiveOkBtn.setOnClickListener {
                dismiss()
            }
            bindingTemp.topPointsBackBtn.setOnClickListener {
                dismiss()
            }
            show()
        }
    }
}
