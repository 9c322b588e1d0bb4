package co.belvirex.app

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText

/** Waits for [text] in the started app, which shows once start-up and the configuration fetch are done. */
fun ComposeTestRule.awaitText(text: String) = waitUntil(10_000) {
    runCatching { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
}
