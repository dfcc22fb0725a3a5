package com.nordalix.PanelApps.ui.auth.signup

import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.nordalix.PanelApps.AppTest
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.stubs.BackendStub
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.auth.signup.address.SignUpAddressFragment
import com.nordalix.PanelApps.ui.auth.signup.basic.SignUpBasicFragment
import com.nordalix.PanelApps.ui.mainview.MainActivity
import com.nordalix.PanelApps.ui.splash.SplashActivity
import com.singular.sdk.Singular
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SignUpTest : AppTest() {

    private lateinit var auth: AuthActivity

    private fun screen(): Fragment? =
        (auth.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_auth) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun <V : View> view(id: Int): V = screen()!!.requireView().findViewById(id)

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** Error labels and other texts under [v]. */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun fieldError(article: Int, field: Int) =
        auth.getString(R.string.insert_field, "${auth.getString(article)} ${auth.getString(field)}")

    /** Picks [name] in the list dialog that the button [id] opens. */
    private fun pick(id: Int, name: String) {
        view<View>(id).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list_search)
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
        idle()
    }

    /** From the auth preview with a free e-mail to the basic step, names typed. */
    private fun openBasic(email: String) {
        auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        idle()
        type(R.id.email, email)
        view<View>(R.id.register_btn).performClick()
        waitFor("basic step") { screen() is SignUpBasicFragment }
        assertEquals(email, view<TextView>(R.id.email).text.toString())
        type(R.id.name, "Bruna")
        type(R.id.second_name, "Lima")
    }

    private fun pickBirthday() {
        view<View>(R.id.birthday).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<DatePicker>(R.id.date_picker).updateDate(1995, 2, 14)
        dialog.findViewById<View>(R.id.date_picker_ok).performClick()
    }

    private fun openAddress() {
        view<View>(R.id.next_btn).performClick()
        waitFor("address step") { screen() is SignUpAddressFragment && view<View>(R.id.state).isEnabled }
    }

    @Test
    fun aWholeSignUpStoresTheUserAndEndsInMain() {
        Singular.events.clear()
        openBasic("bruna@example.com")
        view<View>(R.id.female_btn).performClick()
        pickBirthday()
        assertEquals("14/03/1995", view<TextView>(R.id.birthday).text.toString())
        openAddress()
        pick(R.id.state, "São Paulo")
        waitFor("cities") { view<View>(R.id.city).isEnabled }
        pick(R.id.city, "Campinas")
        type(R.id.password, "Senha123")
        type(R.id.password_confirm, "Senha123")
        view<View>(R.id.next_btn).performClick()

        waitFor("account created") { BackendStub.panelists.containsKey("bruna@example.com") }
        waitFor("splash") { shadowOf(app).peekNextStartedActivity() != null }
        val p = BackendStub.panelists.getValue("bruna@example.com")
        assertEquals(listOf("Bruna", "Lima", "1995-03-14", "female", "BR", "Senha123"),
            listOf(p.firstName, p.lastName, p.dob, p.gender, p.country, p.password))
        assertEquals(listOf(11, 112, "Campinas"), listOf(p.stateId, p.cityId, p.cityText))
        assertEquals("bruna@example.com", runBlocking { app.di.lds().getUser() }?.panelist?.user?.email)
        assertEquals(listOf("SignUp"), Singular.events)
        assertTrue(auth.isFinishing)

        nextStarted<SplashActivity>()
        idle(3500)
        waitFor("main") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun eachStepMarksItsOwnFields() {
        openBasic("bruna@example.com")
        // No birthday picked: the basic step stays and marks it
        view<View>(R.id.next_btn).performClick()
        idle()
        assertTrue(screen() is SignUpBasicFragment)
        assertTrue(fieldError(R.string.concat_helper_text_f, R.string.edittext_birthday) in texts(view(R.id.signup_basic_constraint_layout)))

        pickBirthday()
        openAddress()
        // A state but no city, and passwords that differ
        pick(R.id.state, "Rio de Janeiro")
        type(R.id.password, "Senha123")
        type(R.id.password_confirm, "Senha321")
        view<View>(R.id.next_btn).performClick()
        idle()
        val labels = texts(view(R.id.signup_address_constraint_layout))
        assertTrue(fieldError(R.string.concat_helper_text_f, R.string.edittext_city) in labels)
        assertTrue(auth.getString(R.string.password_equals_error) in labels)
        assertFalse(fieldError(R.string.concat_helper_text_f, R.string.edittext_state) in labels)
        assertTrue(view<View>(R.id.next_btn).isEnabled)
        assertTrue(BackendStub.panelists.isEmpty())
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun aCreateRefusedForATakenEmailShowsTheAlertAndStays() {
        openBasic("bruna@example.com")
        pickBirthday()
        openAddress()
        // Someone takes the e-mail while the form is being filled
        BackendStub.addPanelist("bruna@example.com")
        pick(R.id.state, "São Paulo")
        waitFor("cities") { view<View>(R.id.city).isEnabled }
        pick(R.id.city, "Santos")
        type(R.id.password, "Senha123")
        type(R.id.password_confirm, "Senha123")
        view<View>(R.id.next_btn).performClick()

        waitFor("alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(auth.getString(R.string.validation_email_exites), alert.findViewById<TextView>(android.R.id.message)?.text.toString())
        assertTrue(screen() is SignUpAddressFragment)
        assertTrue(view<View>(R.id.next_btn).isEnabled)
        assertEquals("Ana", BackendStub.panelists.getValue("bruna@example.com").firstName)
        assertNull(runBlocking { app.di.lds().getUser() })
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
