/*
 * Shows the same checkout "add" text button for an empty shipping card and passes the click
 * handler through unchanged.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.belvirex.commonuicompose.R

@Composable
fun ColumnScope.CheckoutShippingEmptyCardAddButton(onClick:() -> Unit) {
    BelvirexTextButton(
        text = stringResource(R.string.checkout_add),
        onClick = onClick
    )
}
