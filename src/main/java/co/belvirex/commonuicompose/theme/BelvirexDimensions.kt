/*
 * Holds the shared icon size, 24.dp by default, exposed through a static composition local.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class BelvirexDimensions(val iconSize: Dp = 24.dp)

val LocalDimensions = staticCompositionLocalOf { BelvirexDimensions() }
