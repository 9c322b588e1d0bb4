/*
 * Drives MainActivity under Robolectric at a fixed phone size to check navigation: the drawer or
 * bottom tabs chosen by flag, tab selection, the drawer, a product detail round trip and the
 * playground's clicks. Each test starts the app itself through startWithUnreachableApi, which is
 * why the rule is empty.
 */
package co.belvirex.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.swipeRight
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Matches nodes that are clickable but carry no text; in the order summary, these are the
     * product images.
     */
    private val productImage = SemanticsMatcher("product image") {
        SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config
    }

    /**
     * Each text must match exactly one node, and that node must be on screen; onNodeWithText fails
     * on zero matches or on several.
     */
    private fun shows(vararg texts: String) = texts.forEach { composeRule.onNodeWithText(it).assertIsDisplayed() }

    /**
     * Requires that no node with the text exists at all, which is stricter than not being
     * displayed.
     */
    private fun lacks(vararg texts: String) = texts.forEach { composeRule.onNodeWithText(it).assertDoesNotExist() }

    @Test
    fun startsWithTheDrawerWhenTheApiIsUnreachable() {
        startWithUnreachableApi(bottomNav = false)
        composeRule.awaitText("Extra small")
        shows("Extra small", "Order summary")
        // The closed drawer keeps its entries in the tree but off screen, hence
        // assertIsNotDisplayed rather than lacks.
        composeRule.onNodeWithText("Playground").assertIsNotDisplayed()
    }

    @Test
    fun bottomTabsShowTheFirstFiveScreensAndSelectTheTappedOne() {
        startWithUnreachableApi(bottomNav = true)
        composeRule.awaitText("Shipping")
        // Payment is the sixth screen and has no tab.
        lacks("Payment")
        val tabs = listOf("Buttons", "Orders", "Links", "Shipping", "Playground")
        // These pairs match tabs by position. Tapping Buttons shows "Text button" and lacks
        // "Standard shipping"; Playground shows both and lacks nothing.
        val shownAndLacking = listOf(
            listOf("Text button") to listOf("Standard shipping"), listOf("Order summary") to listOf("Text button"),
            listOf("Payment methods") to listOf("Order summary"), listOf("Standard shipping") to listOf("Text button"),
            listOf("Text button", "Standard shipping") to emptyList()
        )
        tabs.zip(shownAndLacking).forEach { (tab, content) ->
            composeRule.onNodeWithText(tab).performClick()
            shows(*content.first.toTypedArray())
            lacks(*content.second.toTypedArray())
            composeRule.onNodeWithText(tab).assertIsSelected()
            // Exactly one tab is selected after each tap.
            tabs.filter { it != tab }.forEach { composeRule.onNodeWithText(it).assertIsNotSelected() }
        }
    }

    @Test
    fun drawerListsEveryScreenAndClosesOnTheTappedOne() {
        startWithUnreachableApi(bottomNav = false)
        composeRule.awaitText("Extra small")
        // A right swipe from the root opens the drawer.
        composeRule.onRoot().performTouchInput { swipeRight() }
        shows("Playground", "Buttons", "Orders", "Links", "Shipping", "Payment")
        composeRule.onNodeWithText("Payment").performClick()
        // The drawer closes after a tap, so its entry leaves the screen.
        composeRule.onNodeWithText("Payment").assertIsNotDisplayed()
        shows("•••• 4242")
        lacks("Order summary")
        // Reopening the drawer checks that the selection followed the tap.
        composeRule.onRoot().performTouchInput { swipeRight() }
        composeRule.onNodeWithText("Payment").assertIsSelected()
        composeRule.onNodeWithText("Playground").assertIsNotSelected()
    }

    @Test
    fun productOpensFromTheOrderSummaryAndBackReturns() {
        startWithUnreachableApi(bottomNav = true)
        composeRule.awaitText("Orders")
        composeRule.onNodeWithText("Orders").performClick()
        // The first product image belongs to products[0], hence "Linen shirt".
        composeRule.onAllNodes(productImage).onFirst().performClick()
        shows("Linen shirt")
        // The detail screen hides the bottom tabs, so "Orders" disappears.
        lacks("Orders", "Order summary")
        composeRule.onNodeWithText("Back").performClick()
        shows("Order summary", "Orders")
        lacks("Linen shirt")
        // Back restores the Orders tab as selected.
        composeRule.onNodeWithText("Orders").assertIsSelected()
    }

    @Test
    fun playgroundShowsEveryComponentAndItsClicksAct() {
        startWithUnreachableApi(bottomNav = false)
        composeRule.awaitText("Extra small")
        shows(
            "Extra small", "Small", "Medium", "Large", "Left", "Right", "Text button", "Standard shipping", "$5.00",
            "Ship to store: 12 Main Street", "Every 2 weeks", "•••• 4242", "12/29", "Order summary"
        )
        composeRule.onNodeWithText("Large").performClick()
        // ShadowToast records the latest toast, whose text is the label followed by " tapped".
        assertEquals("Large tapped", ShadowToast.getTextOfLatestToast())
        // The first scrollable node is the playground column, and "Payment methods" must be
        // scrolled into view before it can be clicked.
        composeRule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Payment methods"))
        composeRule.onNodeWithText("Payment methods").performClick()
        shows("•••• 4242")
        lacks("Order summary")
    }
}
