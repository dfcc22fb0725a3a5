/*
 * Shows the signed-in user's profile: name, e-mail, gender, age, address, incentive points and a
 * list of app permissions the user has not yet granted. The fragment-scoped ProfileViewModel loads
 * the user, and its user flow emits a Result; on success the UserPanel is stored in
 * viewModel.userPanel, and every update helper reads it from there. The activity-scoped
 * SharedViewModel's profileNotify stream triggers a reload. A failure on either stream shows an
 * alert whose button restarts AuthActivity and finishes the activity stack. Tapping a permission
 * row logs an analytics action and forwards the request to MainActivity.askPermissions.
 */
package com.nordalix.PanelApps.ui.mainview.profile

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.databinding.FragmentProfileBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.mainview.MainActivity
import com.nordalix.PanelApps.ui.mainview.SharedViewModel
import com.nordalix.PanelApps.ui.mainview.profile.adapter.ProfileAdapter
import com.nordalix.PanelApps.ui.mainview.profile.adapter.ProfileHolderState
import com.nordalix.PanelApps.ui.settings.SettingsActivity
import com.nordalix.PanelApps.util.applyPointToNumber
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.hasPermission
import com.nordalix.PanelApps.util.subscribeForStateStarted
import kotlinx.coroutines.launch

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    /**
     * Built through a factory that passes the user repository from the application's DI container,
     * so it lives as long as this fragment.
     */
    val viewModel: ProfileViewModel by viewModels {
        createWithFactory {
            ProfileViewModel(AppApplication.instance.di.userRepo())
        }
    }

    /**
     * Scoped to the hosting activity, so its state is shared with other fragments of that activity
     * rather than recreated with this one.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Guards work that should run only on the first successful load: the screen analytics event
     * and the GPS prompt. It is a plain field, so it resets only when a new fragment instance is
     * created.
     */
    var firstHit = true

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding =
        FragmentProfileBinding::inflate

    /**
     * initRecyclerView must run before any success result reaches populatePermissionsRecyclerView,
     * which casts the container's adapter to ProfileAdapter. Subscribers are attached before
     * getUser so its result is collected.
     */
    override fun setup() {
        setupSubscribers()
        setupListener()
        initRecyclerView()
        viewModel.getUser()
    }

    /**
     * Reads the user id from viewModel.userPanel, so it must only run after a success result has
     * assigned that field, as the first-hit branch below does.
     */
    fun setupEventMap() {
        EventsManager.newScreenMap(
            requireContext(),
            "ProfileScreen",
            "NewView", viewModel.userPanel.panelist.user.id.toString())
    }

    private fun setupSubscribers() {
        // The two launches collect their flows concurrently inside the same started-state scope.
        subscribeForStateStarted {
            launch {
                // Every emission hides the loading indicator and ends with a fresh getUser call,
                // whether it is a success or a failure; a failure also shows the alert below.
                sharedViewModel.profileNotify.collect { result->
                    (activity as MainActivity).isLoading(false)
                    if(result is Result.Failure<*>) {
                        (activity as MainActivity).isLoading(false)
                        val message = getString(R.string.generic_error)
                        val alertDialogBuilder =
                            AlertDialog.Builder(requireContext())
                                .setMessage(message)
                                .setTitle(R.string.dialog_pt_alert)
                                .setCancelable(true)
                        alertDialogBuilder.setPositiveButton(
                            R.string.dialog_pt_conclude,
                            DialogInterface.OnClickListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                val intent = Intent(requireContext(), AuthActivity::class.java).apply {
                                    putExtra("notStartedFromLoginPreview", true)
                                }
                                startActivity(intent)
                                activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                // finishAffinity closes this activity and those below it in the
                                // task, so Back from the auth screen does not return to the
                                // profile.
                                activity?.finishAffinity()
                                activity?.finish()
                            }
                        ).create().show()
                    }
                    viewModel.getUser()
                }
            }

            launch {
                viewModel.user.collect { result ->
                    when (result) {
                        is Result.Success<*> -> {
                            // If the success carries null data, nothing happens: no UI update and
                            // no isLoading call.
                            val response = result.data as UserPanel?
                            response?.let {
                                // Stored before updateElements because every helper reads
                                // viewModel.userPanel rather than this local value.
                                viewModel.userPanel = response
                                updateElements()
                                if(firstHit) {
                                    firstHit = false
                                    setupEventMap()
                                    requestGPSEnabled()
                                }
                            }
                        }
                        is Result.Failure<*> -> {
                            (activity as MainActivity).isLoading(false)
                            val message = getString(R.string.generic_error)
                            val alertDialogBuilder =
                                AlertDialog.Builder(requireContext())
                                    .setMessage(message)
                                    .setTitle(R.string.dialog_pt_alert)
                                    .setCancelable(true)
                            alertDialogBuilder.setPositiveButton(
                                R.string.dialog_pt_conclude,
                                DialogInterface.OnClickListener { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                    val intent = Intent(requireContext(), AuthActivity::class.java).apply {
                                        putExtra("notStartedFromLoginPreview", true)
                                    }
                                    startActivity(intent)
                                    activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                    activity?.finishAffinity()
                                    activity?.finish()
                                }
                            ).create().show()
                        }
                        else -> {}
                    }
                }

            }
        }
    }

    /**
     * Checks if we need to show the GPS enable dialog.
     */
    fun requestGPSEnabled(){

        //check if location permission is given
        val hasLocalPermission = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

        // Without fine-location permission, the firstTimeInSF preference is overwritten with false
        // on each first successful load.
        if (!hasLocalPermission) {
            AppApplication.securityPreferencesImpl.store("firstTimeInSF", false)
        }

        // Defaults to false when the key is absent, so the GPS check happens only if a true value
        // was stored beforehand.
        val shouldAskLocalProfile = AppApplication.securityPreferencesImpl.get("shouldAskLocalProfile", false)

        //with permission granted, ask only once whether GPS should be turned on
        if (hasLocalPermission && shouldAskLocalProfile) {
            // The flag is cleared before the provider is checked, so one true flag allows at most
            // one check, even when GPS turns out to be already enabled.
            AppApplication.securityPreferencesImpl.store("shouldAskLocalProfile", false)
            val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                (activity as MainActivity).showGpsDialog(gpsStringId = R.string.gps_disable2, false)
            }
        }
    }

    fun updateElements() {
        // None of the called helpers suspends. isLoading(false) is called only after the
        // permission list and its intro visibility have been set.
        lifecycleScope.launch{
            launch { updateUserInfo() }
            launch {updatePtsCard()}
            populatePermissionsRecyclerView()
            setPermissionsCardVisibility()
            (activity as MainActivity).isLoading(false)
        }
    }

    /**
     * Gets information about points and populates
     * propertly the arc view.
     */
     fun updatePtsCard() = with(viewModel) {
        val pnl = userPanel.panelist.user

        binding.profilePtsValue.setText("${pnl.activeIncentive.toString().applyPointToNumber()}")
        // The ring gets the raw activeIncentive as a float; its maximum is not set here, so the
        // fill proportion depends on the view's own configuration.
        binding.circularProgressBarPts.progress = pnl.activeIncentive.toFloat()
     }

    /**
     * We get the user extended data and populate the corresponding UI elements.
     */
     fun updateUserInfo() = with(viewModel){
        val pnl = userPanel

        binding.nameProfile.setText(pnl.panelist.user.firstName)
        binding.nameInput.setText("${pnl.panelist.user.firstName} ${pnl.panelist.user.lastName}")
        binding.emailInput.setText(pnl.panelist.user.email)
        // The match is exact, so any other value, including a different case or an empty string,
        // shows the "others" label.
        binding.genderInput.setText( when(pnl.panelist.user.gender) {
            "male" -> {
                getString(R.string.edittext_male)
            }
            "female" -> {
                getString(R.string.edittext_female)
            }
            else -> {
                getString(R.string.edittext_others)
            }
        })
        binding.ageInput.setText(pnl.panelist.user.age.toString())

        // takeIf turns empty strings into null so mapNotNull drops them; strings made only of
        // spaces are kept.
        val _streetOne =
            pnl.panelist.user.streetOne.takeIf { str -> str.length > 0 }
        val _city =
            pnl.panelist.user.cityText.takeIf { str -> str.length > 0 }
        val _state =
            pnl.panelist.user.stateText.takeIf { str -> str.length > 0 }
        val _country =
            pnl.panelist.user.country.takeIf { str -> str.length > 0 }

        val arrayOfAddressElements = listOf(_streetOne, _city, _state, _country)
            .mapNotNull { it }.toMutableList()

        // A period is appended to the last remaining part. For example, street "Main St", empty
        // city, state "TX" and country "US" give ["Main St", "TX", "US."], which joinToString's
        // default ", " separator renders as "Main St, TX, US.".
        if(arrayOfAddressElements.size > 0) {
            val preDot = arrayOfAddressElements.get(arrayOfAddressElements.size - 1)
            arrayOfAddressElements.set(arrayOfAddressElements.size - 1, "$preDot.")
        }

        // When the country is "PR", the address field and its title are hidden instead of being
        // filled.
        if(pnl.panelist.user.country != "PR") {
            binding.addressInput.setText("${arrayOfAddressElements.joinToString()}")
        } else {
            binding.addressInput.visibility = View.GONE
            binding.addressInputTitle.visibility = View.GONE
        }
    }

    /**
     * Applies recyclerview configuration.
     */
    private fun initRecyclerView() {
        // The callback receives the permission name and row position. It records the position in
        // the adapter before logging and requesting.
        val adapter = ProfileAdapter { permissionStringName: String, position: Int ->
            (binding.permissionsContainer.adapter as ProfileAdapter).updateLastClickedPos(position)
            // A permission name outside these three skips logging but is still passed to
            // validatePermissions.
            when (permissionStringName) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    EventsManager.newActionLog(
                        requireContext(),
                        "Location",
                        "Button")
                }
                Manifest.permission.CAMERA -> {
                    EventsManager.newActionLog(
                        requireContext(),
                        "Camera",
                        "Button")
                }
                Manifest.permission.RECORD_AUDIO-> {
                    EventsManager.newActionLog(
                        requireContext(),
                        "Microphone",
                        "Button")
                }
            }
            validatePermissions(permissionStringName)
        }
        binding.permissionsContainer.adapter = adapter
    }

    /**
     * We poulate the recyclerview that has the permissions.
     */
    private fun populatePermissionsRecyclerView() = with(viewModel) {
        // A row is added for each permission whose flag is not true, so null counts as not
        // granted. Rows appear in the order location, camera, microphone, and the list is empty
        // when all three are true.
        val permissionsList = mutableListOf<ProfileHolderState>()

        if (userPanel.panelist.appPermissions.location != true) {
            val title = getString(R.string.dialog_permission_location_3)
            permissionsList.add(ProfileHolderState(title = title, R.drawable.ic_location, Manifest.permission.ACCESS_FINE_LOCATION))
        }
        if (userPanel.panelist.appPermissions.camera != true) {
            val title = getString(R.string.dialog_permission_camera_3)
            permissionsList.add(ProfileHolderState(title = title, R.drawable.ic_cam_permission, Manifest.permission.CAMERA))
        }
        if (userPanel.panelist.appPermissions.microphone != true) {
            val title = getString(R.string.dialog_permission_microphone_3)
            permissionsList.add(ProfileHolderState(title = title, R.drawable.ic_microphone, Manifest.permission.RECORD_AUDIO))
        }

        (binding.permissionsContainer.adapter as ProfileAdapter).updatePermissionsList(permissionsList)
    }

    /**
     * Uses the same condition as populatePermissionsRecyclerView, so the intro is visible exactly
     * when at least one permission row is listed.
     */
    private fun setPermissionsCardVisibility() = with(viewModel.userPanel.panelist) {
        binding.permissionsIntro.visibility =
            if (
                appPermissions.location != true
                || appPermissions.camera != true
                || appPermissions.microphone != true
            ) View.VISIBLE else View.GONE
    }



    private fun setupListener() {
        // Logs the action, then opens the settings activity without waiting for a result.
        binding.configButton.setOnClickListener {
            EventsManager.newActionLog(
                requireContext(),
                "Settings",
                "Button")
            val intent = Intent(requireContext(), SettingsActivity::class.java)
            startActivity(intent)
        }

        binding.askPts.setOnClickListener {
            EventsManager.newActionLog(
                requireContext(),
                "Help Points",
                "Button")
            // The direction comes from the navigation graph's generated ProfileFragmentDirections
            // class.
            val action = ProfileFragmentDirections.actionProfileFragmentToProfileGuidePtsFragment()
            findNavController().navigate(action)
        }
    }

    /**
     * We ask the activity for this specific permission.
     */
    private fun validatePermissions(permissionString: String) {
        (activity as MainActivity).askPermissions(arrayOf(permissionString))
    }
}
