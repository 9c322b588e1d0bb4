/*
 * A singleton over the base source that reshapes subscription lines and turns gift cards off.
 * lineItem feeds both createCheckout and updateCheckoutLineItems. pollCheckoutForCompletion
 * re-fetches the checkout through the base's throttled fetchCheckout until an order id appears.
 */
package co.belvirex.app.utils.dataSources.shopify.checkout.legacyrecharge

import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.models.recharge.LegacyRechargeProduct
import co.belvirex.app.utils.dataSources.shopify.BaseShopifyDataSource
import kotlinx.coroutines.delay

/**
 * Checks out a cart with a legacy Recharge subscription: each subscription line carries its
 * delivery interval for Recharge, gift cards and free gifts are not offered, and Recharge completes
 * the order on its side, so the checkout is polled for completion.
 */
object LegacyRechargeCheckoutDataSource : BaseShopifyDataSource() {
    /**
     * Together with the interval, this bounds polling to about 60 × 2 s = 2 minutes, plus fetch
     * time; after that it returns without calling the callback.
     */
    private const val POLL_ATTEMPTS = 60
    private const val POLL_INTERVAL_MS = 2_000L

    override val thanksMessage = "Thank you! Your subscription is confirmed."
    override val supportsFreeGift = false

    override fun supportsGiftCards(anyShopifySubscriptionProductsInCart: Boolean) = false

    /**
     * Returns null without calling the storefront at all.
     */
    override suspend fun applyGiftCard(giftCard: String, id: String): Checkout? = null

    override fun lineItem(item: CartItem) = super.lineItem(item).let { line ->
        val product = item.subscriptionProduct as? LegacyRechargeProduct ?: return line
        // Replaces the line's custom attributes; for example, frequency 2 with unit week yields
        // "2" and "week".
        line.copy(
            customAttributes = mapOf(
                "shipping_interval_frequency" to product.intervalFrequency.toString(),
                "shipping_interval_unit_type" to product.intervalUnit
            )
        )
    }

    override suspend fun pollCheckoutForCompletion(id: String, postCheckoutFinishedEvent: () -> Unit) {
        repeat(POLL_ATTEMPTS) {
            // An empty cart list is enough because only isCompleted is read; returning the
            // callback's result ends polling at once.
            if (fetchCheckout(id, emptyList()).isCompleted) return postCheckoutFinishedEvent()
            delay(POLL_INTERVAL_MS)
        }
    }
}
