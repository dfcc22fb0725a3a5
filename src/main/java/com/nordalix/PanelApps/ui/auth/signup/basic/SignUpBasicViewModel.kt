/*
 * Holds the form state of the basic sign-up step and turns it into a validated SignUp. Callers set
 * email, country, gender and calendar values, then call validateData, which copies and normalizes
 * the fields into the given SignUp and emits the keys of failing fields on errors. updateCountries
 * loads the country list in viewModelScope and emits the Result on countries. Neither flow
 * replays, so only active collectors see an emission.
 */
package com.nordalix.PanelApps.ui.auth.signup.basic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.auth.Country
import com.nordalix.PanelApps.data.entities.auth.SignUp
import com.nordalix.PanelApps.data.repository.RegisterRepository
import com.nordalix.PanelApps.util.StringUtil
import com.nordalix.PanelApps.util.isApp
import com.nordalix.PanelApps.util.language
import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SignUpBasicViewModel(
    private val registerRepository: RegisterRepository,
) : ViewModel() {

    /**
     * With no replay and a one-slot buffer that drops the oldest value, tryEmit never fails or
     * suspends, and an emission with no subscriber is discarded.
     */
    private val _errors = MutableSharedFlow<ArrayList<String>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errors: SharedFlow<ArrayList<String>> = _errors

    private val _countries = MutableSharedFlow<Result<List<Country>>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val countries: SharedFlow<Result<List<Country>>> = _countries


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var countryList: List<Country>
    var country = Country()
    var email = String()
    var errorViewIds: MutableList<Int> = java.util.ArrayList()
    /**
     * Evaluates to "male", which is sent unless the caller changes it.
     */
    var gender = "Male".lowercase(Locale.ROOT)

    private var calendarValues: Triple<Int, Int, Int>? = null
    fun getCalendarValues() = calendarValues
    fun setCalendarValues(values: Triple<Int, Int, Int>?) {
        calendarValues = values
    }

    fun validateData(signUp: SignUp, name: String, secondName: String, birthday: String) {
        signUp.email = email
        signUp.firstName = name.trim()
        signUp.lastName = secondName.trim()
        signUp.dob = StringUtil().dateToEng(birthday)
        signUp.gender = gender
        signUp.locale = language()
        // voceopina and quedices force BR and ES whatever country was picked; other apps send
        // country.code.
        signUp.country = when {
            isApp("voceopina") -> {
                "BR"
            }
            isApp("quedices") -> {
                "ES"
            }
            else -> {
                country.code
            }
        }
        // This uses the picked country code, so it can be true even when the sent country is
        // forced to BR or ES.
        signUp.us = country.code == "US"
        val errorFields = ArrayList<String>()

        // A blank name after trimming, or one that isName rejects, adds name_error.
        if (signUp.firstName.isEmpty() || !StringUtil().isName(signUp.firstName)) {
            errorFields.add("name_error")
        }
        if (signUp.lastName.isEmpty() || !StringUtil().isName(signUp.lastName)) {
            errorFields.add("lastname_error")
        }
        // An empty result from dateToEng is treated as a missing birthday.
        if (signUp.dob.isEmpty())
            errorFields.add("birthday_error")
        // An empty country is reported only for the queopinas app, so other apps pass with an
        // empty code.
        if (signUp.country.isEmpty() && isApp("queopinas"))
            errorFields.add("country_code")
        // The list is emitted even when it is empty, and an empty list means the data is valid.
        _errors.tryEmit(errorFields)
    }

    fun updateCountries() {
        viewModelScope.launch {
            // The request uses the current language, so country names follow the app locale.
            val response = registerRepository.getCountries(language())
            _countries.tryEmit(response)
        }
    }
}
