// Stand-in for the GraphClient of Shopify's Mobile Buy SDK (not served by a registry) and for the storefront
// behind it: checkouts are held in memory, and the storefront's work is done here: line totals, discount
// codes, shipping rates for an address, gift card balances, note and attributes, completion. Card payment
// is a billing service: its stand-in declines every card until a test sets cardPaymentsAccepted.
package com.shopify.buy3

import com.shopify.buy3.Storefront.Checkout
import com.shopify.buy3.Storefront.CheckoutPayload
import com.shopify.buy3.Storefront.ShippingRate
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * The SDK's GraphClient is created for a shop and access token and sends GraphQL queries and
 * mutations over the network as calls to execute or enqueue with a callback. This stub has no such
 * calls and offers one synchronous method per checkout operation, answered from memory.
 */
class GraphClient(
    private val shopCountryCode: String = "US",
    private val currencyCode: String = "USD",
    private val maxCallsPerSecond: Int = 50
) {
    /** The shop's discount codes, upper case, each with its percentage off the subtotal. */
    val discountCodes = mutableMapOf<String, Int>()

    /** The shop's gift cards, by code, with their balances. */
    val giftCardBalances = mutableMapOf<String, BigDecimal>()

    private val checkouts = mutableMapOf<String, Checkout>()
    private val calls = ArrayDeque<Long>()
    private var nextId = 1

    fun checkout(id: String): Checkout = call { find(id) }

    fun checkoutCreate(
        lineItems: List<Storefront.LineItem>,
        email: String?,
        buyerCountryCode: String?,
        customAttributes: Map<String, String>
    ) = mutate("checkout-${nextId++}", create = true) {
        checkEmail(email)
        it.copy(lineItems = lineItems, email = email, buyerCountryCode = buyerCountryCode, customAttributes = customAttributes)
    }

    fun checkoutLineItemsReplace(id: String, lineItems: List<Storefront.LineItem>) =
        mutate(id) { it.copy(lineItems = lineItems.filter { line -> line.quantity > 0 }) }

    fun checkoutEmailUpdate(id: String, email: String) = mutate(id) { checkEmail(email); it.copy(email = email) }

    fun checkoutAttributesUpdate(id: String, note: String?, customAttributes: Map<String, String>?) = mutate(id) {
        if (customAttributes.orEmpty().keys.any { key -> key.isBlank() }) fail("Attribute key can't be blank")
        it.copy(note = note ?: it.note, customAttributes = customAttributes ?: it.customAttributes)
    }

    fun checkoutShippingAddressUpdate(id: String, address: Storefront.MailingAddress) = mutate(id) {
        if (address.address1.isNullOrBlank() || address.zip.isNullOrBlank() || address.countryCode.isNullOrBlank()) {
            fail("Address is incomplete")
        }
        it.copy(shippingAddress = address)
    }

    fun checkoutShippingLineUpdate(id: String, shippingRateHandle: String) = mutate(id) {
        it.copy(shippingLine = it.availableShippingRates.find { rate -> rate.handle == shippingRateHandle }
            ?: fail("Shipping rate isn't available for this address"))
    }

    fun checkoutDiscountCodeApply(id: String, code: String) = mutate(id) {
        val key = code.uppercase()
        if (key !in discountCodes) fail("Discount code isn't valid")
        it.copy(discountCodes = (it.discountCodes + key).distinct())
    }

    fun checkoutDiscountCodeRemove(id: String, code: String) = mutate(id) { it.copy(discountCodes = it.discountCodes - code.uppercase()) }

    fun checkoutGiftCardApply(id: String, code: String) = mutate(id) {
        if ((giftCardBalances[code] ?: BigDecimal.ZERO).signum() <= 0) fail("Gift card is invalid or used up")
        it.copy(giftCards = (it.giftCards + code).distinct())
    }

    /**
     * In the Storefront API, card payments carry a session id from Shopify's card vault rather
     * than card details. This stub takes the number and expiry directly and checks only amount,
     * currency and expiry.
     */
    fun checkoutCompleteWithCreditCard(id: String, payment: Storefront.CreditCardPayment) = mutate(id) {
        checkReady(it)
        if (payment.amount.compareTo(it.paymentDue) != 0 || payment.currencyCode != it.currencyCode) {
            fail("Payment amount doesn't match the checkout")
        }
        val now = Calendar.getInstance()
        if (payment.expiryYear * 12 + payment.expiryMonth < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            fail("Card is expired")
        }
        if (!cardPaymentsAccepted) fail("Card was declined")
        complete(it)
    }

    fun checkoutCompleteFree(id: String) = mutate(id) {
        checkReady(it)
        if (it.paymentDue.signum() != 0) fail("Payment is required")
        complete(it)
    }

    private fun complete(checkout: Checkout): Checkout {
        giftCardShares(checkout.giftCards, checkout.paymentDue + checkout.giftCardsAmount)
            .forEach { (code, share) -> giftCardBalances[code] = giftCardBalances.getValue(code) - share }
        return checkout.copy(orderId = "order-${nextId++}")
    }

    private fun checkReady(checkout: Checkout) {
        if (checkout.lineItems.isEmpty()) fail("Checkout has no items")
        if (checkout.shippingLine == null) fail("Select a shipping rate")
    }

    private fun checkEmail(email: String?) {
        if (email != null && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail("Email is invalid")
    }

    /** Sums the checkout again: subtotal, discounts, the shipping rates for its address, gift cards. */
    private fun priced(checkout: Checkout): Checkout {
        val subtotal = checkout.lineItems.sumOf { it.unitPrice * it.quantity.toBigDecimal() }
        val percent = checkout.discountCodes.sumOf { discountCodes[it] ?: 0 }.coerceAtMost(100)
        val discounts = (subtotal * percent.toBigDecimal()).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
        val rates = shippingRates(checkout.shippingAddress, subtotal - discounts)
        val shippingLine = checkout.shippingLine?.let { line -> rates.find { it.handle == line.handle } }
        val total = subtotal - discounts + (shippingLine?.price ?: BigDecimal.ZERO)
        val giftCards = giftCardShares(checkout.giftCards, total).values.fold(BigDecimal.ZERO, BigDecimal::add)
        return checkout.copy(
            subtotalPrice = subtotal, totalDiscounts = discounts, availableShippingRates = rates,
            shippingLine = shippingLine, giftCardsAmount = giftCards, paymentDue = total - giftCards
        )
    }

    private fun giftCardShares(codes: List<String>, total: BigDecimal): Map<String, BigDecimal> {
        var left = total
        return codes.associateWith { code -> (giftCardBalances[code] ?: BigDecimal.ZERO).min(left).also { left -= it } }
    }

    /** Standard is free from FREE_SHIPPING_FROM within the shop's country; elsewhere one international rate. */
    private fun shippingRates(address: Storefront.MailingAddress?, total: BigDecimal): List<ShippingRate> = when {
        address == null -> emptyList()
        address.countryCode.equals(shopCountryCode, ignoreCase = true) -> listOf(
            ShippingRate("standard", "Standard", if (total >= FREE_SHIPPING_FROM) BigDecimal.ZERO else BigDecimal("5.00")),
            ShippingRate("express", "Express", BigDecimal("15.00"))
        )
        else -> listOf(ShippingRate("international", "International", BigDecimal("25.00")))
    }

    private fun mutate(id: String, create: Boolean = false, change: (Checkout) -> Checkout): CheckoutPayload = call {
        try {
            val current = if (create) Checkout(id, currencyCode = currencyCode) else find(id)
            if (current.orderId != null) fail("Checkout is already completed")
            priced(change(current)).let { checkouts[id] = it; CheckoutPayload(it) }
        } catch (e: UserError) {
            CheckoutPayload(null, listOf(e.message.orEmpty()))
        }
    }

    private fun find(id: String) = checkouts[id] ?: throw GraphError.Unknown("No checkout $id")

    @Synchronized
    private fun <T> call(block: () -> T): T {
        val now = System.currentTimeMillis()
        while (calls.isNotEmpty() && now - calls.first() >= 1000) calls.removeFirst()
        if (calls.size >= maxCallsPerSecond) throw GraphError.Throttled()
        calls.addLast(now)
        return block()
    }

    private class UserError(message: String) : Exception(message)

    private fun fail(message: String): Nothing = throw UserError(message)

    companion object {
        private val FREE_SHIPPING_FROM = BigDecimal(50)

        /** The card gateway's stand-in: unpaid (declined) unless a test's own call sets this. */
        @Volatile
        var cardPaymentsAccepted = false
    }
}
