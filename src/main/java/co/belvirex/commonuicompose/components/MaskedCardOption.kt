/*
 * Draws a saved payment card as one vertically centred row: the brand image, then the masked last
 * digits, then the expiry date, with the theme gutter between each.
 */
package co.belvirex.commonuicompose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import co.belvirex.commonuicompose.theme.BelvirexTheme

/**
 * A saved card: its brand, the last digits behind a mask and the expiry date.
 */
@Composable
internal fun MaskedCardOption(
    @DrawableRes cardProviderBrand: Int,
    cardCheckDigits: String,
    cardExpDate: String
) {
    val spacing = BelvirexTheme.spacing.gutter
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription keeps the brand image out of accessibility announcements, so
        // the digits and the date carry the meaning.
        Image(painterResource(cardProviderBrand), contentDescription = null)
        Spacer(Modifier.width(spacing))
        // The mask is a fixed prefix, not computed from a full number: passing "4242" shows "••••
        // 4242", so callers pass only the digits to reveal.
        Text("•••• $cardCheckDigits", style = BelvirexTheme.typography.mainText, color = BelvirexTheme.colors.textColors.primaryText)
        Spacer(Modifier.width(spacing))
        Text(cardExpDate, style = BelvirexTheme.typography.supportingText, color = BelvirexTheme.colors.textColors.secondaryText)
    }
}
