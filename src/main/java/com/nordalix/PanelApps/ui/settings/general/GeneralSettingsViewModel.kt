/*
 * Runs the general settings screen's UserRepository calls. Each action launches a coroutine in
 * viewModelScope and reports its outcome on its own SharedFlow, except sendLocation, which reports
 * nothing. The flows keep no replay and have a one-slot buffer that drops the oldest value, so
 * tryEmit never suspends. A value emitted while nothing collects is lost, and only getUser waits
 * for a collector. The screen must assign userPanel before calling isNotSubscribed.
 */
package com.nordalix.PanelApps.ui.settings.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.repository.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

class GeneralSettingsViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userPanel: UserPanel

    /**
     * With extraBufferCapacity 1 and DROP_OLDEST, a slow collector sees only the newest of two
     * quick results.
     */
    private val _subOrUnsub = MutableSharedFlow<Result<Any>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val subOrUnsub: SharedFlow<Result<Any>> = _subOrUnsub

    private val _logout = MutableSharedFlow<Result<Int>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val logout: SharedFlow<Result<Int>> = _logout

    private val _deleteAccount = MutableSharedFlow<Result<Any>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val deleteAccount: SharedFlow<Result<Any>> = _deleteAccount

    private val _user = MutableSharedFlow<Result<UserPanel>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val user: SharedFlow<Result<UserPanel>> = _user

    fun subscribeOrUnsubscribe() {
        viewModelScope.launch {
            val result = userRepository.subOrUnsub()
            _subOrUnsub.tryEmit(result)
        }
    }

    fun isNotSubscribed(): Boolean {
        // Returns true only when subscribeLevel equals 2.
        return userPanel.panelist.user.subscribeLevel == 2
    }

    fun logout() {
        viewModelScope.launch {
            val deletedUsers = userRepository.logout()
            // 0 users deleted still counts as success; any negative value emits Failure.
            if (deletedUsers > -1)
                _logout.tryEmit(Result.Success(deletedUsers))
            else
                _logout.tryEmit(Result.Failure())
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // Any payload from the repository is swapped for an empty string, and failure details
            // are dropped, so collectors learn only which branch was taken.
            when (val result = userRepository.deleteAccount()) {
                is Result.Success -> {
                    _deleteAccount.tryEmit(Result.Success(""))
                }
                is Result.Failure -> {
                    _deleteAccount.tryEmit(Result.Failure())
                }
            }
        }
    }

    fun getUser() {
        viewModelScope.launch {
            // The screen collects only from STARTED, which can come after the read: wait for it.
            _user.subscriptionCount.first { it > 0 }
            try {
                val userFound = userRepository.get()
                if (userFound != null) {
                    _user.tryEmit(Result.Success(userFound))
                } else {
                    // Throwing here sends a missing user into the same catch as a failed read, so
                    // both cases emit Failure.
                    throw Exception()
                }
            } catch (e: Exception) {
                _user.tryEmit(Result.Failure())
            }
        }
    }

    fun sendLocation(userPanel: UserPanel, androidId: String){
        // Uses the userPanel parameter, not the field, and emits no result, so the screen cannot
        // see whether sending succeeded.
        viewModelScope.launch { userRepository.sendLocation(userPanel,androidId) }
    }
}
