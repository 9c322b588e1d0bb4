/*
 * Holds the single spacing step, gutter, 8.dp by default, used for both padding and gaps across
 * components.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class BelvirexSpacing(val gutter: Dp = 8.dp)

val LocalSpacing = staticCompositionLocalOf { BelvirexSpacing() }
