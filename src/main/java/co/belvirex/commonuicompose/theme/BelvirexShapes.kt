/*
 * Holds the corner shapes: buttons round at 8.dp and cards at 4.dp. LocalShapes yields these
 * defaults wherever no other instance is provided.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Immutable
data class BelvirexShapes(
    val button: Shape = RoundedCornerShape(8.dp),
    val card: Shape = RoundedCornerShape(4.dp)
)

val LocalShapes = staticCompositionLocalOf { BelvirexShapes() }
