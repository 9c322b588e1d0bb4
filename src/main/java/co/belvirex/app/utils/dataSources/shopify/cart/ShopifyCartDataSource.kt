/*
 * Overrides only buyerCountry, passing the given ISO code straight to checkoutCreate; a null code
 * still falls back to the base behaviour.
 */
package co.belvirex.app.utils.dataSources.shopify.cart

import co.belvirex.app.utils.dataSources.shopify.BaseShopifyDataSource

/** Checks out through Shopify's cart (cart V2), which prices the checkout for the buyer's country. */
object ShopifyCartDataSource : BaseShopifyDataSource() {
    override fun buyerCountry(isoCode: String?) = isoCode
}
