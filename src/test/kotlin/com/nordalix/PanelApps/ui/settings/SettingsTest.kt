package com.nordalix.PanelApps.ui.settings

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordalix.PanelApps.AppTest
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.databinding.FragmentFaqBinding
import com.nordalix.PanelApps.databinding.FragmentFaqDetailBinding
import com.nordalix.PanelApps.databinding.FragmentProfileGuidePtsBinding
import com.nordalix.PanelApps.databinding.FragmentTicketViewBinding
import com.nordalix.PanelApps.databinding.FragmentGeneralSettingsBinding
import com.nordalix.PanelApps.databinding.FragmentMyAccountBinding
import com.nordalix.PanelApps.databinding.FragmentRegulamentationBinding
import com.nordalix.PanelApps.stubs.BackendStub
import com.nordalix.PanelApps.stubs.StubPanelist
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Robolectric tests of SettingsActivity and the screens it navigates to, run against BackendStub.
 */
class SettingsTest : AppTest() {

    private lateinit var panelist: StubPanelist
    private lateinit var controller: ActivityController<SettingsActivity>

    /** A logged-in panelist opening the settings (the profile's settings button starts this activity). */
    private fun openSettings(): FragmentGeneralSettingsBinding {
        panelist = BackendStub.addPanelist("ana@example.com")
        runBlocking { app.di.lds().insertUser(BackendStub.userPanel(panelist)) }
        controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val settings = shown<FragmentGeneralSettingsBinding>()
        // The exit button gets its listener once the user has loaded, so it serves as the ready
        // signal.
        waitFor("the user to load") { settings.exitBtn.hasOnClickListeners() }
        return settings
    }

    /** The binding of the screen on display; fails when that screen's binding is not a B. */
    private inline fun <reified B> shown(): B {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_settings)!!
        // Runs pending navigation first, so the binding belongs to the screen just navigated to.
        idle()
        return (host.childFragmentManager.primaryNavigationFragment as BaseFragment<*>).binding as B
    }

    /**
     * For the app's own pop-up with a confirm_btn; AppCompat alerts go through confirmAlert.
     */
    private fun confirmPopUp() {
        val popUp: Dialog = ShadowDialog.getLatestDialog()
        popUp.findViewById<View>(R.id.confirm_btn).performClick()
    }

    private fun confirmAlert() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Two topics in "pt". The third question lists BR in notCountry, so a panelist in BR never
     * sees it. The first question's route leads to the points guide.
     */
    private val faqs = """
        [{"app":"${com.nordalix.PanelApps.util.SystemConstants.SYSTEM.NAME}","regulamentation":[{"language":"pt",
          "topicFaqs":[
            {"title":"Pontos","faqs":[{"question":"Como ganho pontos?","answer":"Respondendo pesquisas.","route":"/profile/tutorial/pts"}]},
            {"title":"Conta","faqs":[{"question":"Como troco a senha?","answer":"Na tela de login."},
                                     {"question":"Senha fora do Brasil?","answer":"Outro texto.","notCountry":["BR"]}]}],
          "policy":[{"title":"Política de Privacidade","type":"privacyPolicy","country":"","content":"Seus dados ficam protegidos."}]}]}]
    """.trimIndent()

    @Test
    fun subscribeThenUnsubscribeReachesTheStandIn() {
        val settings = openSettings()
        assertEquals(app.getString(R.string.button_subscribe_email), settings.subOrUnsubscribeBtn.text)

        settings.subOrUnsubscribeBtn.performClick()
        confirmAlert()
        waitFor("the subscription") { panelist.subscribed }
        waitFor("the label") { settings.subOrUnsubscribeBtn.text == app.getString(R.string.button_unsubscribe_email) }

        settings.subOrUnsubscribeBtn.performClick()
        confirmAlert()
        waitFor("the unsubscription") { !panelist.subscribed }
        waitFor("the label") { settings.subOrUnsubscribeBtn.text == app.getString(R.string.button_subscribe_email) }
    }

    @Test
    fun anExpiredSessionKeepsTheSubscriptionAndShowsTheError() {
        val settings = openSettings()
        panelist.token = "expired"

        settings.subOrUnsubscribeBtn.performClick()
        confirmAlert()
        // Here the expired session shows the generic error, not the expired-session message.
        waitFor("the error") {
            (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
                ?.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.generic_error)
        }
        assertFalse(panelist.subscribed)
        assertEquals(app.getString(R.string.button_subscribe_email), settings.subOrUnsubscribeBtn.text)
    }

    @Test
    fun signOutForgetsTheUserAndOpensLogin() {
        openSettings().exitBtn.performClick()
        confirmPopUp()

        waitFor("the login screen") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("notStartedFromLoginPreview", false))
        // Sign-out also removes the stored user.
        assertNull(runBlocking { app.di.userRepo().get() })
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun deleteAccountClosesThePanelistOnTheStandIn() {
        openSettings().deleteBtn.performClick()
        confirmPopUp()

        waitFor("the account to close") { BackendStub.panelists.isEmpty() }
        waitFor("the login screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull(runBlocking { app.di.userRepo().get() })
    }

    @Test
    fun privacyPolicyShowsItsText() {
        AppApplication.securityPreferencesImpl.store("faqv2", faqs)
        openSettings().privacyBtn.performClick()
        idle()

        val regulation = shown<FragmentRegulamentationBinding>()
        assertEquals("Política de Privacidade", regulation.regulamentationTitle.text.toString())
        assertEquals("Seus dados ficam protegidos.", regulation.regulamentationText.text.toString())
    }

    @Test
    fun myAccountShowsTheStoredUser() {
        openSettings().myAccountButton.performClick()
        idle()

        val account = shown<FragmentMyAccountBinding>()
        waitFor("the stored user") { account.nameInput.text.isNotEmpty() }
        assertEquals("Ana Souza", account.nameInput.text.toString())
        assertEquals("ana@example.com", account.emailInput.text.toString())
        assertEquals(app.getString(R.string.edittext_female), account.genderInput.text.toString())
        // Age comes from the date of birth and today's date, so it is computed the same way and
        // not fixed.
        assertEquals(BackendStub.userPanel(panelist).panelist.user.age.toString(), account.ageInput.text.toString())
        // Street, city, state and country, ending with a period.
        assertEquals("Rua das Flores, 10, ${panelist.cityText}, ${panelist.stateText}, BR.", account.addressInput.text.toString())

        account.backBtn.performClick()
        idle()
        shown<FragmentGeneralSettingsBinding>()
    }

    @Test
    fun faqSearchNarrowsTheTopicsAndHidesQuestionsNotForTheCountry() {
        AppApplication.securityPreferencesImpl.store("faqv2", faqs)
        openSettings().helpBtn.performClick()
        idle()

        val faq = shown<FragmentFaqBinding>()
        assertEquals(2, faq.recyclerView.adapter!!.itemCount)

        faq.editText.setText("senha")
        idle()
        // Search results replace the topic list while text is typed.
        assertEquals(View.VISIBLE, faq.recyclerViewSearch.visibility)
        assertEquals(View.GONE, faq.recyclerView.visibility)
        // "Senha fora do Brasil?" is not for a panelist in BR
        assertEquals(1, faq.recyclerViewSearch.adapter!!.itemCount)
    }

    @Test
    fun faqWithNoTopicsInTheDevicesLanguageOpensEmpty() {
        // With no topics in the device's language the list opens empty instead of falling back to
        // another language.
        AppApplication.securityPreferencesImpl.store("faqv2", faqs.replace("\"language\":\"pt\"", "\"language\":\"de\""))
        openSettings().helpBtn.performClick()
        idle()

        assertEquals(0, shown<FragmentFaqBinding>().recyclerView.adapter!!.itemCount)
    }

    @Test
    fun faqTopicExpandsToItsDetailWithTheTicketAndGuideRoutes() {
        AppApplication.securityPreferencesImpl.store("faqv2", faqs)
        openSettings().helpBtn.performClick()
        idle()

        val topic = shown<FragmentFaqBinding>().recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        topic.performClick()
        idle()
        // The tapped topic expands in place to show its questions.
        assertEquals(View.VISIBLE, topic.findViewById<View>(R.id.linearView).visibility)
        topic.findViewById<RecyclerView>(R.id.recyclerDetails).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()

        val detail = shown<FragmentFaqDetailBinding>()
        assertEquals("Respondendo pesquisas.", detail.content.text.toString())
        detail.sendTicket.performClick()
        idle()
        assertEquals(app.getString(R.string.ticket_url), shadowOf(shown<FragmentTicketViewBinding>().webviewTicket).lastLoadedUrl)

        // Back from the ticket web view returns to the FAQ detail.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        shown<FragmentFaqDetailBinding>().routeButton.performClick()
        idle()
        // Passes only if the points guide is on display; shown() fails on any other binding.
        shown<FragmentProfileGuidePtsBinding>()
    }

    @Test
    fun aScreenVisitIsUploadedWhenTheAppStops() {
        // Uploads happen when the process lifecycle stops, so that lifecycle must be running.
        startProcessLifecycle()
        AppApplication.securityPreferencesImpl.store("eventMap", true)
        openSettings()

        controller.pause().stop()
        idle(1000)

        waitFor("the upload") { BackendStub.uploads.isNotEmpty() }
        // Exactly one upload, holding the visit to the account screen.
        assertTrue(BackendStub.uploads.single().contains("AccountScreen"))
    }

    @Test
    fun nothingIsKeptWhileTheEventMapIsOff() {
        AppApplication.securityPreferencesImpl.store("eventMap", false)
        openSettings().helpBtn.performClick()
        idle()

        // With "eventMap" off, navigating to help keeps no screen visit.
        assertTrue(EventsManager.getSMList(app).isEmpty())
    }
}
