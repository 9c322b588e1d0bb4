/*
 * Draws the trailing value of a shipping charge row in the main text style and primary colour. The
 * leading label uses the supporting style and secondary colour instead.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import co.belvirex.commonuicompose.theme.BelvirexTheme

@Composable
fun ColumnScope.CheckoutShippingChargeTrailingText(trailingText: String) {
    Text(
        text = trailingText,
        style = BelvirexTheme.typography.mainText,
        color = BelvirexTheme.colors.textColors.primaryText
    )
}
