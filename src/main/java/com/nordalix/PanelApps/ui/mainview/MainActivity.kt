package com.nordalix.PanelApps.ui.mainview

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.LocationTrack
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.permission.PermissionSend
import com.nordalix.PanelApps.databinding.ProgressBar2Binding
import com.nordalix.PanelApps.databinding.RequestPermissionPopupBinding
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.forStateStarted
import kotlinx.coroutines.launch

/**
 * Hosts the main graph (home, redeem, profile and the screens they open) with a tab bar, the
 * full-screen loader, and the location and permission handling the fragments ask for.
 */
class MainActivity : AppCompatActivity() {

    /**
     * A recreated activity gets the same ViewModel, so this factory and its AppApplication lookups
     * run once per ViewModel.
     */
    private val viewModel: MainActivityViewModel by viewModels {
        createWithFactory {
            MainActivityViewModel(AppApplication.instance.di.userRepo(), AppApplication.securityPreferencesImpl)
        }
    }

    private val sharedViewModel: SharedViewModel by viewModels()

    /** Read and cleared by the home screen, which then shows the GPS dialog once. */
    var shouldRequestLocation = true

    private lateinit var navController: NavController
    private lateinit var loader: ProgressBar2Binding
    private lateinit var tabs: List<View>

    /** Permissions whose results wait for a fresh user before they are sent. */
    private var pendingPermissions: List<PermissionSend>? = null

    /**
     * Registered while the activity is being constructed, since a launcher has to be registered
     * before the activity is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val location = results[Manifest.permission.ACCESS_FINE_LOCATION]
            // results holds only the permissions asked for. If fine location was not asked, it is
            // null and this block is skipped.
            if (location == true) {
                // Read by the home (refresh timer, update check) and profile (GPS prompt) screens.
                AppApplication.securityPreferencesImpl.store("firstTimeInSF", true)
                AppApplication.securityPreferencesImpl.store("shouldAskLocalProfile", true)
                startLocationIfPermissionGranted()
            }
            // The coarse location that askPermissions adds falls into else and is never sent. An
            // interrupted request gives empty results, and the empty list still goes through
            // sendPermissions.
            sendPermissions(results.mapNotNull { (permission, granted) ->
                when (permission) {
                    Manifest.permission.ACCESS_FINE_LOCATION -> PermissionSend.location(granted)
                    Manifest.permission.CAMERA -> PermissionSend.camera(granted)
                    Manifest.permission.RECORD_AUDIO -> PermissionSend.microphone(granted)
                    else -> null
                }
            })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val root = findViewById<ViewGroup>(R.id.main_container)
        loader = ProgressBar2Binding.bind(root)
        // Starts hidden. loader is bound before any fragment can call isLoading.
        isLoading(false)

        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Same order as TAB_DESTINATIONS: index 0 home, 1 redeem, 2 profile. The index is passed
        // on as the tab type.
        tabs = listOf(findViewById(R.id.tab_home), findViewById(R.id.tab_redeem), findViewById(R.id.tab_profile))
        tabs.forEachIndexed { type, tab -> tab.setOnClickListener { selectTab(type) } }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val type = TAB_DESTINATIONS.indexOf(destination.id)
            // indexOf gives -1 for screens outside the tabs. lastFragType then keeps the tab the
            // screen was opened from, and that tab stays selected.
            if (type >= 0) viewModel.lastFragType = type
            // Only the three tab screens show the bar; the screens they open have their own back.
            findViewById<View>(R.id.tab_bar).visibility = if (type >= 0) View.VISIBLE else View.GONE
            tabs.forEachIndexed { i, tab -> tab.isSelected = i == viewModel.lastFragType }
        }

        forStateStarted {
            launch {
                viewModel.user.collect { result ->
                    if (result is Result.Success) result.data?.let { user ->
                        viewModel.userPanel = user
                        // Taken and cleared before handling, so later emissions of the same user
                        // do not send the list again. Until a Success with data arrives, the list
                        // waits.
                        pendingPermissions?.let { permissions ->
                            pendingPermissions = null
                            viewModel.handlePermission(user, permissions) { sharedViewModel.notifyProfile(it) }
                        }
                    }
                }
            }
        }

        // A recreation neither counts as another opening nor shows the popup again.
        if (savedInstanceState != null) return
        // With a stored "3" the popup can only appear at the third opening. Equality is checked,
        // so later openings never match again. Text that is not a number counts as 1.
        viewModel.loginCount += 1
        // At the count-th opening after a login (remote config, stored as text; 1 when absent), a
        // panelist without location permission is asked for it.
        if (viewModel.loginCount == (AppApplication.securityPreferencesImpl.get("request_permission_count").toIntOrNull() ?: 1)
            && !isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) showRequestPermissionPopUp()
    }

    /**
     * Switches tab through the action between the current tab and the chosen one; a screen opened
     * from the current tab is closed first.
     */
    private fun selectTab(type: Int) {
        // lastFragType must be 0, 1 or 2, because it indexes both TAB_DESTINATIONS and
        // TAB_ACTIONS.
        val current = viewModel.lastFragType
        // Non-inclusive, so the tab screen stays and only the screens opened above it are closed.
        // If the tab is not on the stack, nothing is popped.
        navController.popBackStack(TAB_DESTINATIONS[current], false)
        // Tapping the current tab stops after the pop, back at that tab's root. popUpTo home keeps
        // home at the bottom of the stack, so back from redeem or profile leads home. Single top
        // avoids a second copy of the target.
        if (type != current) navController.navigate(TAB_ACTIONS[current][type], null,
            NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).setLaunchSingleTop(true).build())
    }

    fun isLoading(show: Boolean) {
        loader.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showUpdateAppPopUp() {
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_pt_alert)
            .setMessage(R.string.update_app_message)
            .setCancelable(true)
            .setPositiveButton(R.string.update_app_button) { dialog, _ ->
                dialog.dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    fun showGpsDialog(@StringRes gpsStringId: Int, cancelable: Boolean) {
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_pt_alert)
            .setMessage(gpsStringId)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
                dialog.dismiss()
                // cancelable decides whether back or an outside tap closes the dialog without a
                // choice.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    fun startLocationIfPermissionGranted() {
        if (isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
            // Started only while fine location is granted; otherwise the call does nothing.
            startService(Intent(this, LocationTrack::class.java))
    }

    /**
     * Sends the permissions granted outside the app (e.g. in the system settings) that the backend
     * does not know yet, with their incentive.
     */
    fun checkLocationPermissionAvailability() {
        // All three are sent whether granted or not.
        sendPermissions(listOf(
            PermissionSend.location(isGranted(Manifest.permission.ACCESS_FINE_LOCATION)),
            PermissionSend.camera(isGranted(Manifest.permission.CAMERA)),
            PermissionSend.microphone(isGranted(Manifest.permission.RECORD_AUDIO))))
    }

    fun askPermissions(permissions: Array<String>) {
        // Fine location is only granted when asked together with coarse location.
        permissionLauncher.launch(if (Manifest.permission.ACCESS_FINE_LOCATION in permissions)
            permissions + Manifest.permission.ACCESS_COARSE_LOCATION else permissions)
    }

    /** The stored user is read again first, so the permissions go onto its newest state. */
    private fun sendPermissions(permissions: List<PermissionSend>) {
        // Only the last list waits. A call before the user has arrived replaces the earlier list,
        // which is then never sent.
        pendingPermissions = permissions
        // The answer arrives through the viewModel.user collector, which only runs while the
        // activity is started.
        viewModel.getUser()
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    private fun showRequestPermissionPopUp() {
        val dialog = Dialog(this, R.style.DefaultDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps do nothing; only the two buttons close the dialog.
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        RequestPermissionPopupBinding.inflate(layoutInflater).apply {
            dialog.setContentView(root)
            confirmBtnRp.setOnClickListener {
                dialog.dismiss()
                askPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            }
            topBackBtnRp.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /**
     * TAB_ACTIONS[1][2] is the action from redeem to profile. The zeros on the diagonal are never
     * read, because selectTab skips navigating when type equals current.
     */
    companion object {
        /** Indexed by lastFragType. */
        private val TAB_DESTINATIONS = listOf(R.id.homeFragment, R.id.redeemFragment, R.id.profileFragment)

        /** TAB_ACTIONS[from][to]: the action between two tabs (the diagonal is never used). */
        private val TAB_ACTIONS = listOf(
            listOf(0, R.id.action_homeFragment_to_redeemFragment, R.id.action_homeFragment_to_profileFragment),
            listOf(R.id.action_redeemFragment_to_homeFragment, 0, R.id.action_redeemFragment_to_profileFragment),
            listOf(R.id.action_profileFragment_to_homeFragment, R.id.action_profileFragment_to_redeemFragment, 0)
        )
    }
}
