package co.belvirex.app.utils.dataSources.checkout

import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.recharge.LegacyRechargeProduct
import co.belvirex.app.utils.dataSources.shopify.cart.ShopifyCartDataSource
import co.belvirex.app.utils.dataSources.shopify.checkout.checkout.ShopifyCheckoutDataSource
import co.belvirex.app.utils.dataSources.shopify.checkout.legacyrecharge.LegacyRechargeCheckoutDataSource
import co.belvirex.commondomain.featureflags.FeatureFlagRepository

object CheckoutDataSourceFactory {

    /**
     * Get the appropriate checkout data source given a cart.
     *
     * @param cartItems CartItems to be checked for a legacy Recharge
     * subscription product.
     * @return The legacy Recharge data source if the first subscription item is a
     * legacy Recharge product, otherwise the cart or checkout data source depending
     * on the cart V2 feature flag.
     */
    fun dataSourceForCart(
        cartItems: List<CartItem>,
    ): CheckoutDataSourceInterface {
        // Only the first subscription item decides the source; later subscription items are
        // ignored. An empty cart or one with no subscriptions gives null here.
        val subscription = cartItems.find { it.isSubscription }
        val isLegacyRecharge = subscription?.subscriptionProduct is LegacyRechargeProduct

        // Order matters: a legacy Recharge subscription wins even when the cart V2 flag is on.
        return when {
            isLegacyRecharge -> LegacyRechargeCheckoutDataSource
            FeatureFlagRepository.isCartV2DevEnabled() -> ShopifyCartDataSource
            else -> ShopifyCheckoutDataSource
        }
    }
}
