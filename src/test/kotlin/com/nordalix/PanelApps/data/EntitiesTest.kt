package com.nordalix.PanelApps.data

import com.google.gson.Gson
import com.nordalix.PanelApps.data.entities.user.Panelist
import com.nordalix.PanelApps.data.entities.user.SurveyLogs
import org.junit.Assert.assertEquals
import org.junit.Test

class EntitiesTest {

    private fun panelist(json: String) = Gson().fromJson(json, Panelist::class.java)

    @Test
    fun thresholdsComeFromTheRedemptionProviders() {
        // Type 5 is a gift card even with its flag off; type 6 is one only through its flag.
        val p = panelist("""{"minimalThreshold": 50, "redemption_providers": [
            {"redemptionType": 1, "threshold": 500, "value": 5},
            {"redemptionType": 2, "threshold": 1000, "value": 2},
            {"redemptionType": 5, "threshold": 300, "value": 3, "isGiftCard": false},
            {"redemptionType": 6, "threshold": 800, "value": 1, "isGiftCard": true}]}""")
        assertEquals(300, p.minimalThreshold)
        assertEquals(300, p.getMinimalGiftThreshold())
        assertEquals(500, p.getMinimalMoneyThreshold())
        assertEquals(2, p.getMinimalMoneyToRedeem())
    }

    @Test
    fun withoutProvidersTheServerThresholdsApply() {
        val p = panelist("""{"minimalThreshold": 50, "minimalGiftThreshold": 70, "minimalMoneyThreshold": 90}""")
        assertEquals(50, p.minimalThreshold)
        assertEquals(70, p.getMinimalGiftThreshold())
        assertEquals(90, p.getMinimalMoneyThreshold())
    }

    @Test
    fun surveyLogsShapeTheirNameAndDate() {
        val log = Gson().fromJson("""{"name": "OWS2041-consumo", "completedOn": "2024-03-18"}""", SurveyLogs::class.java)
        assertEquals("2041", log.name)
        assertEquals("18/03/2024", log.completedOn)
        assertEquals("ontem", Gson().fromJson("""{"completedOn": "ontem"}""", SurveyLogs::class.java).completedOn)
    }
}
