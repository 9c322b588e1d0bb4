/*
 * An immutable snapshot of a priced checkout: line items, buyer details, shipping options and
 * choice, applied codes, and totals as BigDecimal amounts in currencyCode.
 */
package co.belvirex.app.models.checkout

import co.belvirex.app.models.cart.CartItem
import java.math.BigDecimal

/**
 * A checkout as the storefront priced it; orderId is set once it is completed.
 */
data class Checkout(
    val id: String,
    val lineItems: List<CartItem>,
    val email: String?,
    val note: String?,
    val customAttributes: Map<String, String>,
    val shippingAddress: CheckoutAddress?,
    val availableShippingRates: List<ShippingRate>,
    val shippingRate: ShippingRate?,
    val discountCodes: List<String>,
    val giftCards: List<String>,
    val subtotalPrice: BigDecimal,
    val totalDiscounts: BigDecimal,
    val giftCardsAmount: BigDecimal,
    val paymentDue: BigDecimal,
    val currencyCode: String,
    val orderId: String?
) {
    /**
     * Completion is derived solely from orderId being non-null; no other field of the snapshot is
     * consulted.
     */
    val isCompleted: Boolean
        get() = orderId != null
}
