package co.belvirex.app.utils.dataSources.shopify.checkout.checkout

import co.belvirex.app.utils.dataSources.shopify.BaseShopifyDataSource

/** Checks out through Shopify's checkout, priced for the shop's own country. */
object ShopifyCheckoutDataSource : BaseShopifyDataSource()
