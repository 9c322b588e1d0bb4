/*
 * Holds the elevations for the default, pressed and disabled states (2, 6 and 0 dp), provided
 * through a static composition local.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class BelvirexElevation(
    val default: Dp = 2.dp,
    val pressed: Dp = 6.dp,
    val disabled: Dp = 0.dp
)

val LocalElevation = staticCompositionLocalOf { BelvirexElevation() }
