package co.belvirex.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import co.belvirex.commondomain.global.BelvirexConfiguration
import okhttp3.mockwebserver.MockWebServer
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Before
    fun unreachableApi() {
        val server = MockWebServer().apply { start(); shutdown() }
        System.setProperty("belvirex.mobileUrl", server.url("/").toString())
        BelvirexConfiguration.app = null
    }

    @Test
    fun startsInDrawerModeWhenTheApiIsUnreachable() {
        composeRule.waitUntil(10_000) {
            runCatching { composeRule.onAllNodesWithText("Extra small").fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
        }
        composeRule.onNodeWithText("Extra small").assertIsDisplayed()
    }
}
