/*
 * Provides newly built values for all six Belvirex composition locals around the given content,
 * which the BelvirexTheme object's getters then read; a preview function wraps the playground
 * screen in this theme.
 */
package co.belvirex.commonuicompose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import co.belvirex.commonuicompose.ui.BelvirexPlayground

@Composable
fun BelvirexTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalColors provides BelvirexColors(),
        LocalDimensions provides BelvirexDimensions(),
        LocalElevation provides BelvirexElevation(),
        LocalShapes provides BelvirexShapes(),
        LocalSpacing provides BelvirexSpacing(),
        LocalTypography provides BelvirexTypography()
    ) {
        content()
    }
}


@Composable
fun BelvirexPlaygroundPreview() {
    // Remembered so the same controller survives recomposition of this preview.
    val controller = rememberNavController()
    BelvirexTheme {
        BelvirexPlayground(navController = controller)
    }
}
