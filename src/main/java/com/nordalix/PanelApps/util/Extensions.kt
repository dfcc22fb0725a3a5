/*
 * Extension helpers for activities and fragments: lazy view binding, keyboard hiding, dotted
 * number and store-list text, full-screen and window transitions, lifecycle-bound collection,
 * view-model factories, permission checks, back handling and inflating reward category rows. None
 * of these functions keeps state of its own between calls. Some depend on call order:
 * applyCustomTransition requests a window feature, and the fragment helpers use
 * viewLifecycleOwner, so they need the fragment's view to exist.
 */
package com.nordalix.PanelApps.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.transition.Fade
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.ErrorEntity
import com.nordalix.PanelApps.data.entities.redemption.RedemptionProvider
import com.nordalix.PanelApps.databinding.RewardsOneBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The binding is inflated once, on first access, without synchronization, so read it only from the
 * main thread.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding uses this view's window token, so call it on a view attached to the window that owns
    // the keyboard.
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }
}


/**
 * Groups characters with dots from the right, e.g. "1234567" becomes "1.234.567"; input is not
 * checked for digits.
 */
fun String.applyPointToNumber(): String {
    var convertedString = this

    // Strings of three characters or fewer come back unchanged.
    if (this.length > 3) {
        convertedString = ""

        // Builds the number backwards, inserting a dot every three digits, then reverses it
        for (position in 0 until this.length) {
            convertedString += when {
                position == 0 -> {
                    this[this.length - 1]
                }

                // A dot is put before every third character from the end; after reversal it
                // follows it. For "1234567" the reversed build is "765.432.1".
                position % 3 == 0 -> {
                    "." + this[this.length - 1 - position]
                }

                else -> {
                    this[this.length - 1 - position]
                }
            }
        }
        convertedString = convertedString.reversed()
    }
    return convertedString
}

fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)

fun Throwable?.getError(): ErrorEntity = getError(this)

fun Context.getAID(): String {
    // Falls back to an empty string when the setting is null.
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)?: ""
}

fun Context.getScreenResolution(): Map<String, Int> {
    val w = resources.displayMetrics.widthPixels
    val h = resources.displayMetrics.heightPixels
    return mapOf("width" to w, "height" to h)
}

@SuppressLint("DiscouragedApi")
fun Context.getDrawableIdByName(name: String): Int {
    // getIdentifier returns 0 when no drawable has that name, so callers must check for 0.
    return resources.getIdentifier(name, "drawable", packageName)
}


fun AppCompatActivity.hideSystemUI() {
    // On API 30+ only the status bar is hidden, and a swipe shows it briefly; older versions use
    // the full-screen window flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        window.decorView.windowInsetsController?.let { controller ->

            controller.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            controller.hide(WindowInsets.Type.statusBars())
        }
    } else {

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

    }

}


fun AppCompatActivity.applyCustomTransition(transitionType: String = "scale") {
    // requestFeature must run before the content view is set; any type other than "scale" or
    // "fade" leaves the transitions unset.
    this.window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
    if (transitionType == "scale") {
        this.window.enterTransition = ScaleAnimation(ScaleMode.IN)
        this.window.returnTransition = ScaleAnimation(ScaleMode.OUT)
    } else if (transitionType == "fade") {
        this.window.enterTransition = Fade(Fade.IN)
        this.window.returnTransition = Fade(Fade.OUT)
    }
}


fun AppCompatActivity.forStateStarted(doStuff: CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        // The block restarts each time the activity reaches STARTED and is cancelled when it drops
        // below.
        repeatOnLifecycle(Lifecycle.State.STARTED) { doStuff() }
    }
}


fun AppCompatActivity.createWithFactory(create: () -> ViewModel): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // modelClass is ignored and whatever create() builds is cast to T, so the caller must ask
        // for the same type it builds.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }


fun Fragment.createWithFactory(create: () -> ViewModel): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }

fun Fragment.subscribeForStateStarted(doStuff: CoroutineScope.(CoroutineScope) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Tied to the view lifecycle, so work stops with the view; the scope is passed both as
        // receiver and as argument.
        repeatOnLifecycle(Lifecycle.State.STARTED) { doStuff(this) }
    }

}


/**
 * WRITE_EXTERNAL_STORAGE counts as granted on Android Q and later without a check; every other
 * permission is checked.
 */
fun Fragment.hasPermission(permission: String) =
    permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED


fun Fragment.setUpBackButtonBehavior(behavior: () -> Unit) {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            behavior()
        }
    }
    // Bound to the view lifecycle, so the callback is removed with the view; while registered and
    // enabled it takes every back press.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)


}

/**
 * Joins stores as "a, b or c": each store gets a ", " prefix, the last of two or more gets " or ",
 * then the first ", " is dropped. One store stands alone; no stores yields an empty list in the
 * description.
 */
fun Fragment.giftCardDescription(rp: RedemptionProvider): String {
    var joinedStores = ""
    for ((index, store) in rp.stores.withIndex()) {
        // For ["A", "B", "C"] this builds ", A, B or C", and the replaceFirst below leaves "A, B
        // or C".
        if (index > 0 && index == rp.stores.lastIndex) {
            joinedStores += " " + getString(R.string.or_text) + " " + store
            break
        }
        joinedStores += ", $store"
    }
    return getString(R.string.gift_card_description, joinedStores.replaceFirst(", ", ""))
}

fun Fragment.currencySymbol(rp: RedemptionProvider): String {
    // Unlisted codes are shown as the code itself, e.g. "GBP".
    return when (rp.currency) {

        "USD" -> "$"
        "EUR" -> "€"
        "COP" -> "COP$"
        "BRL" -> "R$"
        else -> rp.currency
    }
}

@SuppressLint("InflateParams")
fun Fragment.addCategory(
    strings: Array<String>,
    drawable: Int,
    container: ViewGroup
) {


    val categoryBinding =
        RewardsOneBinding.inflate(layoutInflater)
    categoryBinding.categoryIcon.setImageDrawable(
        ContextCompat.getDrawable(requireContext(), drawable)
    )
    // strings must hold title, description and amount in that order; fewer than three entries
    // throws.
    categoryBinding.categoryTitle.text = strings[0]
    categoryBinding.categoryDesc.text = strings[1]
    categoryBinding.amount.text = strings[2]

    // Each call appends a new row, so calling again adds another row beside the first.
    container.addView(categoryBinding.root)

}
