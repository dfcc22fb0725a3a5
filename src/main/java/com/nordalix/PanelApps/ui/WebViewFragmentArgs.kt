/*
 * Converts the arguments for a web-view screen between one immutable value object and the two
 * key-value containers the navigation library uses, a Bundle and a SavedStateHandle. The key
 * strings written by toBundle and toSavedStateHandle are the same ones read back by fromBundle and
 * fromSavedStateHandle, so a round trip through either container rebuilds an equal object. Every
 * one of the seven arguments is required: each reader throws IllegalArgumentException as soon as a
 * key is absent or, for the String and handle values, holds null.
 */
package com.nordalix.PanelApps.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Holds seven non-null values and implements NavArgs, so equality and copying come from the data
 * class over exactly these properties.
 */
data class WebViewFragmentArgs(
  val id: String,
  val url: String,
  val surveyId: Int,
  val surveyPoints: String,
  val hasBonus: Boolean,
  val complete: Int,
  val screened: Int
) : NavArgs {
  /**
   * Writes each property under a fixed key; three keys are snake_case (survey_id, survey_points,
   * has_bonus) and differ from the property names, so a renamed key here must be renamed in both
   * readers too.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("url", this.url)
    result.putInt("survey_id", this.surveyId)
    result.putString("survey_points", this.surveyPoints)
    result.putBoolean("has_bonus", this.hasBonus)
    result.putInt("complete", this.complete)
    result.putInt("screened", this.screened)
    return result
  }

  /**
   * Stores the same seven keys and values as toBundle, but into a SavedStateHandle, for screens
   * whose arguments reach a ViewModel.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("url", this.url)
    result.set("survey_id", this.surveyId)
    result.set("survey_points", this.surveyPoints)
    result.set("has_bonus", this.hasBonus)
    result.set("complete", this.complete)
    result.set("screened", this.screened)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets the loader the bundle uses when it unparcels its contents, before any value is read.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      // For String keys, a missing key and a key mapped to null are separate failures with
      // separate messages, but both end in IllegalArgumentException.
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // getInt returns 0 for an absent key, so without this containsKey check a bundle lacking
      // survey_id would silently give surveyId = 0 instead of failing.
      val __surveyId : Int
      if (bundle.containsKey("survey_id")) {
        __surveyId = bundle.getInt("survey_id")
      } else {
        throw IllegalArgumentException("Required argument \"survey_id\" is missing and does not have an android:defaultValue")
      }
      val __surveyPoints : String?
      if (bundle.containsKey("survey_points")) {
        __surveyPoints = bundle.getString("survey_points")
        if (__surveyPoints == null) {
          throw IllegalArgumentException("Argument \"survey_points\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"survey_points\" is missing and does not have an android:defaultValue")
      }
      val __hasBonus : Boolean
      // Same guard as for the Int keys: getBoolean falls back to false, so a missing has_bonus
      // would otherwise read as no bonus.
      if (bundle.containsKey("has_bonus")) {
        __hasBonus = bundle.getBoolean("has_bonus")
      } else {
        throw IllegalArgumentException("Required argument \"has_bonus\" is missing and does not have an android:defaultValue")
      }
      val __complete : Int
      if (bundle.containsKey("complete")) {
        __complete = bundle.getInt("complete")
      } else {
        throw IllegalArgumentException("Required argument \"complete\" is missing and does not have an android:defaultValue")
      }
      val __screened : Int
      if (bundle.containsKey("screened")) {
        __screened = bundle.getInt("screened")
      } else {
        throw IllegalArgumentException("Required argument \"screened\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed by position and must stay in the constructor's order: id, url,
      // surveyId, surveyPoints, hasBonus, complete, screened.
      return WebViewFragmentArgs(__id, __url, __surveyId, __surveyPoints, __hasBonus, __complete, __screened)
    }

    /**
     * Reads the same keys from a SavedStateHandle; unlike a Bundle it can hold null under a key
     * even for numeric and boolean values, so every value, primitives included, gets a null check.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because the handle's get returns a nullable value; for example,
      // survey_id stored as null throws the "does not support null values" error instead of
      // becoming 0.
      val __surveyId : Int?
      if (savedStateHandle.contains("survey_id")) {
        __surveyId = savedStateHandle["survey_id"]
        if (__surveyId == null) {
          throw IllegalArgumentException("Argument \"survey_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"survey_id\" is missing and does not have an android:defaultValue")
      }
      val __surveyPoints : String?
      if (savedStateHandle.contains("survey_points")) {
        __surveyPoints = savedStateHandle["survey_points"]
        if (__surveyPoints == null) {
          throw IllegalArgumentException("Argument \"survey_points\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"survey_points\" is missing and does not have an android:defaultValue")
      }
      val __hasBonus : Boolean?
      if (savedStateHandle.contains("has_bonus")) {
        __hasBonus = savedStateHandle["has_bonus"]
        if (__hasBonus == null) {
          throw IllegalArgumentException("Argument \"has_bonus\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"has_bonus\" is missing and does not have an android:defaultValue")
      }
      val __complete : Int?
      if (savedStateHandle.contains("complete")) {
        __complete = savedStateHandle["complete"]
        if (__complete == null) {
          throw IllegalArgumentException("Argument \"complete\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"complete\" is missing and does not have an android:defaultValue")
      }
      val __screened : Int?
      if (savedStateHandle.contains("screened")) {
        __screened = savedStateHandle["screened"]
        if (__screened == null) {
          throw IllegalArgumentException("Argument \"screened\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screened\" is missing and does not have an android:defaultValue")
      }
      // Reached only after all seven keys were found with non-null values, so the constructor
      // never sees null.
      return WebViewFragmentArgs(__id, __url, __surveyId, __surveyPoints, __hasBonus, __complete, __screened)
    }
  }
}
