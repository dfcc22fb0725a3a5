/*
 * Filters an ArrayAdapter's string list on each text change, so a dropdown shows only entries
 * matching what the user has typed.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter

internal class ShowSelectTextWatcher(private val adapter: ArrayAdapter<String>) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering runs asynchronously and the adapter refreshes its list once it completes.
        adapter.filter.filter(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
