/*
 * Shows a saved payment card in masked form inside a column. It passes the brand drawable, the
 * check digits and the expiry date to MaskedCardOption.
 */
package co.belvirex.commonuicompose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.CheckoutPaymentCardMaskedOption(
    @DrawableRes cardProviderBranding: Int,
    cardCheckDigits: String,
    cardExpDate: String
) {
    // The drawable ID arrives as cardProviderBranding but is passed on under MaskedCardOption's
    // cardProviderBrand name.
    MaskedCardOption(
        cardProviderBrand = cardProviderBranding,
        cardCheckDigits = cardCheckDigits,
        cardExpDate = cardExpDate
    )
}
