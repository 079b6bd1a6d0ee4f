package com.melralix.hudnavigationapp21.start

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the program under Robolectric from its launcher activity, through
 * the splash and onboarding to the main menu, whose texts it prints and whose screen it saves as
 * target/start-screen.png. Not picked up by the test run's name patterns; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val servers = AppStart.startServers()
        try {
            val main = AppStart.toMainMenu()
            println("Started: " + AppStart.screens.joinToString(" -> ") { it.get().javaClass.simpleName })
            val root = main.window.decorView
            println("Main menu (${main.javaClass.simpleName}):")
            AppStart.visibleTexts(root).forEach { println("  $it") }
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved to ${png.absolutePath}")
        } finally {
            AppStart.close()
            servers.forEach { it.stop() }
        }
    }
}
