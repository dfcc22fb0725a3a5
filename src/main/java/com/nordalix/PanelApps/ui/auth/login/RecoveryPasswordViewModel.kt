/*
 * Asks the repository to start password recovery for an email and hands the outcome to whoever
 * collects recovered.
 */
package com.nordalix.PanelApps.ui.auth.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.repository.LoginRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * ViewModel class for the Recovery password screen.
 */
class RecoveryPasswordViewModel(
    private val loginRepository: LoginRepository,
): ViewModel() {
    /**
     * There is no replay, so a result emitted while nothing collects is lost. The one buffer slot
     * plus DROP_OLDEST means tryEmit always succeeds and a slow collector sees the newest result.
     */
    private val _recovered = MutableSharedFlow<Result<Any>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val recovered: SharedFlow<Result<Any>> = _recovered

    fun handleRecovery(email: String) {
        viewModelScope.launch {
            _recovered.tryEmit(loginRepository.recoveryPassword(email))
        }
    }
}
