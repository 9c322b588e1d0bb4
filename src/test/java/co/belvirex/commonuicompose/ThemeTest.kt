/*
 * Checks with Robolectric, on the JVM, what BelvirexTheme's accessors return from composition
 * locals. Outside the theme they give what an enclosing CompositionLocalProvider set, or a plain
 * constructed value where nothing was set. Inside BelvirexTheme every one of the six equals its
 * plainly constructed value again.
 */
package co.belvirex.commonuicompose

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import co.belvirex.commonuicompose.theme.BelvirexColors
import co.belvirex.commonuicompose.theme.BelvirexDimensions
import co.belvirex.commonuicompose.theme.BelvirexElevation
import co.belvirex.commonuicompose.theme.BelvirexShapes
import co.belvirex.commonuicompose.theme.BelvirexSpacing
import co.belvirex.commonuicompose.theme.BelvirexTheme
import co.belvirex.commonuicompose.theme.BelvirexTypography
import co.belvirex.commonuicompose.theme.LocalColors
import co.belvirex.commonuicompose.theme.LocalSpacing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun themeProvidesItsValuesOverThoseAboveAndLocalsKeepTheirDefaultsOutside() {
        // Only primaryText differs. The assertions compare with equals, so they rely on these
        // theme classes having value equality.
        val red = BelvirexColors(textColors = BelvirexColors.TextColors(primaryText = Color.Red))
        var outside: List<Any>? = null
        var inside: List<Any>? = null
        composeRule.setContent {
            CompositionLocalProvider(LocalColors provides red, LocalSpacing provides BelvirexSpacing(gutter = 1.dp)) {
                // Shapes is not provided above, so it is expected to read as BelvirexShapes().
                outside = listOf(BelvirexTheme.colors, BelvirexTheme.spacing, BelvirexTheme.shapes)
                BelvirexTheme {
                    inside = with(BelvirexTheme) { listOf(colors, dimensions, elevation, shapes, spacing, typography) }
                }
            }
        }
        // The captures happen during composition, and waiting for idle makes sure it has run
        // before they are read.
        composeRule.waitForIdle()
        assertEquals(listOf(red, BelvirexSpacing(gutter = 1.dp), BelvirexShapes()), outside)
        val themeValues = listOf(
            BelvirexColors(), BelvirexDimensions(), BelvirexElevation(), BelvirexShapes(), BelvirexSpacing(), BelvirexTypography()
        )
        // BelvirexTheme replaces even the red colors and the 1 dp gutter set above.
        assertEquals(themeValues, inside)
    }
}
