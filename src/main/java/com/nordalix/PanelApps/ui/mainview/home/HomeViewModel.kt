/*
 * Loads, updates and refreshes the user's panel data through UserRepository, and publishes each
 * outcome as a Result on the user flow. getUser and refresh first wait for a collector, since the
 * flow replays nothing. updateUser emits at once, so its result is lost if no one is collecting.
 */
package com.nordalix.PanelApps.ui.mainview.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.Surveys
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.repository.UserRepository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Reading this before it is assigned throws, as it is lateinit.
     */
    lateinit var userPanel: UserPanel

    /**
     * Replay is 0, with one extra buffer slot that drops the oldest value. So tryEmit never fails,
     * and a slow collector sees only the latest result.
     */
    private val _user = MutableSharedFlow<Result<UserPanel>>(
        0,1,BufferOverflow.DROP_OLDEST
    )
    val user : SharedFlow<Result<UserPanel>> = _user

    var surveysList : List<Surveys> = ArrayList()

    var firstHitToOnResume : Boolean = true

    fun getUser() {
        viewModelScope.launch {
            // The screen collects only from STARTED, which can come after the read: wait for it.
            _user.subscriptionCount.first { it > 0 }
            try {
                // A null user is treated as a failure.
                val user = userRepository.get() ?: throw Exception()
                _user.tryEmit(Result.Success(user))
            } catch (e : Exception){
                // Failure carries no cause, so collectors cannot tell why the read failed.
                _user.tryEmit(Result.Failure())
            }
        }
    }

    fun updateUser(userPanel : UserPanel) {
        viewModelScope.launch {
            try {
                val user = userRepository.updateUser(userPanel)
                _user.tryEmit(Result.Success(user))
            } catch (e: Exception){
                _user.tryEmit(Result.Failure())
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // The screen collects only from STARTED, which can come after the call: wait for it.
            _user.subscriptionCount.first { it > 0 }
            // A Success whose data is null returns early and emits nothing.
            when(val result = userRepository.refresh()) {
                is Result.Failure -> _user.tryEmit(Result.Failure())
                is Result.Success -> _user.tryEmit(Result.Success(result.data ?: return@launch))
            }
        }
    }

    fun sendGeolocation(data : UserPanel, androidId : String) {
        viewModelScope.launch {
            // Nothing is emitted on user for this call.
            userRepository.sendLocation(data, androidId)
        }
    }
}
