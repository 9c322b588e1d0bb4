// Stand-in for the Storefront types of Shopify's Mobile Buy SDK (not served by a registry): the checkout
// data that the in-memory GraphClient keeps and answers with.
package com.shopify.buy3

import java.math.BigDecimal

/**
 * In the SDK, Storefront is generated from the GraphQL schema and holds query builders as well as
 * response types. This stub keeps only plain data classes that GraphClient fills in directly.
 */
object Storefront {
    data class LineItem(
        val variantId: String,
        val title: String,
        val quantity: Int,
        val unitPrice: BigDecimal,
        val customAttributes: Map<String, String> = emptyMap()
    )

    data class MailingAddress(
        val firstName: String? = null,
        val lastName: String? = null,
        val address1: String? = null,
        val city: String? = null,
        val province: String? = null,
        val zip: String? = null,
        val countryCode: String? = null
    )

    data class ShippingRate(val handle: String, val title: String, val price: BigDecimal)

    data class CreditCardPayment(
        val amount: BigDecimal,
        val currencyCode: String,
        val billingAddress: MailingAddress,
        val cardNumber: String,
        val expiryMonth: Int,
        val expiryYear: Int
    )

    /** The amounts are the storefront's own sums of the rest. */
    data class Checkout(
        val id: String,
        val lineItems: List<LineItem> = emptyList(),
        val email: String? = null,
        val buyerCountryCode: String? = null,
        val note: String? = null,
        val customAttributes: Map<String, String> = emptyMap(),
        val shippingAddress: MailingAddress? = null,
        val availableShippingRates: List<ShippingRate> = emptyList(),
        val shippingLine: ShippingRate? = null,
        val discountCodes: List<String> = emptyList(),
        val giftCards: List<String> = emptyList(),
        val subtotalPrice: BigDecimal = BigDecimal.ZERO,
        val totalDiscounts: BigDecimal = BigDecimal.ZERO,
        val giftCardsAmount: BigDecimal = BigDecimal.ZERO,
        val paymentDue: BigDecimal = BigDecimal.ZERO,
        val currencyCode: String = "USD",
        val orderId: String? = null
    )

    /** A mutation's answer: the checkout as it now stands, or the user errors that stopped it. */
    data class CheckoutPayload(val checkout: Checkout?, val userErrors: List<String> = emptyList())
}
