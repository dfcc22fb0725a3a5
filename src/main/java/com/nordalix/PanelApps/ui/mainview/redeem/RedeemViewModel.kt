/*
 * Backs the redeem screen by loading the current user and publishing it as a Result on a
 * SharedFlow. The flow has no replay and a one-slot drop-oldest buffer, so getUser first waits for
 * a collector; without that wait, the single emission would be lost.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.repository.UserRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RedeemViewModel(private val userRepository: UserRepository) :
    ViewModel() {

    private val _user = MutableSharedFlow<Result<UserPanel>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val user: SharedFlow<Result<UserPanel>> = _user

    fun getUser() {
        viewModelScope.launch {
            // The screen collects only from STARTED, which can come after the read: wait for it.
            _user.subscriptionCount.first { it > 0 }
            try {
                // A null from the repository is thrown here, so it ends up as the same
                // argument-less Failure as a read error.
                _user.tryEmit(Result.Success(userRepository.get() ?: throw Exception()))
            } catch (ex: Exception) {
                _user.tryEmit(
                    Result.Failure()
                )
            }
        }
    }
}
