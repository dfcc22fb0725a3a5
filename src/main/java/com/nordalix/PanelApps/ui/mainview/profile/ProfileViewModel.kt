/*
 * Reads the user from UserRepository once the screen starts collecting, then publishes a success
 * or failure Result on a hot flow the screen observes.
 */
package com.nordalix.PanelApps.ui.mainview.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

class ProfileViewModel(private val userRepository: UserRepository): ViewModel() {

    /**
     * No replay and one drop-oldest slot mean tryEmit never fails, and a collector that attaches
     * later misses earlier results.
     */
    private val _user =  MutableSharedFlow<Result<UserPanel>>(
        replay = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST, extraBufferCapacity = 1)

    val user: SharedFlow<Result<UserPanel>> = _user

    lateinit var userPanel: UserPanel

    fun getUser() {
        viewModelScope.launch {
            // The screen collects only from STARTED, which can come after the read: wait for it.
            _user.subscriptionCount.first { it > 0 }
            try {
                // A null user is thrown so it takes the same failure path as a repository error.
                val user = userRepository.get() ?: throw Exception()
                _user.tryEmit(Result.Success(user))
            } catch (e: Exception) {
                _user.tryEmit(Result.Failure())
            }
        }
    }
}
