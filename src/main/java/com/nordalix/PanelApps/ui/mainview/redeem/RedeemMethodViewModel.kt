/*
 * Backs the redeem method screen: it loads the current user, validates the fields for the chosen
 * payout method, and submits the redemption through the repository. Each outcome goes out on its
 * own SharedFlow with no replay and a one-slot buffer that drops the oldest value. Because of that
 * buffer, tryEmit never suspends, but a value emitted while nobody collects is lost. getUser waits
 * for a collector before reading, verify and verifyTango emit at once on the calling thread, and
 * redeem emits when the repository call returns.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.redemption.RedemptionSend
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Paypal
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Tango
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Tremendous
import com.nordalix.PanelApps.data.entities.redemption.paymenttype.Westernunion
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.repository.RedemptionRepository
import com.nordalix.PanelApps.data.repository.UserRepository
import com.nordalix.PanelApps.util.Constants.REDEEM_METHOD
import com.nordalix.PanelApps.util.StringUtil
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class RedeemMethodViewModel(
    private val userRepository: UserRepository,
    private val redemptionRepository: RedemptionRepository
) :
    ViewModel() {

    /**
     * With no replay and one extra slot using DROP_OLDEST, a slow collector sees only the latest
     * value, and values emitted before anyone subscribes are discarded.
     */
    private val _user = MutableSharedFlow<Result<UserPanel>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _verify = MutableSharedFlow<Result<Any>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _verifyTango = MutableSharedFlow<ArrayList<String>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _redemption = MutableSharedFlow<Result<Any>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val user: SharedFlow<Result<UserPanel>> = _user
    val verify: SharedFlow<Result<Any>> = _verify
    val verifyTango: SharedFlow<ArrayList<String>> = _verifyTango
    val redemption: SharedFlow<Result<Any>> = _redemption

    var textField1: String = ""
    var textField2: String = ""

    fun getUser() {
        viewModelScope.launch {
            // The screen collects only from STARTED, which can come after the read: wait for it.
            _user.subscriptionCount.first { it > 0 }
            try {
                // A null user is turned into an exception so it reaches the same Failure branch as
                // a repository error, and that Failure carries no cause.
                _user.tryEmit(Result.Success(userRepository.get() ?: throw Exception()))
            } catch (ex: Exception) {
                _user.tryEmit(
                    Result.Failure()
                )
            }
        }
    }

    /**
     * method is compared against the REDEEM_METHOD codes; any other value matches no branch and
     * nothing is emitted, so a collector waiting on verify gets no answer.
     */
    fun verify(method: Int, firstField: String, secondField: String) {
        when (method) {
            REDEEM_METHOD.PAYPAL_CODE -> {
                if (StringUtil().isEmailValid(firstField)) {
                    // This is plain string equality: once the first field passes the email check,
                    // the confirmation must match it exactly, case included.
                    if (firstField == secondField) {
                        _verify.tryEmit(Result.Success(""))
                    } else {
                        _verify.tryEmit(Result.Failure(Exception("diff_emails")))
                    }
                } else {
                    _verify.tryEmit(Result.Failure(Exception("valid_email")))
                }
            }
            REDEEM_METHOD.WESTERN_UNION_CODE -> {
                if (StringUtil().isName(firstField) && StringUtil().isName(secondField)) {
                    _verify.tryEmit(Result.Success(""))
                } else {
                    _verify.tryEmit(Result.Failure(Exception("valid_email")))
                }
            }
            REDEEM_METHOD.CHECK_CODE -> {
                // This branch reads neither field and always reports success.
                _verify.tryEmit(Result.Success(""))
            }
        }

    }

    /**
     * Runs all three checks instead of stopping at the first failure, then emits the list of error
     * keys; an empty list means every field passed. For example, a bad email and a bad last name
     * give ["email_tango_error", "last_tango_error"].
     */
    fun verifyTango(email: String, name: String, lastName: String) {
        val result = ArrayList<String>()
        if (StringUtil().isEmailValid(email) == false) {
            result.add("email_tango_error")
        }
        if (StringUtil().isName(name) == false) {
            result.add("name_tango_error")
        }
        if (StringUtil().isName(lastName) == false) {
            result.add("last_tango_error")
        }
        _verifyTango.tryEmit(result)
    }

    fun redeem(
        paymentType: String,
        amount: Int,
        paypalRedeem: Paypal? = null,
        wuRedeem: Westernunion? = null,
        tRedeem: Tremendous? = null,
        tangoRedeem: Tango? = null
    ) {
        viewModelScope.launch {
            Timber.d("===============")
            Timber.d("redeem")
            Timber.d("===============")

            // RedemptionSend takes the Tango payload before the Tremendous one, the reverse of
            // this method's parameter order.
            var payloadRequest = RedemptionSend(amount, paymentType, paypalRedeem, wuRedeem, tangoRedeem, tRedeem)
            val result = redemptionRepository.redemption(payloadRequest)
            // Unlike getUser, this does not wait for a collector, so if none is subscribed when
            // the repository returns, the result is dropped.
            _redemption.tryEmit(result)
        }
    }
}
