package com.nordalix.PanelApps

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.nordalix.PanelApps.ui.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start run (README): the app from its launcher under Robolectric against the backend
 * stand-in, writing a PNG of each screen it reaches under target/screens. Not part of `mvn test`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun : AppTest() {

    @Test
    fun start() {
        startProcessLifecycle()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        snap(activity, "1-splash")
        waitFor("the splash to open the next screen") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        idle(500)
        snap(activity, "2-" + activity.javaClass.simpleName)
    }

    private fun snap(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png")
    }
}
