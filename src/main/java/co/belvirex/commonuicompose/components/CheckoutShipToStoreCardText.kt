/*
 * Shows one line of ship-to-store text in a column, using the theme's main text style and
 * secondary text colour, with a right-arrow drawable after the text.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import co.belvirex.commonuicompose.R
import co.belvirex.commonuicompose.theme.BelvirexTheme

@Composable
fun ColumnScope.CheckoutShipToStoreCardText(mainText: String) {
    TextLineOption(
        text = mainText,
        textStyle = BelvirexTheme.typography.mainText,
        color = BelvirexTheme.colors.textColors.secondaryText,
        textDrawableEnd = R.drawable.ic_right_arrow)
}
