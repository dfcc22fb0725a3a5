/*
 * Loads the signed-in user for the main screen and records newly granted device permissions.
 * getUser waits until the user flow has a collector, then emits the repository result once, as
 * success or failure. handlePermission marks camera, microphone and location on the panelist's
 * permission record, flags the entries it newly sets, and only when some entry is flagged sends
 * the record, saves the user locally and requests incentives. The outcome goes back through the
 * caller's callback. loginCount lives in security preferences, not in memory.
 */
package com.nordalix.PanelApps.ui.mainview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.permission.PermissionSend
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.local.securityprefs.SecurityPreferences
import com.nordalix.PanelApps.data.repository.UserRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

class MainActivityViewModel(private val userRepository: UserRepository, private val securityPreferencesImpl: SecurityPreferences) : ViewModel() {
  var destination = ""
  lateinit var userPanel : UserPanel

  var lastFragType = 0

  /**
   * A buffer of one with DROP_OLDEST means tryEmit never suspends or fails, and a newer result
   * replaces an unread older one.
   */
  private val _user = MutableSharedFlow<Result<UserPanel>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  val user: SharedFlow<Result<UserPanel>> = _user

  fun getUser() {
    viewModelScope.launch {
      // The activity collects only from STARTED, which can come after the read: wait for it.
      _user.subscriptionCount.first { it > 0 }
      try {
        // A null from the repository is turned into an exception, so both a null and a thrown
        // error end in Result.Failure.
        val data = userRepository.get() ?: throw Exception()
        _user.tryEmit(Result.Success(data))
      } catch (e : Exception) {
        _user.tryEmit(Result.Failure())
      }
    }
  }

  /**
   * Stored in security preferences under the key "loginCount" with a default of 0, so the value
   * outlives this ViewModel.
   */
  var loginCount: Int
    get() = securityPreferencesImpl.get("loginCount", 0)
    set(value) = securityPreferencesImpl.store("loginCount", value)


  fun handlePermission(
      userPanel:UserPanel,
      permissions: List<PermissionSend>,
      notify: (Result<Any>) -> Unit
  ) {
    viewModelScope.launch {

      // Only granted entries take part; denied ones are ignored from here on.
      val granted = permissions.filter { permission ->
        permission.granted
      }

      // Must run before the check below, because it is what sets applyIncentive on the granted
      // entries.
      applyIncentive(userPanel, granted)

      // Ensure the permissions have the correct panelist ID
      if (userPanel.panelist.appPermissions.panelistId == 0) {
        userPanel.panelist.appPermissions.panelistId = userPanel.panelist.user.id
      }

      // When no granted entry carries the flag, nothing is sent, saved or notified.
      if (granted.any { it.applyIncentive }) {
        // Send updated permissions to the backend
        val response = userRepository.sendPermissions(userPanel.accessToken, userPanel.panelist.appPermissions)
        if (response is Result.Success) {
          // Update local user data
          userRepository.updateUser(userPanel)

          // Add points for granted permissions that have an incentive
          addPoints(granted,notify)
        }

      } else {
        delay(1000L)
      }
    }
  }

  private suspend fun addPoints(permissions : List<PermissionSend>, notify: (Result<Any>) -> Unit) = coroutineScope {
    // Each incentive request runs concurrently, and awaiting them in list order keeps the results
    // aligned with the flagged permissions; the list holds results, not jobs.
    val jobs = permissions.filter { permission -> permission.applyIncentive }.map { permission ->
      async { userRepository.addIncentive(permission.amount, permission.reason) }
    }.map { it.await() }

    // No result notifies at once, one notifies with its data, two or more once all have succeeded.
    when (jobs.size) {
      0 -> notify(Result.Success(200))
      1 -> {
        // If there's only one job, notify with its data
        if (jobs[0] is Result.Success<*>) {
          // A Success whose data is null returns without notifying.
          notify(Result.Success((jobs[0] as Result.Success<*>).data ?: return@coroutineScope
          ))
        }
      }
      else -> if (jobs.all { it is Result.Success<*> }) notify(Result.Success(200))
    }
  }


  /**
   * Only the reasons "camera", "microphone" and "location" are handled, and others pass unchanged.
   * A flag that is already true is left alone and applyIncentive stays as it was, so each
   * permission is flagged only the first time it is recorded.
   */
  private fun applyIncentive(userPanel: UserPanel, permissions: List<PermissionSend>) {
    permissions.forEach { permissionSend ->
      when (permissionSend.reason) {
        "camera" -> {
          if (!userPanel.panelist.appPermissions.camera) {
            userPanel.panelist.appPermissions.camera = true
            permissionSend.applyIncentive = true
          }
        }
        "microphone" -> {
          if (!userPanel.panelist.appPermissions.microphone) {
            userPanel.panelist.appPermissions.microphone = true
            permissionSend.applyIncentive = true
          }
        }
        "location" -> {
          if (!userPanel.panelist.appPermissions.location) {
            userPanel.panelist.appPermissions.location = true
            permissionSend.applyIncentive = true
          }
        }
      }
    }
  }

}
