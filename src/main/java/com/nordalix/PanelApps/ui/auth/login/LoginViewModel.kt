/*
 * Checks login input and publishes each login outcome as a Result event on a SharedFlow that the
 * UI collects. Invalid input emits Failure at once, while valid input calls the repository inside
 * viewModelScope and emits whatever Result it returns.
 */
package com.nordalix.PanelApps.ui.auth.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.repository.LoginRepository
import com.nordalix.PanelApps.util.StringUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow

class LoginViewModel(private val loginRepository: LoginRepository) : ViewModel() {
    /**
     * With replay 0, a result emitted while nobody collects is lost; the one-slot buffer with
     * DROP_OLDEST keeps tryEmit from failing, and a slow collector gets only the newest pending
     * result.
     */
    private val _login: MutableSharedFlow<Result<UserPanel>> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val login: SharedFlow<Result<UserPanel>> = _login

    fun doLogin(email: String, password: String) {
        // An empty password or an email that StringUtil rejects yields Failure without calling the
        // repository.
        if (password.isEmpty() || !StringUtil().isEmailValid(email)) {
            _login.tryEmit(Result.Failure())
        } else {
            viewModelScope.launch {
                _login.tryEmit(loginRepository.login(email, password))
            }
        }
    }
}
