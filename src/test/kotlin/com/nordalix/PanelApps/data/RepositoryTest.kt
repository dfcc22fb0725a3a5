package com.nordalix.PanelApps.data

import com.nordalix.PanelApps.AppTest
import com.nordalix.PanelApps.data.dto.ErrorEntity
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.redemption.RedemptionSend
import com.nordalix.PanelApps.stubs.BackendStub
import com.nordalix.PanelApps.util.getError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The errors that no screen test reaches. */
class RepositoryTest : AppTest() {

    private fun error(result: Result<*>) = getError((result as Result.Failure).error)

    @Test
    fun noConnectionIsBadConnection() = runBlocking {
        System.setProperty("panelapps.server", "http://127.0.0.1:1")
        assertEquals(ErrorEntity.BAD_CONNECTION, error(app.di.loginRepo().login("ana@example.com", "Senha123")))
    }

    @Test
    fun aRedemptionBeyondThePointsAndAnUnknownStateAreRefused() = runBlocking {
        val p = BackendStub.addPanelist("ana@example.com", points = 400)
        app.di.lds().insertUser(BackendStub.userPanel(p))

        assertEquals(ErrorEntity.UNPROCESSABLE, error(app.di.redemptionRepo().redemption(RedemptionSend(500, "paypal"))))
        assertEquals(400, p.points)
        assertEquals(ErrorEntity.NOT_FOUND, error(app.di.registerRepo().getCities("pt", 999)))
    }
}
