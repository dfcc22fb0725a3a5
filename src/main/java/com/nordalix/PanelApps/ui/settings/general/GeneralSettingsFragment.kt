/*
 * Shows the account settings screen and drives its actions: sign out, delete account, email
 * subscription, legal pages, help, permissions and a foreground-service toggle. setup registers
 * collectors for four view model result streams, then asks the view model to load the user. When
 * the user arrives, it is stored in viewModel.userPanel. Only after that are the screen event
 * logged, visibility and labels adjusted, and click listeners wired, because all of those read
 * userPanel. Successful sign out or deletion starts AuthActivity and closes every activity in the
 * task; failures hide the progress bar and show a generic error dialog.
 */
package com.nordalix.PanelApps.ui.settings.general

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.AnalyticsLibs.LocationTrack
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.databinding.FragmentGeneralSettingsBinding
import com.nordalix.PanelApps.databinding.SurrenderPopupBinding
import com.nordalix.PanelApps.services.ForegroundService
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.getAID
import com.nordalix.PanelApps.util.intentRegulation
import com.nordalix.PanelApps.util.isApp
import com.nordalix.PanelApps.util.subscribeForStateStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeneralSettingsFragment : BaseFragment<FragmentGeneralSettingsBinding>() {

	/**
	 * Created lazily on first access through createWithFactory, with the user repository taken
	 * from the application's dependency container.
	 */
	private val viewModel by viewModels<GeneralSettingsViewModel> {
		createWithFactory {
			GeneralSettingsViewModel(
				AppApplication.instance.di.userRepo()
			)
		}
	}

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentGeneralSettingsBinding = FragmentGeneralSettingsBinding::inflate

	/**
	 * Order matters: the collectors must be in place before setupStarters calls getUser, or the
	 * user result that wires the listeners could be missed.
	 */
	override fun setup() {
		setupSubscribers()
		setupStarters()
	}

	private fun setupEventMap() {
		// Reads userPanel, so it is only called from the user collector after a successful load
		// has assigned it.
		EventsManager.newScreenMap(requireContext(), "AccountScreen", "NewView", viewModel.userPanel.panelist.user.id.toString())
	}

	private fun setupStarters() {
		// The service button is shown only when the isApp("queopinas") check passes and both
		// stored flags, service and country_rule, are true. Otherwise it keeps its layout
		// visibility.
		if (isApp("queopinas")) {
			val serviceEnabled: Boolean = AppApplication.securityPreferencesImpl.get("service", false)
			val countryRule: Boolean = AppApplication.securityPreferencesImpl.get("country_rule", false)
			if (serviceEnabled && countryRule) {
				binding.killBtn.visibility = View.VISIBLE
				// Only the hint is set here, while the kill button's click handler later sets the
				// text. Both reflect whether ForegroundService is currently running in the
				// foreground.
				if (isServiceRunningInForeground(
						requireContext(),
						ForegroundService::class.java
					)
				) binding.killBtn.setHint(R.string.button_service_disable)
				else binding.killBtn.setHint(R.string.button_service)
			}
		}
		binding.version.text = getString(R.string.edittext_version, "7.1.9")
		// Starts the load whose result arrives on viewModel.user, handled by the fourth collector
		// below.
		viewModel.getUser()
	}

	private fun setupSubscribers() {
		// Each launch collects one view model stream inside the block passed to
		// subscribeForStateStarted, so the four handlers run independently of each other.
		subscribeForStateStarted {
			launch {
				viewModel.subOrUnsub.collect {
					when (it) {
						is Result.Success -> {
							// The new label is chosen by comparing the current text with the
							// resource strings. For example, "subscribe" becomes "unsubscribe",
							// "unsubscribe" becomes "subscribe", and any other text falls back to
							// "subscribe".
							if (binding.subOrUnsubscribeBtn.text.toString() == resources.getString(
									R.string.button_subscribe_email
								)
							) {
								binding.subOrUnsubscribeBtn.text =
									resources.getString(R.string.button_unsubscribe_email)
							} else if (binding.subOrUnsubscribeBtn.text.toString() == resources.getString(
									R.string.button_unsubscribe_email
								)
							) {
								binding.subOrUnsubscribeBtn.text =
									resources.getString(R.string.button_subscribe_email)
							} else binding.subOrUnsubscribeBtn.text =
								resources.getString(R.string.button_subscribe_email)

							// This hides the progress bar that the confirm button in alertDialog
							// showed before calling subscribeOrUnsubscribe.
							binding.progressBarLayout.progressBar.visibility = View.GONE
						}

						is Result.Failure -> {
							// On failure the label is left as it was, so it still matches the
							// previous subscription state.
							binding.progressBarLayout.progressBar.visibility = View.GONE
							val builder = AlertDialog.Builder(requireContext())
							val genericError = resources.getString(R.string.generic_error)
							builder.setMessage(genericError)
								.setTitle(R.string.dialog_pt_alert) // Title for the dialog
								.setCancelable(true) // Dialog can be canceled by tapping outside of it

							// Add "Confirm" button to dismiss the dialog
							builder.setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
								dialog.dismiss()
							}

							// Create and show the dialog
							val dialog = builder.create()
							dialog.show()

						}
					}
				}
			}
			launch {
				viewModel.logout.collect {
					when (it) {
						is Result.Success -> {
							// The stored loginCount is reset to 0, and both ForegroundService and
							// LocationTrack are stopped, before leaving for the auth screen.
							AppApplication.securityPreferencesImpl.store("loginCount", 0)
							val stopService = Intent(requireContext(), ForegroundService::class.java)
							requireContext().stopService(stopService)
							val stopLocation = Intent(requireContext(), LocationTrack::class.java)
							requireContext().stopService(stopLocation)

							// The extra tells AuthActivity how it was started. finishAffinity then
							// closes every activity in this task, so Back cannot return to the
							// settings screen.
							startActivity(
								Intent(requireContext(), AuthActivity::class.java).apply {
									putExtra("notStartedFromLoginPreview", true)
								}
							)
							activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
							activity?.finishAffinity()
							activity?.finish()
						}

						is Result.Failure -> {
							binding.progressBarLayout.progressBar.visibility = View.GONE
							val builder = AlertDialog.Builder(requireContext())
							val genericError = resources.getString(R.string.generic_error)
							builder.setMessage(genericError)
								.setTitle(R.string.dialog_pt_alert) // Title for the dialog
								.setCancelable(true) // Dialog can be canceled by tapping outside of it

							// Add "Confirm" button to dismiss the dialog
							builder.setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
								dialog.dismiss()
							}

							// Create and show the dialog
							val dialog = builder.create()
							dialog.show()

						}
					}
				}
			}
			launch {
				viewModel.deleteAccount.collect {
					when (it) {
						is Result.Success -> {
							// Unlike logout, a successful deletion does not reset loginCount or
							// stop the two services before switching screens.
							startActivity(
								Intent(requireContext(), AuthActivity::class.java).apply {
									putExtra("notStartedFromLoginPreview", true)
								}
							)
							activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
							activity?.finishAffinity()
							activity?.finish()
						}

						is Result.Failure -> {
							binding.progressBarLayout.progressBar.visibility = View.GONE
							val builder = AlertDialog.Builder(requireContext())
							val genericError = resources.getString(R.string.generic_error)
							builder.setMessage(genericError)
								.setTitle(R.string.dialog_pt_alert) // Title for the dialog
								.setCancelable(true) // Dialog can be canceled by tapping outside of it

							// Add "Confirm" button to dismiss the dialog
							builder.setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
								dialog.dismiss()
							}

							// Create and show the dialog
							val dialog = builder.create()
							dialog.show()

						}
					}
				}
			}
			launch {
				viewModel.user.collect {
					when (it) {
						is Result.Success -> {

							val data = it.data
							// A success carrying null data is ignored: listeners stay unwired and
							// the progress bar is left as is.
							if (data != null) {
								viewModel.userPanel = data
								setupEventMap()
								updateElements()
								// Runs on every non-null success. Because setOnClickListener
								// replaces the previous listener, a repeated load rewires the
								// buttons rather than stacking handlers.
								setupListener()
							}
						}

						is Result.Failure -> {
							binding.progressBarLayout.progressBar.visibility = View.GONE
							val builder = AlertDialog.Builder(requireContext())
							val genericError = resources.getString(R.string.generic_error)
							builder.setMessage(genericError)
								.setTitle(R.string.dialog_pt_alert) // Title for the dialog
								.setCancelable(true) // Dialog can be canceled by tapping outside of it

							// Add "Confirm" button to dismiss the dialog
							builder.setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
								dialog.dismiss()
								// Leaving for AuthActivity happens only from the confirm button.
								// Since the dialog is cancelable, tapping outside dismisses it and
								// keeps the user on this screen.
								startActivity(
									Intent(requireContext(), AuthActivity::class.java).apply {
										putExtra("notStartedFromLoginPreview", true)
									}
								)
								activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
								activity?.finishAffinity()
								activity?.finish()
							}

							val dialog = builder.create()
							dialog.show()

						}
					}
				}
			}
		}
	}

	private fun updateElements() {
		// These views are only ever made visible here, never hidden again, and the country must be
		// exactly "CO".
		if (isApp("queopinas") && viewModel.userPanel.panelist.user.country == "CO") {
			binding.pqrBtn.visibility = View.VISIBLE
			binding.viewwhitePrivacy1.visibility = View.VISIBLE
		}

		if (!isApp("quedices")) {
			binding.instagramBtn.visibility = View.VISIBLE
			binding.viewwhiteInsta.visibility = View.VISIBLE
		}

		// The initial label comes from the stored subscription state. After that, the subOrUnsub
		// collector flips it on each success.
		if (viewModel.isNotSubscribed()) binding.subOrUnsubscribeBtn.text =
			resources.getString(R.string.button_subscribe_email)
		else binding.subOrUnsubscribeBtn.text =
			resources.getString(R.string.button_unsubscribe_email)

	}

	private fun setupListener() {
		binding.instagramBtn.setOnClickListener {
			val urlIntent = Intent(
				Intent.ACTION_VIEW,
				Uri.parse("https://www.instagram.com/examplepanel/")
			)
			// Opens the profile page with whichever app handles ACTION_VIEW for that address.
			activity?.startActivity(urlIntent)
		}
		binding.backBtn.setOnClickListener {
			EventsManager.newActionLog(requireContext(), "Back", "Button")
			activity?.finishAfterTransition()
		}

		binding.helpBtn.setOnClickListener {
			EventsManager.newActionLog(requireContext(), "Help", "Button")
			// The user id, as a string, and the user's country are passed as navigation arguments
			// to the FAQ graph.
			findNavController().navigate(
				GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToFaqGraph(viewModel.userPanel.panelist.user.id.toString(),viewModel.userPanel.panelist.user.country)
			)
		}

		binding.permissionsBtn.setOnClickListener {
			EventsManager.newActionLog(requireContext(), "Permissions", "Button")
			// Opens the system app-details page for this package, where the user can grant or
			// revoke permissions.
			Intent().also { intent ->
				intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
				val uri = Uri.fromParts("package", requireActivity().packageName, null)
				intent.data = uri
				startActivity(intent)
			}
		}

		binding.privacyBtn.setOnClickListener {
			EventsManager.newActionLog(requireContext(), "Privacy Police", "Button")
			// onFinish receives the title and text and navigates to the regulation screen. The
			// view lifecycle scope cancels the work when the view is destroyed.
			intentRegulation("privacyPolicy", onFinish = { title, policy ->
				findNavController().navigate(GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToRegulamentationFragment2(title, policy))
			}, scope = viewLifecycleOwner.lifecycleScope)
		}

		binding.termsBtn.setOnClickListener {
			EventsManager.newActionLog(requireContext(), "Terms of Use", "Button")
			// The country is forwarded only for "CO" together with the app check; every other user
			// gets the same empty value.
			val country = if (viewModel.userPanel.panelist.user.country == "CO" && isApp("queopinas")) {
				viewModel.userPanel.panelist.user.country
			} else {
				""
			}
			intentRegulation("termsOfUse", country, onFinish = { title, policy ->
				findNavController().navigate(GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToRegulamentationFragment2(title, policy))
			}, viewLifecycleOwner.lifecycleScope)
		}

		binding.deleteBtn.setOnClickListener {
			EventsManager.newActionLog(requireContext(), "Delete", "Button")
			showPopUpDialog()
		}

		binding.subOrUnsubscribeBtn.setOnClickListener {
			// The action depends on the visible label, so the label must stay in sync with the
			// subscription state kept by the collector.
			if (binding.subOrUnsubscribeBtn.text == resources.getString(R.string.button_subscribe_email)) {
				EventsManager.newActionLog(requireContext(), "Subscribe", "Button")
				alertDialog(R.string.dialog_subscribe_email2, R.string.dialog_pt_alert)
			} else {
				EventsManager.newActionLog(requireContext(), "Unsubscribe", "Button")
				alertDialog(R.string.dialog_unsubscribe_email, R.string.dialog_pt_alert)
			}
		}

		binding.exitBtn.setOnClickListener {
			EventsManager.newActionLog(requireContext(), "Logout", "Button")
			// Events and location are sent as soon as the button is pressed, even if the user then
			// backs out of the confirmation popup.
			EventsManager.sendServer(requireContext().applicationContext)
			val user = viewModel.userPanel
			viewModel.sendLocation(user, requireContext().getAID())
			showPopUpDialog(true)
		}

		binding.version.setOnClickListener {
			EventsManager.newActionLog(requireContext(), "Version", "Button")
		}

		// Acts as a toggle: when the service is running it is stopped; otherwise it is started,
		// but only if audio permission is granted.
		binding.killBtn.setOnClickListener {
			binding.progressBarLayout.progressBar.visibility = View.VISIBLE
			if (isServiceRunningInForeground(
					requireContext(),
					ForegroundService::class.java
				)
			) {
				// The stop path runs entirely on the main thread, so the progress bar is hidden
				// right away.
				binding.killBtn.text = getString(R.string.button_service)
				val stopService = Intent(requireContext(), ForegroundService::class.java)
				requireContext().stopService(stopService)
				binding.progressBarLayout.progressBar.visibility = View.GONE
			} else {
				viewLifecycleOwner.lifecycleScope.launch {
					// The permission check and the service start run on Dispatchers.Default. The
					// dialog and the label change switch back to Main, because views may only be
					// touched there.
					val background = launch(Dispatchers.Default) {
						// Perform background operations here
						when {
							// Without RECORD_AUDIO the service is not started, the label stays
							// unchanged, and only an explanatory dialog is shown.
							ContextCompat.checkSelfPermission(
								requireContext().applicationContext,
								Manifest.permission.RECORD_AUDIO
							) != PackageManager.PERMISSION_GRANTED -> {
								// Without the permission, tell the user the service can't be enabled
								withContext(Dispatchers.Main){
									AlertDialog.Builder(requireContext())
										.setMessage(R.string.check_app_permission_enable_service)
										.setTitle(R.string.dialog_pt_alert) // Title for the dialog
										.setCancelable(true) // Dialog can be canceled by tapping outside of it

										// Add "Confirm" button to dismiss the dialog
										.setPositiveButton(R.string.button_confirm) { dialog, _ ->
											// Handle confirm action
											dialog.dismiss()
										}

										// Add "Cancel" button
										.setNegativeButton(R.string.button_cancel) { dialog, _ ->
											dialog.dismiss()
										}

										// Create and show the dialog
										.create()
										.show()
								}
							}
							else -> {
								// Permission is granted, start the service
								ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), ForegroundService::class.java))
								withContext(Dispatchers.Main) {
									binding.killBtn.text = getString(R.string.button_service_disable)
								}
							}
						}
					}
					// Waits for the background branch to finish, so the progress bar is hidden on
					// the main thread only after the dialog or the label update.
					background.join()
					binding.progressBarLayout.progressBar.visibility = View.GONE
				}
			}
		}

		binding.pqrBtn.setOnClickListener {
			EventsManager.newActionLog(requireContext(), "PQR", "Button")
			// This button is only made visible for "CO" users, so the empty branch is reached only
			// if it became visible some other way.
			val country = if (viewModel.userPanel.panelist.user.country == "CO") {
				viewModel.userPanel.panelist.user.country
			} else {
				""
			}
			intentRegulation("pqr", country, onFinish = { title, policy ->
				findNavController().navigate(GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToRegulamentationFragment2(title, policy))
			}, viewLifecycleOwner.lifecycleScope)
		}

		binding.myAccountButton.setOnClickListener {
			findNavController().navigate(GeneralSettingsFragmentDirections.actionGeneralSettingsFragmentToMyAccountFragment())
		}
	}

	/**
	 * Asks for confirmation before changing the subscription. Confirm shows progress and calls
	 * subscribeOrUnsubscribe, whose result comes back through the subOrUnsub collector; cancel
	 * changes nothing.
	 */
	private fun alertDialog(
		@StringRes message: Int,
		@StringRes title: Int
	) {
		val builder = AlertDialog.Builder(requireContext())

		builder
			.setMessage(message)
			.setTitle(title) // Title for the dialog
			.setCancelable(true) // Dialog can be canceled by tapping outside of it

			// Add "Confirm" button to dismiss the dialog
			.setPositiveButton(R.string.button_confirm) { dialog, _ ->
				// Handle confirm action
				binding.progressBarLayout.progressBar.visibility = View.VISIBLE
				viewModel.subscribeOrUnsubscribe()
				dialog.dismiss()
			}

			// Add "Cancel" button
			.setNegativeButton(R.string.button_cancel) { dialog, _ ->
				dialog.dismiss()
			}

			// Create and show the dialog
			.create()
			.show()
	}

	/**
	 * Builds a full-screen popup that cannot be dismissed by Back or an outside tap. isLogout
	 * selects the texts and what the confirm button does, and both back buttons only close it.
	 */
	private fun showPopUpDialog(isLogout:Boolean = false) {
		val popDialog = Dialog(requireContext(),R.style.DefaultDialog)
		popDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		popDialog.setCancelable(false)
		popDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
		// This local binding shadows the fragment's binding, which is why the delete branch
		// qualifies it with this@GeneralSettingsFragment.
		val binding = SurrenderPopupBinding.inflate(layoutInflater).also{
			popDialog.setContentView(it.root)
		}

			if(isLogout){
				binding.confirmBtn.text = getString(R.string.button_sign_out)
				binding.title.text = getString(R.string.dialog_alert_dont_sign_out)
				binding.description.text = getString(R.string.dialog_alert_dont_sign_out_2)

				binding.confirmBtn.setOnClickListener {
					// Logout does not show the progress bar; the deletion branch below does.
					viewModel.logout()
					popDialog.dismiss()
				}
			}else{
				binding.confirmBtn.text = getString(R.string.button_delete_account)
				binding.title.text = getString(R.string.dialog_alert_dont_leave_me)
				binding.description.text = getString(R.string.dialog_alert_dont_leave_me_2)

				binding.confirmBtn.setOnClickListener {
					this@GeneralSettingsFragment.binding.progressBarLayout.progressBar.visibility = View.VISIBLE
					viewModel.deleteAccount()
					popDialog.dismiss()
				}
			}

			binding.surrenderBackBtn.setOnClickListener {
				popDialog.dismiss()
			}

			binding.topBackBtn.setOnClickListener {
				popDialog.dismiss()
			}

		popDialog.show()
	}

	/**
	 * Returns true only when a running service has the given class name and its foreground flag
	 * set, so a matching service running in the background counts as not running.
	 */
	private fun isServiceRunningInForeground(context: Context, serviceClass: Class<*>): Boolean {
		val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

		@Suppress("DEPRECATION")
		for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.name == service.service.className) {
				if (service.foreground) {
					return true
				}
			}
		}
		return false
	}
}
