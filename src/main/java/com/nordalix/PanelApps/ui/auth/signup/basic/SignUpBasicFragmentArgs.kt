package com.nordalix.PanelApps.ui.auth.signup.basic

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the sign-up basic screen: the e-mail checked on the auth preview, under the key
 * "email" that AuthPreviewFragmentDirections writes.
 */
data class SignUpBasicFragmentArgs(
  val email: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Written under "email", the same key fromBundle and fromSavedStateHandle read. A different
    // key here makes both throw.
    result.putString("email", this.email)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpBasicFragmentArgs {
      // Set before any value is read from the bundle.
      bundle.setClassLoader(SignUpBasicFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // Only null is rejected; an empty e-mail passes.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return SignUpBasicFragmentArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpBasicFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        // A non-String value under "email" fails with ClassCastException, not with the messages
        // below.
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return SignUpBasicFragmentArgs(__email)
    }
  }
}
