/*
 * Checks an email through the register repository and broadcasts the Result on validEmail. Each
 * validateEmail call launches a coroutine tied to the view model, so a pending check is cancelled
 * when the view model is cleared.
 */
package com.nordalix.PanelApps.ui.auth.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.repository.RegisterRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * ViewModel class for the Auth preview screen.
 */
class AuthPreviewViewModel(
    private val registerRepository: RegisterRepository,
): ViewModel() {
    /**
     * With no replay, a result emitted while nothing collects is dropped. DROP_OLDEST keeps emit
     * from ever suspending.
     */
    private val _validEmail = MutableSharedFlow<Result<Any>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val validEmail: SharedFlow<Result<Any>> = _validEmail

    fun validateEmail(email: String) {
        viewModelScope.launch {
            _validEmail.emit(registerRepository.validateEmail(email))
        }
    }
}
