/*
 * Shows the checkout "add" text button inside a column for the payment card and passes the
 * caller's click handler straight through.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.belvirex.commonuicompose.R

@Composable
fun ColumnScope.CheckoutPaymentCardAddButton(onClick: () -> Unit) {
    BelvirexTextButton(
        text = stringResource(R.string.checkout_add),
        onClick = onClick
    )
}
