package com.nordalix.PanelApps.ui.mainview.redeem

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.nordalix.PanelApps.AppTest
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.stubs.BackendStub
import com.nordalix.PanelApps.stubs.StubPanelist
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.mainview.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Robolectric tests of the redeem tab and its provider forms, run against BackendStub.
 */
class RedeemTest : AppTest() {

    private lateinit var main: MainActivity

    /**
     * A logged-in panelist with [points] on the stand-in, brought from the redeem tab to the providers,
     * the stored user changed by [setUp] after the tab's refresh.
     */
    private fun openProviders(points: Int, setUp: UserPanel.() -> Unit = {}): StubPanelist {
        val p = BackendStub.addPanelist("ana@example.com", points = points)
        runBlocking { app.di.lds().insertUser(BackendStub.userPanel(p)) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.tab_redeem).performClick()
        waitFor("redeem tab") { screen() is RedeemFragment && view<TextView>(R.id.points_redeem).text == "$points" }
        runBlocking { app.di.lds().run { updateUser(getUser()!!.apply(setUp)) } }
        view<View>(R.id.redeem_btn).performClick()
        // Four provider cards, including the inactive ones.
        waitFor("providers") { screen() is RedeemMethodFragment && view<ViewGroup>(R.id.redeem_category_container).childCount == 4 }
        return p
    }

    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun <V : View> view(id: Int): V = screen()!!.requireView().findViewById(id)

    /** Taps the provider card whose title names [provider]; a form opens only for an active card. */
    private fun choose(provider: String, form: Int? = null) {
        val cards = view<ViewGroup>(R.id.redeem_category_container)
        (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.category_title).text.contains(provider) }.performClick()
        idle()
        if (form != null) waitFor("form") { screen() is RedeemMethodSelectFragment && screen()!!.view?.findViewById<View>(form) != null }
    }

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * Depth-first texts of every TextView under v, which includes EditTexts and Buttons.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun payPalRedemptionOfAPickedAmountEndsOnTheFinalScreen() {
        val p = openProviders(1700)
        choose("PayPal", R.id.user_confirm_email)
        assertEquals("500", view<TextView>(R.id.points_text).text.toString())
        view<View>(R.id.points_btn).performClick()
        val amounts = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list_search)
        assertEquals(listOf("500", "1000", "1500"), (0 until amounts.adapter.count).map { amounts.adapter.getItem(it) })
        // Picks row 1, worth 1000 points, so 1700 leaves 700.
        amounts.performItemClick(amounts.adapter.getView(1, null, amounts), 1, 1)
        type(R.id.user_email, "ana.pay@example.com")
        // The trailing space is left in on purpose: the form must still take this as the same
        // e-mail.
        type(R.id.user_confirm_email, "ana.pay@example.com ")
        view<View>(R.id.next_btn).performClick()

        waitFor("final screen") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.points_ok_btn) != null }
        assertEquals(700, p.points)
        val sent = p.redemptions.single()
        assertEquals(1000, sent.amount)
        assertEquals("paypal", sent.paymentType)
        assertEquals("ana.pay@example.com", sent.paypal?.paypalEmail)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.points_ok_btn).performClick()
        // The final screen's OK returns to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theFormRefusesDifferentEmailsAnEmptyNameAndTooFewPoints() {
        val p = openProviders(600)
        // Western Union asks 1000 points: its card stays inactive
        choose("WesternUnion")
        assertTrue(screen() is RedeemMethodFragment)

        choose("PayPal", R.id.user_confirm_email)
        type(R.id.user_email, "ana.pay@example.com")
        type(R.id.user_confirm_email, "ana.other@example.com")
        view<View>(R.id.next_btn).performClick()
        idle()
        // A mismatch shows the e-mail error and leaves next enabled.
        assertTrue(main.getString(R.string.dialog_pt_type_valid_email) in texts(view(R.id.paypal_template)))
        assertTrue(view<View>(R.id.next_btn).isEnabled)

        view<View>(R.id.back_btn).performClick()
        waitFor("providers") { screen() is RedeemMethodFragment && view<ViewGroup>(R.id.redeem_category_container).childCount == 4 }
        choose(main.getString(R.string.giftCard_title), R.id.user_lastName)
        // The gift-card form starts with the stored user's e-mail filled in.
        assertEquals("ana@example.com", view<EditText>(R.id.user_email).text.toString())
        type(R.id.user_lastName, "Silva")
        view<View>(R.id.next_btn).performClick()
        idle()
        val labels = texts(view(R.id.tango_template))
        // Only the last name was typed, so the name error shows and the last-name error does not.
        assertTrue(main.getString(R.string.dialog_redeem_name_valid) in labels)
        assertFalse(main.getString(R.string.dialog_redeem_last_name_valid) in labels)

        // A refused form sends nothing, and the 600 points stay.
        assertTrue(p.redemptions.isEmpty())
        assertEquals(600, p.points)
    }

    @Test
    fun aGiftCardOfOneStoreNamesItAlone() {
        // Changes the stored user after the tab's refresh, so the one-store list holds when the
        // providers are drawn.
        openProviders(600) { panelist.redemptionProviders.first { it.redemptionType == 5 }.stores = listOf("Livraria") }
        val cards = view<ViewGroup>(R.id.redeem_category_container)
        val gift = (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.category_title).text.contains(main.getString(R.string.giftCard_title)) }
        assertEquals(main.getString(R.string.gift_card_description, "Livraria"), gift.findViewById<TextView>(R.id.category_desc).text.toString())
    }

    @Test
    fun anExpiredSessionGoesBackToLogin() {
        val p = openProviders(900)
        choose("PayPal", R.id.user_confirm_email)
        type(R.id.user_email, "ana.pay@example.com")
        type(R.id.user_confirm_email, "ana.pay@example.com")
        // Changed after the form was filled, so only the send itself gets 401.
        p.token = "expired"
        view<View>(R.id.next_btn).performClick()

        waitFor("alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.expired_session_error), alert.findViewById<TextView>(android.R.id.message)?.text.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val login = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, login.component?.className)
        assertTrue(login.getBooleanExtra("notStartedFromLoginPreview", false))
        assertTrue(main.isFinishing)
        assertEquals(900, p.points)
    }
}
