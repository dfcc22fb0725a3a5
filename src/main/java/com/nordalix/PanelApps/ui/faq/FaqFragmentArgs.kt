/*
 * Carries the FAQ list destination's arguments, panelistId, country and insideApp, and converts
 * them to and from a Bundle or a SavedStateHandle. panelistId and country are required, non-null
 * strings. insideApp is stored under the key "inside_app" rather than its property name, and it
 * defaults to true both in the constructor and in either reader when that key is absent. The
 * Bundle reader cannot see a null boolean, whereas the SavedStateHandle reader can, so only the
 * latter has a null check for it.
 */
package com.nordalix.PanelApps.ui.faq

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FaqFragmentArgs(
  val panelistId: String,
  val country: String,
  val insideApp: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("panelistId", this.panelistId)
    result.putString("country", this.country)
    // The key differs from the property name; any code reading the bundle directly must use
    // "inside_app".
    result.putBoolean("inside_app", this.insideApp)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("panelistId", this.panelistId)
    result.set("country", this.country)
    result.set("inside_app", this.insideApp)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FaqFragmentArgs {
      bundle.classLoader = FaqFragmentArgs::class.java.classLoader
      val __panelistId : String?
      if (bundle.containsKey("panelistId")) {
        __panelistId = bundle.getString("panelistId")
        if (__panelistId == null) {
          throw IllegalArgumentException("Argument \"panelistId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"panelistId\" is missing and does not have an android:defaultValue")
      }
      val __country : String?
      if (bundle.containsKey("country")) {
        __country = bundle.getString("country")
        if (__country == null) {
          throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
      }
      val __insideApp : Boolean
      // For example, a bundle holding "inside_app" = false yields insideApp false, while a bundle
      // without that key yields true.
      if (bundle.containsKey("inside_app")) {
        // getBoolean returns a primitive, so a stored non-boolean value would read as false rather
        // than fail.
        __insideApp = bundle.getBoolean("inside_app")
      } else {
        __insideApp = true
      }
      return FaqFragmentArgs(__panelistId, __country, __insideApp)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqFragmentArgs {
      val __panelistId : String?
      if (savedStateHandle.contains("panelistId")) {
        __panelistId = savedStateHandle["panelistId"]
        if (__panelistId == null) {
          throw IllegalArgumentException("Argument \"panelistId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"panelistId\" is missing and does not have an android:defaultValue")
      }
      val __country : String?
      if (savedStateHandle.contains("country")) {
        __country = savedStateHandle["country"]
        if (__country == null) {
          throw IllegalArgumentException("Argument \"country\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"country\" is missing and does not have an android:defaultValue")
      }
      // This is nullable, unlike the Bundle path, because a SavedStateHandle can hold an explicit
      // null under the key.
      val __insideApp : Boolean?
      if (savedStateHandle.contains("inside_app")) {
        __insideApp = savedStateHandle["inside_app"]
        if (__insideApp == null) {
          // A present-but-null entry is rejected instead of falling back to the default, so only a
          // missing key yields true.
          throw IllegalArgumentException("Argument \"inside_app\" of type boolean does not support null values")
        }
      } else {
        __insideApp = true
      }
      return FaqFragmentArgs(__panelistId, __country, __insideApp)
    }
  }
}
