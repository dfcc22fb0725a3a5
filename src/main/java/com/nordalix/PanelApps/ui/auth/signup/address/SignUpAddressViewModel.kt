/*
 * ViewModel for the address step of sign-up: it loads states and cities from RegisterRepository,
 * creates the account, and checks the Latin American or US address form. Each outcome goes out on
 * its own shared flow with no replay. The verify methods write the address, password, IP and
 * recruitment data into the given SignUp in place. They read the state and city fields, which the
 * screen must set first, and then emit a list of error keys.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.auth.American
import com.nordalix.PanelApps.data.entities.auth.City
import com.nordalix.PanelApps.data.entities.auth.LatinAmerican
import com.nordalix.PanelApps.data.entities.auth.Platform
import com.nordalix.PanelApps.data.entities.auth.SignUp
import com.nordalix.PanelApps.data.entities.auth.State
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.local.securityprefs.SecurityPreferences
import com.nordalix.PanelApps.data.repository.RegisterRepository
import com.nordalix.PanelApps.util.isApp
import com.nordalix.PanelApps.util.language
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SignUpAddressViewModel(private val registerRepository: RegisterRepository, private val securityPreferencesImpl: SecurityPreferences): ViewModel() {
    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails. With no
     * replay, a value emitted while nobody collects is simply lost.
     */
    private val _states = MutableSharedFlow<Result<List<State>>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val states: SharedFlow<Result<List<State>>> = _states


    private val _cities = MutableSharedFlow<Result<List<City>>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val cities: SharedFlow<Result<List<City>>> = _cities

    private val _create = MutableSharedFlow<Result<UserPanel>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val create: SharedFlow<Result<UserPanel>> = _create

    private val _errors = MutableSharedFlow<ArrayList<String>>( extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST )
    val errors: SharedFlow<ArrayList<String>> = _errors

    /**
     * Start empty. An empty name makes the verify methods fall back to the typed text.
     */
    var state: State = State()
    var city: City = City()


    /**
     * Reading either one before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var stateList: List<State>
    lateinit var cityList: List<City>

    var errorViewIds: MutableList<Int> = ArrayList()


    fun updateStates(countryCode: String){
        viewModelScope.launch {
            val result = registerRepository.getStates(language(), countryCode)
            // The screen collects only from STARTED, which can come after the answer: wait for it.
            _states.subscriptionCount.first { it > 0 }
            _states.tryEmit(result)
        }
    }

    /**
     * Unlike updateStates, this does not wait for a subscriber, so the result is dropped if the
     * screen is not collecting when it arrives.
     */
    fun updateCities(stateId: Int){
        viewModelScope.launch {
            val result = registerRepository.getCities(language(), stateId)
            _cities.tryEmit(result)
        }
    }

    fun create(signUp: SignUp){
        viewModelScope.launch {
            val result = registerRepository.create(signUp)
            _create.tryEmit(result)
        }
    }

    /**
     * Fire-and-forget: nothing is emitted, so the caller gets no result or error.
     */
    fun setAppInstalled(){
        viewModelScope.launch {
            registerRepository.setAppInstalled()
        }
    }

    fun verifyData(signUp: SignUp, cityText: String, stateText: String, address: String, password: String, passwordConfirm: String) {
        // Falls back to 0 when no partner code has been stored.
        val partnerCode = securityPreferencesImpl.get("advertisingPartnerCode", 0)
        // Prefers the first non-loopback IPv4 address, then IPv6, and finally the fixed loopback
        // string on the next line.
        val ip = getIpv4() ?: getLocalIpV6()
        signUp.password = password
        signUp.platform = Platform(registrationIp = ip ?: "127.0.0.1")
        if(isApp("quedices")){
            // Level 2 when the stored subscribe flag is true, otherwise 1; set only for the
            // quedices app.
            signUp.recruitment.subscribeLevel = if(securityPreferencesImpl.get("subscribe", false)) 2 else 1
        }
        val latinAmerican = LatinAmerican()
        // Turning blank input into null makes the street check below treat it as missing.
        latinAmerican.streetOne = address.ifEmpty { null }
        latinAmerican.cityId = city.oldCityId
        latinAmerican.stateId = state.id
        // A selected city's name wins, and the typed text is used only when nothing is selected.
        latinAmerican.cityText = city.name.ifEmpty { cityText }
        latinAmerican.stateText = state.name.ifEmpty { stateText }
        signUp.latinAmerican = latinAmerican
        // 98 is the recruit source used when no advertising partner code is stored
        signUp.recruitment.recruitSource = if (partnerCode == 0) 98 else partnerCode

        val errors = ArrayList<String>()
        // The street is optional only for the voceopina app.
        if(!isApp("voceopina")){
            if(signUp.latinAmerican?.streetOne.isNullOrEmpty())
                errors.add("street_error")
        }
        // Both the text and the id must be missing for an error. For example, empty text with
        // cityId 5 passes, while empty text with id 0 fails.
        if(signUp.latinAmerican?.cityText.isNullOrEmpty()){
            when(signUp.latinAmerican?.cityId){
                null, 0 -> errors.add("city_error")
            }
        }
        if(signUp.latinAmerican?.stateText.isNullOrEmpty()){
            when(signUp.latinAmerican?.stateId){
                null, 0 -> errors.add("state_error")
            }
        }
        // An empty password with confirm "x" yields three keys: both empty errors plus
        // password_different.
        if(signUp.password.isEmpty()){
            errors.add("password_error")
            errors.add("password_confirm_error")
        }
        if(signUp.password != passwordConfirm){
            errors.add("password_different")
        }
        // Emitted even when empty, and an empty list means every check passed.
        _errors.tryEmit(errors)
    }

    fun verifyUsaData(signUp: SignUp, cityText: String, zip: String, address: String, password: String, passwordConfirm: String) {
        val partnerCode = securityPreferencesImpl.get("advertisingPartnerCode", 0)
        val ip = getIpv4() ?: getLocalIpV6()
        signUp.password = password
        signUp.platform = Platform(registrationIp = ip ?: "127.0.0.1")
        val american = American()
        american.streetOne = address
        // A null id becomes 0, which the state check below reports as state_error.
        american.stateId = state.id ?: 0
        american.cityText = city.name.ifEmpty { cityText }
        // Non-numeric input becomes 0 and fails the zipcode check. The length is that of the typed
        // text, so "02134" passes although it is stored as 2134.
        american.zipcode = zip.toIntOrNull() ?: 0
        signUp.american = american
        signUp.recruitment.recruitSource = if (partnerCode == 0) 98 else partnerCode

        val errors = ArrayList<String>()
        if(signUp.american != null){
            if(signUp.american?.streetOne.isNullOrEmpty())
                errors.add("street_error")
            if(signUp.american?.cityText.isNullOrEmpty())
                errors.add("city_error")
            if(signUp.american?.stateId == 0){
                errors.add("state_error")
            }
            // "12345" passes. "1234" fails on length, and "abcde" fails because it parsed to 0.
            if(signUp.american?.zipcode == 0 || zip.length != 5){
                errors.add("zipcode")
            }
            if(signUp.password.isEmpty()){
                errors.add("password_error")
                errors.add("password_confirm_error")
            }
            if(signUp.password != passwordConfirm){
                errors.add("password_different")
            }
        }
        _errors.tryEmit(errors)
    }

    /**
     * Walks interfaces and addresses in enumeration order and returns the first non-loopback IPv4.
     * Any exception, such as a SocketException, makes the result null.
     */
    private fun getIpv4(): String? {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val enumIpAddr = networkInterface.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.hostAddress?.removePrefix("/")
                    }
                }
            }
        } catch (ex: Exception) {}
        return null
    }

    /**
     * Only loopback is excluded, so link-local addresses qualify. The result is uppercased with
     * Locale.ROOT, for example "fe80::1%wlan0" becomes "FE80::1". Exceptions give null.
     */
    private fun getLocalIpV6(): String? {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (!address.isLoopbackAddress && address is Inet6Address) {
                        val addressToString = address.hostAddress?.toString()
                        if (addressToString != null) {
                            // Drop the "%interface" scope suffix if present
                            val interfaceNameIndex = addressToString.indexOf('%', 0)
                            return if (interfaceNameIndex < 0) {
                                addressToString.uppercase(Locale.ROOT).removePrefix("/")
                            } else {
                                addressToString.substring(0, interfaceNameIndex).uppercase(Locale.ROOT).removePrefix("/")
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {}
        return null
    }
}
