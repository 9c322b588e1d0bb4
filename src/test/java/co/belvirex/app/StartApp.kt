/*
 * Runs the real activity once through a compose rule that launches it, then writes the on-screen
 * texts to stdout and a window screenshot to disk.
 */
package co.belvirex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start (not a test, so `mvn test` leaves it out): launches MainActivity, waits for the
 * app, prints the texts on screen and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Waits for the "Playground" text and then for idle, so the screenshot catches a settled
        // frame.
        composeRule.awaitText("Playground")
        composeRule.waitForIdle()
        val hasText = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
        // The unmerged tree also reports texts merged into parents such as buttons; each node's
        // Text value is a list, hence flatMap.
        composeRule.onAllNodes(hasText, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }
            .forEach { println("Screen text: $it") }
        val view = composeRule.activity.window.decorView
        // NATIVE graphics mode lets view.draw paint real pixels into this ARGB bitmap, which is
        // sized to the decor view.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }
}
