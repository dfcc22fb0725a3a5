/*
 * Collects the four answers of the American questions step, checks them and submits the sign-up.
 * Callers store answers in the questionSave fields. handleVerify copies them into signUp.american
 * and emits the keys of unanswered questions on errors. create sends the SignUp through the
 * repository in viewModelScope and emits the Result on create. Both flows keep one buffered value
 * and replay nothing.
 */
package com.nordalix.PanelApps.ui.auth.signup.questions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.auth.SignUp
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.repository.RegisterRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SignUpQuestionsViewModel(
    private val registerRepository: RegisterRepository,
) : ViewModel() {

    private val _create = MutableSharedFlow<Result<UserPanel?>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val create: SharedFlow<Result<UserPanel?>> = _create


    private val _errors = MutableSharedFlow<ArrayList<String>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errors: SharedFlow<ArrayList<String>> = _errors

    /**
     * A value of 0 means the question is unanswered, and handleVerify flags it.
     */
    var questionSaveOne: Int = 0
    var questionSaveTwo: Int = 0
    var questionSaveThree: Int = 0
    var questionSaveFour: Int = 0
    var questions = ArrayList<String>()


    fun handleVerify(signUp: SignUp) {
        // If american is null, these assignments are skipped and every null == 0 check below is
        // false, so an empty error list is emitted.
        signUp.american?.yearsUsa = questionSaveOne
        signUp.american?.languageHome = questionSaveTwo
        signUp.american?.culturalId = questionSaveThree
        signUp.american?.mediaHabits = questionSaveFour
        val errorFields = ArrayList<String>()
        if (signUp.american?.yearsUsa == 0) {
            errorFields.add("years_usa")
        }
        if (signUp.american?.languageHome == 0) {
            errorFields.add("language_home")
        }
        if (signUp.american?.culturalId == 0) {
            errorFields.add("cultural_id")
        }
        if (signUp.american?.mediaHabits == 0) {
            errorFields.add("media_habits")
        }
        // An empty list means all four questions were answered.
        _errors.tryEmit(errorFields)
    }

    fun create(signUp: SignUp) {
        viewModelScope.launch {
            val response = registerRepository.create(signUp)
            _create.tryEmit(response)
        }
    }

    /**
     * The repository is called only for its side effect, and no result or error reaches the UI.
     */
    fun setAppInstalled() {
        viewModelScope.launch {
            registerRepository.setAppInstalled()
        }
    }
}
