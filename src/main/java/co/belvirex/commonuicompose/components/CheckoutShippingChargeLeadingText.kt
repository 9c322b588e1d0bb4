/*
 * Draws the leading label of a shipping charge row in a column, using the theme's supporting text
 * style and secondary text colour.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import co.belvirex.commonuicompose.theme.BelvirexTheme

@Composable
fun ColumnScope.CheckoutShippingChargeLeadingText(leadingText: String) {
    Text(
        text = leadingText,
        style = BelvirexTheme.typography.supportingText,
        color = BelvirexTheme.colors.textColors.secondaryText
    )
}
