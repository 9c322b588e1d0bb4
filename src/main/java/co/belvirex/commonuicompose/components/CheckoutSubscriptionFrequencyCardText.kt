/*
 * Shows the subscription delivery frequency as one text line with a truck icon, built from an
 * interval count and a unit label.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.belvirex.commonuicompose.R
import co.belvirex.commonuicompose.theme.BelvirexTheme

@Composable
internal fun ColumnScope.CheckoutSubscriptionFrequencyCardText(interval: Int, unit: String) {
    // Fills the subscriptions_every resource with interval then unit as format arguments, for
    // example 2 and "weeks". The final wording comes from the resource text.
    val text = stringResource(R.string.subscriptions_every, interval, unit)

    val textStyle = BelvirexTheme.typography.mainText
    val color = BelvirexTheme.colors.textColors.secondaryText

    TextLineOption(
        text = text,
        textStyle = textStyle,
        color = color,
        icon = R.drawable.ic_frequency_truck,
    )
}
