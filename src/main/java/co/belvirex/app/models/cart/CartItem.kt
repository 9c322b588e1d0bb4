package co.belvirex.app.models.cart

import java.math.BigDecimal

/**
 * A cart line. subscriptionProduct is the subscription offer that a subscription line is bought
 * under, such as a LegacyRechargeProduct.
 */
data class CartItem(
    val variantId: String,
    val title: String,
    val quantity: Int,
    val price: BigDecimal,
    val isSubscription: Boolean = false,
    val subscriptionProduct: Any? = null
)
