/*
 * A shipping option; only its handle is sent when a checkout's shipping line is chosen.
 */
package co.belvirex.app.models.checkout

import java.math.BigDecimal

data class ShippingRate(
    val handle: String,
    val title: String,
    val price: BigDecimal
)
