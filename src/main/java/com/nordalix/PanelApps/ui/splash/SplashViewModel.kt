/*
 * Waits three seconds, asks the repository for the stored UserPanel and publishes the outcome on a
 * shared flow as a Result. fetchUser emits Success when get returns a user, and Failure when it
 * returns null or throws. sendLocation only forwards its arguments to the repository.
 */
package com.nordalix.PanelApps.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.repository.UserRepository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(private val repository: UserRepository) : ViewModel() {

    /**
     * Replay 0 with one extra buffer slot and DROP_OLDEST makes tryEmit return without suspending.
     * With no collector subscribed, the emitted value is simply lost, so the screen has to collect
     * before the delay ends.
     */
    private val _user: MutableSharedFlow<Result<UserPanel>> =
        MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
    val user: SharedFlow<Result<UserPanel>> = _user

    fun fetchUser() {
        viewModelScope.launch {
            try {
                delay(3000)
                val user = repository.get() ?: throw Exception()
                _user.tryEmit(Result.Success(user))
            } catch (e: Exception) {
                _user.tryEmit(Result.Failure())
            }
        }
    }

    fun sendLocation(userPanel: UserPanel, androidId: String) {
        viewModelScope.launch {
            // The splash finishes right after this call, which clears its scope: the upload must
            // outlive it.
            withContext(NonCancellable) { repository.sendLocation(userPanel, androidId) }
        }
    }
}
