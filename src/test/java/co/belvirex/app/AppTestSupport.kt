/*
 * Launches the app for UI tests against an unreachable backend with preset feature flags, and
 * waits for a given text to appear.
 */
package co.belvirex.app

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onAllNodesWithText
import co.belvirex.commondomain.global.BelvirexConfiguration
import co.belvirex.commondomain.pokos.app.AppAccess
import co.belvirex.commondomain.pokos.app.AppSettings
import okhttp3.mockwebserver.MockWebServer

/**
 * Starts MainActivity against a closed port of this machine, so start-up fails and leaves the flags as
 * given: the bottom tabs with [bottomNav], else the drawer.
 */
fun startWithUnreachableApi(bottomNav: Boolean): ActivityScenario<MainActivity> {
    // Starting and then shutting down the server yields a URL on a port nothing listens on, so
    // connections are refused.
    val server = MockWebServer().apply { start(); shutdown() }
    System.setProperty("belvirex.mobileUrl", server.url("/").toString())
    // The flags are set before launch so the activity sees them at start-up; null means no app
    // settings at all.
    BelvirexConfiguration.app = if (bottomNav) AppSettings(AppAccess(isQaBottomNavEnabled = true)) else null
    return ActivityScenario.launch(MainActivity::class.java)
}

/** Waits for [text] in the started app, which shows once start-up and the configuration fetch are done. */
fun ComposeTestRule.awaitText(text: String) = waitUntil(10_000) {
    // runCatching absorbs the error thrown while no compose hierarchy exists yet; waitUntil fails
    // after 10,000 ms.
    runCatching { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
}
