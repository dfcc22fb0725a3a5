package com.nordalix.PanelApps.ui.auth

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.nordalix.PanelApps.AppTest
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.stubs.BackendStub
import com.nordalix.PanelApps.ui.auth.login.LoginFragment
import com.nordalix.PanelApps.ui.auth.login.RecoveryPasswordFragment
import com.nordalix.PanelApps.ui.auth.preview.AuthPreviewFragment
import com.nordalix.PanelApps.ui.auth.signup.basic.SignUpBasicFragment
import com.nordalix.PanelApps.ui.faq.FaqFragment
import com.nordalix.PanelApps.ui.mainview.MainActivity
import com.nordalix.PanelApps.ui.regulamentation.RegulamentationFragment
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

class AuthTest : AppTest() {

    private lateinit var auth: AuthActivity

    private fun screen(): Fragment? =
        (auth.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_auth) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun <V : View> view(id: Int): V = screen()!!.requireView().findViewById(id)

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    private fun openAuth(intent: Intent = Intent(app, AuthActivity::class.java)) {
        auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        idle()
    }

    /** The splash with nothing stored, through its wait, to the auth flow it opens. */
    private fun startWithoutUser() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(3100)
        waitFor("the auth flow") { shadowOf(app).peekNextStartedActivity() != null }
        auth = nextStarted()
        idle()
    }

    /** The message of the alert on display, once it shows. */
    private fun alert(): String {
        waitFor("alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.dismiss() }
    }

    private fun markedAsError(id: Int) = shadowOf(view<View>(id).background).createdFromResId == R.drawable.input_error

    @Test
    fun theStartWithoutAUserOpensTheAuthPreviewWithTheConfigStored() {
        startWithoutUser()
        assertTrue(screen() is AuthPreviewFragment)
        assertFalse(authViewModel().startDestIsLogin)
        val prefs = AppApplication.securityPreferencesImpl
        assertTrue(prefs.get("eventMap", false))
        assertEquals("116", prefs.get("last_valid_version"))
        assertTrue(prefs.get("faqv2").contains("\"app\":\"${com.nordalix.PanelApps.util.SystemConstants.SYSTEM.NAME}\""))
    }

    @Test
    fun theStartWithAStoredUserOpensMain() {
        val p = BackendStub.addPanelist("ana@example.com")
        runBlocking { app.di.lds().insertUser(BackendStub.userPanel(p)) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(2000)
        assertNull(shadowOf(app).peekNextStartedActivity())
        idle(1100)
        waitFor("main") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theEmailIsCheckedBeforeSignUp() {
        BackendStub.addPanelist("ana@example.com")
        openAuth()
        type(R.id.email, "ana@example")
        click(R.id.register_btn)
        assertEquals(View.VISIBLE, view<View>(R.id.error_text).visibility)
        assertTrue(markedAsError(R.id.email))

        type(R.id.email, "ana@example.com")
        click(R.id.register_btn)
        assertEquals(auth.getString(R.string.validation_email_exites), alert())
        assertTrue(screen() is AuthPreviewFragment)

        type(R.id.email, "bia@example.com")
        click(R.id.register_btn)
        waitFor("sign-up") { screen() is SignUpBasicFragment }
        assertEquals("bia@example.com", view<TextView>(R.id.email).text.toString())
    }

    @Test
    fun logInWrongThenRight() {
        BackendStub.addPanelist("ana@example.com", password = "Senha123")
        openAuth()
        click(R.id.login_btn)
        assertTrue(screen() is LoginFragment)
        type(R.id.email, "ana@example.com")
        type(R.id.password, "Errada1")
        click(R.id.login_btn)
        assertEquals(auth.getString(R.string.dialog_login_viewstate), alert())
        assertTrue(markedAsError(R.id.email) && markedAsError(R.id.password))
        assertNull(runBlocking { app.di.lds().getUser() })

        type(R.id.password, "Senha123")
        click(R.id.login_btn)
        waitFor("splash") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("ana@example.com", runBlocking { app.di.lds().getUser() }?.panelist?.user?.email)
        assertTrue(auth.isFinishing)
    }

    @Test
    fun aSignedOutUserStartsAtLoginAndBackLeadsToThePreview() {
        openAuth(Intent(app, AuthActivity::class.java).putExtra("notStartedFromLoginPreview", true))
        assertTrue(screen() is LoginFragment)
        assertTrue(authViewModel().startDestIsLogin)
        auth.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screen() is AuthPreviewFragment)
        assertFalse(authViewModel().startDestIsLogin)
        assertFalse(auth.isFinishing)
    }

    @Test
    fun recoveryOfAnUnknownThenAKnownEmail() {
        val p = BackendStub.addPanelist("ana@example.com")
        openAuth()
        click(R.id.login_btn)
        click(R.id.recovery_btn)
        assertTrue(screen() is RecoveryPasswordFragment)
        type(R.id.email, "bia@example.com")
        click(R.id.recovery_btn)
        assertEquals(auth.getString(R.string.dialog_alert_forgot), alert())

        type(R.id.email, "ana@example.com")
        click(R.id.recovery_btn)
        assertEquals(auth.getString(R.string.dialog_alert_forgot_2), alert())
        assertEquals(1, p.passwordResets)
    }

    @Test
    fun theHelpModalOpensTheFaqAndThePolicies() {
        startWithoutUser()
        fun help(button: Int) {
            click(R.id.help_btn)
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            idle()
        }
        help(R.id.privacy_btn)
        assertTrue(screen() is RegulamentationFragment)
        assertEquals("Política de Privacidade", view<TextView>(R.id.regulamentation_title).text.toString())
        assertTrue(view<TextView>(R.id.regulamentation_text).text.startsWith("Coletamos apenas os dados"))
        click(R.id.back_btn)

        click(R.id.login_btn)
        help(R.id.terms_btn)
        assertEquals("Termos de Uso", view<TextView>(R.id.regulamentation_title).text.toString())
        auth.onBackPressedDispatcher.onBackPressed()
        idle()

        help(R.id.help_btn)
        assertTrue(screen() is FaqFragment)
    }

    @Test
    fun theLateNotificationIsPostedAndOpensTheAuthFlow() {
        openAuth()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        alarm.operation!!.send()
        idle()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        val notification = notifications.single()
        assertEquals(app.getString(R.string.late_notification_title), shadowOf(notification).contentTitle)
        assertEquals(AuthActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        // Scheduled once: a later start leaves it be
        openAuth()
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    private fun authViewModel() = ViewModelProvider(auth)[AuthViewModel::class.java]
}
