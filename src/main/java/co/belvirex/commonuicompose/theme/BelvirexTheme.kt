package co.belvirex.commonuicompose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** A central object to provide easy access to theme attributes. */
object BelvirexTheme {

    /** Retrieves the current [BelvirexColors] at the call site's position in the hierarchy. */
    val colors: BelvirexColors
        /**
         * Marked read-only because it only reads a composition local and emits nothing, so Compose
         * can skip creating a group for the call.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    /** Retrieves the current [BelvirexDimensions] at the call site's position in the hierarchy. */
    val dimensions: BelvirexDimensions
        /**
         * Each getter returns the value from the nearest enclosing provider, so calls outside
         * BelvirexTheme get the local's default.
         */
        @Composable
        get() = LocalDimensions.current

    /** Retrieves the current [BelvirexElevation] at the call site's position in the hierarchy. */
    val elevation: BelvirexElevation
        @Composable
        @ReadOnlyComposable
        get() = LocalElevation.current

    /** Retrieves the current [BelvirexShapes] at the call site's position in the hierarchy. */
    val shapes: BelvirexShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    /** Retrieves the current [BelvirexSpacing] at the call site's position in the hierarchy. */
    val spacing: BelvirexSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current

    /** Retrieves the current [BelvirexTypography] at the call site's position in the hierarchy. */
    val typography: BelvirexTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
