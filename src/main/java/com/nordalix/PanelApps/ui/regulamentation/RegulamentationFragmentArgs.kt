package com.nordalix.PanelApps.ui.regulamentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the regulation screen: its title and the text of the terms or policy. Both keys
 * are required, neither may be null, and neither has a default.
 */
data class RegulamentationFragmentArgs(
  val header: String,
  val termsOrPolicy: String
) : NavArgs {
  /**
   * The keys written here must match the ones read in fromBundle and fromSavedStateHandle, or the
   * round trip fails.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("header", this.header)
    // The text is stored under "terms_or_policy", not the property name, so a bundle built by hand
    // must use that key.
    result.putString("terms_or_policy", this.termsOrPolicy)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("header", this.header)
    result.set("terms_or_policy", this.termsOrPolicy)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegulamentationFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = RegulamentationFragmentArgs::class.java.classLoader
      // header is checked first. When both keys are missing, only header is reported.
      val __header : String?
      if (bundle.containsKey("header")) {
        __header = bundle.getString("header")
        // Only null is rejected; empty strings pass for both arguments.
        if (__header == null) {
          throw IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")
      }
      val __termsOrPolicy : String?
      if (bundle.containsKey("terms_or_policy")) {
        __termsOrPolicy = bundle.getString("terms_or_policy")
        if (__termsOrPolicy == null) {
          throw IllegalArgumentException("Argument \"terms_or_policy\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"terms_or_policy\" is missing and does not have an android:defaultValue")
      }
      // Both parameters are Strings, so swapping them still compiles and just shows the text as
      // the title.
      return RegulamentationFragmentArgs(__header, __termsOrPolicy)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegulamentationFragmentArgs {
      val __header : String?
      if (savedStateHandle.contains("header")) {
        // A non-String value under a key fails with ClassCastException, not with these messages.
        __header = savedStateHandle["header"]
        if (__header == null) {
          throw IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")
      }
      val __termsOrPolicy : String?
      if (savedStateHandle.contains("terms_or_policy")) {
        __termsOrPolicy = savedStateHandle["terms_or_policy"]
        if (__termsOrPolicy == null) {
          throw IllegalArgumentException("Argument \"terms_or_policy\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"terms_or_policy\" is missing and does not have an android:defaultValue")
      }
      return RegulamentationFragmentArgs(__header, __termsOrPolicy)
    }
  }
}
