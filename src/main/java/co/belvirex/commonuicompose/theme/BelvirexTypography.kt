/*
 * Holds two text styles, mainText at 16 sp medium weight and supportingText at 14 sp, read through
 * LocalTypography.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Immutable
data class BelvirexTypography(
    val mainText: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val supportingText: TextStyle = TextStyle(fontSize = 14.sp)
)

val LocalTypography = staticCompositionLocalOf { BelvirexTypography() }
