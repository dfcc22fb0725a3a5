package com.nordalix.PanelApps.ui.mainview

import android.Manifest
import android.content.ClipboardManager
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.nordalix.PanelApps.AppTest
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.LocationTrack
import com.nordalix.PanelApps.data.entities.user.Surveys
import com.nordalix.PanelApps.stubs.BackendStub
import com.nordalix.PanelApps.stubs.StubPanelist
import com.nordalix.PanelApps.ui.WebViewFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.mainview.home.HomeFragment
import com.nordalix.PanelApps.ui.mainview.profile.ProfileFragment
import com.nordalix.PanelApps.ui.mainview.redeem.RedeemFragment
import com.nordalix.PanelApps.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Robolectric tests of MainActivity and its tabs, run against BackendStub with the stored user as
 * the logged-in panelist.
 */
class MainTest : AppTest() {

    private lateinit var main: MainActivity

    /** A panelist stored as the app's user, then MainActivity opened on the home tab. */
    private fun open(points: Int = 120, setUp: StubPanelist.() -> Unit = {}): StubPanelist {
        val p = BackendStub.addPanelist("ana@example.com", points = points)
        runBlocking { app.di.lds().insertUser(BackendStub.userPanel(p)) }
        p.setUp()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return p
    }

    /**
     * The fragment the nav host shows now; null until the first destination becomes primary.
     */
    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun <V : View> view(id: Int): V = screen()!!.requireView().findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Measuring and laying out binds the rows; only rows that fit in 3000 px become children, so a
     * long list can give fewer items than its adapter holds.
     */
    private fun items(): List<View> = view<RecyclerView>(R.id.recycler_list).let { list ->
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun survey(id: Int) = Surveys().apply { this.id = id; incentives = "30"; lois = "5"; url = "https://surveys.panel.example/s/$id?src=4" }

    @Test
    fun homeShowsTheUserAndHerSurveysAndItsRefreshBringsNewOnes() {
        open { surveys.add(survey(104)) }
        waitFor("the refreshed list") { screen() is HomeFragment && items().size == 4 }
        assertEquals("Ana", text(R.id.name_home))
        assertEquals("120", text(R.id.actual_points_home))
        assertEquals("/300", text(R.id.future_points_home))
        assertTrue(items()[3].findViewById<TextView>(R.id.survey_name).text.contains("104"))
    }

    @Test
    fun tappingASurveyOpensItsConfiguredUrlDropsItFromTheStoredListAndCopiesIt() {
        open()
        waitFor("surveys") { screen() is HomeFragment && items().size == 3 }
        items()[0].findViewById<View>(R.id.survey).performClick()
        // Copied at once, before the web view's user has loaded
        while (screen() !is WebViewFragment && !shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask()
        view<View>(R.id.buttonClip).performClick()
        assertTrue(clip().contains("s/101?src=5"))
        idle()
        assertEquals("https://surveys.panel.example/s/101?src=5", shadowOf(view<WebView>(R.id.webview)).lastLoadedUrl)
        // The tapped survey 101 leaves the stored list, so 102 and 103 remain.
        assertEquals(listOf(102, 103), runBlocking { app.di.lds().getUser()!! }.panelist.surveys.map { it.id })
        view<View>(R.id.buttonClip).performClick()
        // After idle() the user has loaded, so name, e-mail and country follow the URL.
        assertTrue(clip(), clip().contains("s/101?src=5 Ana ana@example.com BR"))
    }

    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun goingToSurveysAndBackKeepsOneRefreshTimer() {
        // java.util.Timer names its threads "Timer-N", and the count is taken relative to before
        // because timers started outside this test may still be alive.
        fun timers() = Thread.getAllStackTraces().keys.count { it.isAlive && it.name.startsWith("Timer-") }
        val before = timers()
        AppApplication.securityPreferencesImpl.store("firstTimeInSF", true)
        open()
        // Two visits to a survey and back; each return to home must not leave an extra refresh
        // timer running.
        repeat(2) {
            waitFor("surveys") { screen() is HomeFragment && items().isNotEmpty() }
            items()[0].findViewById<View>(R.id.survey).performClick()
            waitFor("the web view") { screen() is WebViewFragment }
            main.onBackPressedDispatcher.onBackPressed()
        }
        waitFor("home again") { screen() is HomeFragment && items().isNotEmpty() }
        waitFor("a single refresh timer") { timers() - before == 1 }
    }

    @Test
    fun theTabsSwitchAndHomeStaysTheOnlyScreenBeneath() {
        open()
        main.findViewById<View>(R.id.tab_redeem).performClick(); idle()
        assertTrue(screen() is RedeemFragment)
        main.findViewById<View>(R.id.tab_profile).performClick(); idle()
        assertTrue(screen() is ProfileFragment)
        main.findViewById<View>(R.id.tab_home).performClick(); idle()
        assertTrue(screen() is HomeFragment)
        // No previous entry means home is the only destination left on the back stack.
        assertNull(screen()!!.let { (it.parentFragment as NavHostFragment).navController.previousBackStackEntry })
    }

    @Test
    fun aPermissionGrantedOnTheProfileReachesTheServerWithItsIncentiveAndReloadsTheProfile() {
        val p = open()
        main.findViewById<View>(R.id.tab_profile).performClick()
        waitFor("three permission rows") { screen() is ProfileFragment && view<RecyclerView>(R.id.permissions_container).adapter!!.itemCount == 3 }
        // Granted before the switch is checked, so the app sees the camera permission as already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = view<RecyclerView>(R.id.permissions_container).let { it.measure(0, 0); it.layout(0, 0, 1000, 2000); it.getChildAt(1) }
        camera.findViewById<CompoundButton>(R.id.switch_permission).isChecked = true

        // The granted permission drops its row, so the list goes from three rows to two.
        waitFor("the profile reloaded") { view<RecyclerView>(R.id.permissions_container).adapter!!.itemCount == 2 }
        assertTrue(p.permissions.camera)
        assertEquals(listOf("camera" to 5), p.incentives.map { it.reason to it.amount })
        // 120 starting points plus the camera incentive of 5.
        assertEquals(125, p.points)
        waitFor("the new points") { text(R.id.profile_pts_value) == "125" }
    }

    @Test
    fun aKeptLocationIsUploadedAndClearedByTheStart() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        open()
        // nextStartedService drains the queue of started services, and the sequence ends at the
        // first null.
        assertTrue(LocationTrack::class.java.name in generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className })
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.55; longitude = -46.63; time = 1_700_000_000_000 })
        // Creating the service directly runs its work, which stores the last known location under
        // "locationsStored".
        Robolectric.buildService(LocationTrack::class.java).create()
        assertTrue(AppApplication.securityPreferencesImpl.get("locationsStored").contains("-46.63"))

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(3000)
        waitFor("the upload") { BackendStub.uploads.any { it.contains("-23.55") } }
        waitFor("the kept locations cleared") { AppApplication.securityPreferencesImpl.get("locationsStored").isEmpty() }
    }

    @Test
    fun homeShowsTheReloadViewForNoSurveysAndTheStoredIncentiveOnce() {
        AppApplication.securityPreferencesImpl.store("incentive", true)
        open { surveys.clear() }
        waitFor("the reload view") { screen() is HomeFragment && items().singleOrNull()?.findViewById<View>(R.id.reload_btn) != null }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.incentive_bonus_points).text.contains("50"))
        assertFalse(AppApplication.securityPreferencesImpl.get("incentive", false))
    }

    @Test
    fun aPermissionGrantedOutsideTheAppIsSentFromHomeAndCreditedOnce() {
        // Home's first refresh stores the stand-in's panelist: granted after it, the permission
        // is sent on the next visit without that refresh racing the send
        val p = open { lifetimePoints = 1 }
        waitFor("the first refresh") { runBlocking { app.di.lds().getUser()!! }.panelist.user.lifetimeIncentive == 1 }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        fun viaProfileToHome() {
            main.findViewById<View>(R.id.tab_profile).performClick(); idle()
            main.findViewById<View>(R.id.tab_home).performClick()
            waitFor("home again") { screen() is HomeFragment && items().size == 3 }
        }
        viaProfileToHome()
        waitFor("the microphone and its incentive") { p.permissions.microphone && p.incentives.size == 1 }
        viaProfileToHome()
        // The second visit must not send the permission again: after 1500 ms there is still a
        // single incentive.
        idle(1500)
        assertEquals(listOf("microphone" to 5), p.incentives.map { it.reason to it.amount })
    }

    @Test
    fun anExpiredSessionOnHomeLeadsBackToLogin() {
        open { token = "expired" }
        waitFor("the alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("notStartedFromLoginPreview", false))
    }
}
