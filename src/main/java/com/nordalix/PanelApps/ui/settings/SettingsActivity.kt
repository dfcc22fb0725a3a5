package com.nordalix.PanelApps.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.util.applyCustomTransition

/**
 * Hosts the settings graph (general settings first). Content transitions are on because
 * GeneralSettingsFragment leaves with finishAfterTransition().
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContentView, because window content transitions must
        // be requested before any content is added.
        applyCustomTransition()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
    }
}
