/*
 * Relays profile status results between screens through a shared flow. notifyProfile never blocks,
 * and an unread older result is replaced by the newest one. shouldRefresh is a plain flag that
 * starts as true.
 */
package com.nordalix.PanelApps.ui.mainview

import androidx.lifecycle.ViewModel

import com.nordalix.PanelApps.data.dto.Result

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SharedViewModel : ViewModel() {

  private val _profileNotify = MutableSharedFlow<Result<Any>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  val profileNotify: SharedFlow<Result<Any>> = _profileNotify

  fun notifyProfile(status : Result<Any>) {
    _profileNotify.tryEmit(status)
  }


  var shouldRefresh = true
}
