package com.nordalix.PanelApps.data

import com.nordalix.PanelApps.AppTest
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.dto.ErrorEntity
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.auth.LatinAmerican
import com.nordalix.PanelApps.data.entities.auth.SignUp
import com.nordalix.PanelApps.data.entities.redemption.RedemptionSend
import com.nordalix.PanelApps.stubs.BackendStub
import com.nordalix.PanelApps.util.getError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RepositoryTest : AppTest() {

    private fun error(result: Result<*>) = getError((result as Result.Failure).error)

    @Test
    fun loginStoresTheUserAndRefusalsMapToTheirErrors() = runBlocking {
        BackendStub.addPanelist("ana@example.com", "Senha123")
        val login = app.di.loginRepo()

        assertEquals(ErrorEntity.UNAUTHORIZED, error(login.login("ana@example.com", "errada")))
        assertNull(app.di.userRepo().get())
        assertEquals(ErrorEntity.NOT_FOUND, error(login.recoveryPassword("ninguem@example.com")))

        assertTrue(login.login("ana@example.com", "Senha123") is Result.Success)
        assertEquals("ana@example.com", app.di.userRepo().get()?.panelist?.user?.email)
        assertTrue(BackendStub.panelists["ana@example.com"]!!.appInstalled)
    }

    @Test
    fun noConnectionIsBadConnection() = runBlocking {
        System.setProperty("panelapps.server", "http://127.0.0.1:1")
        assertEquals(ErrorEntity.BAD_CONNECTION, error(app.di.loginRepo().login("ana@example.com", "Senha123")))
    }

    @Test
    fun validateEmailAnswersTakenOrFree() = runBlocking {
        BackendStub.addPanelist("ana@example.com")
        val taken = app.di.registerRepo().validateEmail("ana@example.com")
        assertNull((taken as Result.Failure).error)
        assertTrue(app.di.registerRepo().validateEmail("nova@example.com") is Result.Success)
    }

    @Test
    fun geoListsComeFromTheServer() = runBlocking {
        val register = app.di.registerRepo()
        val countries = (register.getCountries("pt") as Result.Success).data!!
        assertTrue(countries.any { it.code == "BR" })
        val states = (register.getStates("pt", "BR") as Result.Success).data!!
        val sp = states.first { it.name == "São Paulo" }
        val cities = (register.getCities("pt", sp.id!!) as Result.Success).data!!
        assertEquals(listOf(111, 112, 113), cities.map { it.oldCityId })
        assertEquals(ErrorEntity.NOT_FOUND, error(register.getCities("pt", 999)))
    }

    @Test
    fun createStoresTheUserWithTheSignUpIncentiveAndATakenEmailIsRefused() = runBlocking {
        val signUp = SignUp().apply {
            email = "nova@example.com"; password = "Senha123"; firstName = "Bia"; lastName = "Lima"
            dob = "1995-01-02"; gender = "female"; country = "BR"; locale = "pt"
            latinAmerican = LatinAmerican().apply { stateId = 11; cityId = 111; streetOne = "Rua A, 1" }
        }
        val created = (app.di.registerRepo().create(signUp) as Result.Success).data!!
        assertEquals(50, BackendStub.panelists["nova@example.com"]!!.points)
        assertEquals(50, app.di.userRepo().get()!!.panelist.user.activeIncentive)
        assertEquals(created.accessToken, app.di.userRepo().get()!!.accessToken)
        assertTrue(AppApplication.securityPreferencesImpl.get("incentive", false))

        assertEquals(ErrorEntity.UNAUTHORIZED, error(app.di.registerRepo().create(signUp)))
    }

    @Test
    fun redemptionLowersThePointsAndIsRefusedBeyondThemOrWithAnExpiredSession() = runBlocking {
        val p = BackendStub.addPanelist("ana@example.com", points = 900)
        app.di.lds().insertUser(BackendStub.userPanel(p))

        assertTrue(app.di.redemptionRepo().redemption(RedemptionSend(500, "paypal")) is Result.Success)
        assertEquals(400, p.points)
        assertEquals(400, app.di.userRepo().get()!!.panelist.user.activeIncentive)

        assertEquals(ErrorEntity.UNPROCESSABLE, error(app.di.redemptionRepo().redemption(RedemptionSend(500, "paypal"))))
        p.token = "expired"
        assertEquals(ErrorEntity.UNAUTHORIZED, error(app.di.redemptionRepo().redemption(RedemptionSend(100, "paypal"))))
        assertEquals(400, p.points)
    }

    @Test
    fun refreshUpdatesTheStoredUserAndLogoutRemovesIt() = runBlocking {
        val p = BackendStub.addPanelist("ana@example.com", points = 100)
        app.di.lds().insertUser(BackendStub.userPanel(p))
        p.points = 300

        assertEquals(300, (app.di.userRepo().refresh() as Result.Success).data!!.panelist.user.activeIncentive)
        assertEquals(300, app.di.userRepo().get()!!.panelist.user.activeIncentive)

        assertEquals(1, app.di.userRepo().logout())
        assertNull(app.di.userRepo().get())
    }
}
