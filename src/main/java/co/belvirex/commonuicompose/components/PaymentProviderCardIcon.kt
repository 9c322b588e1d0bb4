/*
 * Draws a payment provider's logo from a drawable resource ID inside a column, with no content
 * description and the image's default sizing.
 */
package co.belvirex.commonuicompose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun ColumnScope.PaymentProviderCardIcon(@DrawableRes providerIcon:Int) {
    Image(
        painter = painterResource(providerIcon),
        contentDescription = null)
}
