/*
 * Defines the theme palette as immutable nested groups with defaults, and a composition local that
 * yields the default palette wherever no provider is set.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

@Immutable
data class BelvirexColors(
    val themeColors: ThemeColors = ThemeColors(),
    val fixedColors: FixedColors = FixedColors(),
    val textColors: TextColors = TextColors()
) {
    /** accentColor fills buttons; primaryColor is their content. */
    @Immutable
    data class ThemeColors(
        val accentColor: Color = Color(0xFF00695C),
        val primaryColor: Color = Color.White
    )

    @Immutable
    data class FixedColors(val deactivated: Color = Color(0xFF9E9E9E))

    @Immutable
    data class TextColors(
        val primaryText: Color = Color(0xFF212121),
        val secondaryText: Color = Color(0xFF616161)
    )
}

/**
 * Because this is staticCompositionLocalOf, providing a new value recomposes the whole provided
 * subtree instead of tracking individual readers.
 */
val LocalColors = staticCompositionLocalOf { BelvirexColors() }
