/*
 * Carries the two required string arguments of the FAQ detail destination and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "question" and "imageFaq". The writers and
 * readers use the same keys, so the output of toBundle round-trips through fromBundle, and the
 * same holds for the SavedStateHandle pair. Neither argument has a default. Each reader throws
 * IllegalArgumentException when a key is absent or maps to null.
 */
package com.nordalix.PanelApps.ui.faq

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FaqDetailFragmentArgs(
  val question: String,
  val imageFaq: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("question", this.question)
    result.putString("imageFaq", this.imageFaq)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("question", this.question)
    result.set("imageFaq", this.imageFaq)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FaqDetailFragmentArgs {
      // The bundle's class loader is set before any value is read, so unparceling uses this
      // class's loader rather than the framework's.
      bundle.classLoader = FaqDetailFragmentArgs::class.java.classLoader
      val __question : String?
      if (bundle.containsKey("question")) {
        __question = bundle.getString("question")
        if (__question == null) {
          throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
      }
      val __imageFaq : String?
      if (bundle.containsKey("imageFaq")) {
        __imageFaq = bundle.getString("imageFaq")
        if (__imageFaq == null) {
          throw IllegalArgumentException("Argument \"imageFaq\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageFaq\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both values were found and non-null, so the constructor's non-null
      // parameters are satisfied.
      return FaqDetailFragmentArgs(__question, __imageFaq)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqDetailFragmentArgs {
      val __question : String?
      if (savedStateHandle.contains("question")) {
        // The typed index read returns null for a stored null, which the next check rejects just
        // as the Bundle path does.
        __question = savedStateHandle["question"]
        if (__question == null) {
          throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
      }
      val __imageFaq : String?
      if (savedStateHandle.contains("imageFaq")) {
        __imageFaq = savedStateHandle["imageFaq"]
        if (__imageFaq == null) {
          throw IllegalArgumentException("Argument \"imageFaq\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageFaq\" is missing and does not have an android:defaultValue")
      }
      return FaqDetailFragmentArgs(__question, __imageFaq)
    }
  }
}
