/*
 * Exercises the checkout data sources against a storefront whose discount codes and gift card
 * balances the tests set directly. Covered are factory selection, a full checkout with discount,
 * shipping and gift card, refusals turned into messages, legacy recharge subscriptions and
 * throttled retries. The configuration and the card flag are process-wide, so tests set them
 * directly and reset them afterwards.
 */
package co.belvirex.app.utils.dataSources

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.CheckoutAddress
import co.belvirex.app.models.recharge.LegacyRechargeProduct
import co.belvirex.app.utils.dataSources.checkout.CheckoutDataSourceFactory
import co.belvirex.app.utils.dataSources.shopify.BaseShopifyDataSource
import co.belvirex.app.utils.dataSources.shopify.cart.ShopifyCartDataSource
import co.belvirex.app.utils.dataSources.shopify.checkout.checkout.ShopifyCheckoutDataSource
import co.belvirex.app.utils.dataSources.shopify.checkout.legacyrecharge.LegacyRechargeCheckoutDataSource
import co.belvirex.app.utils.pokos.CreditCard
import co.belvirex.app.utils.pokos.UserException
import co.belvirex.commondomain.global.BelvirexConfiguration
import co.belvirex.commondomain.pokos.app.AppAccess
import co.belvirex.commondomain.pokos.app.AppSettings
import com.shopify.buy3.GraphClient
import com.shopify.buy3.GraphError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import java.math.BigDecimal

class CheckoutDataSourcesTest {
    /**
     * InstantTaskExecutorRule runs LiveData updates synchronously on the test thread, so observed
     * states arrive in order.
     */
    @get:Rule
    val liveData = InstantTaskExecutorRule()

    /**
     * Two mugs at 12.00 plus one shirt at 30.00 give the 54.00 subtotal checked below.
     */
    private val mug = CartItem("mug", "Mug", 2, BigDecimal("12.00"))
    private val shirt = CartItem("shirt", "Shirt", 1, BigDecimal("30.00"))
    private val coffee = CartItem("coffee", "Coffee", 1, BigDecimal("20.00"), isSubscription = true, subscriptionProduct = LegacyRechargeProduct(2, "week"))
    private val home = CheckoutAddress("Ann", "Lee", "1 Main St", "Springfield", "IL", "62701", "US")
    private val card = CreditCard("4242424242424242", 12, 2099)

    /**
     * The configuration and the card flag are global, so each test leaves them null and false for
     * the next.
     */
    @After
    fun reset() {
        BelvirexConfiguration.app = null
        GraphClient.cardPaymentsAccepted = false
    }

    @Test
    fun factoryPicksLegacyRechargeFirstThenCartV2ThenCheckout() {
        BelvirexConfiguration.app = AppSettings(AppAccess(isCartV2DevEnabled = true))
        // A subscription with a recharge product wins even with cart v2 on. The same cart without
        // that product goes to the cart source, and with no configuration a plain cart uses the
        // checkout source. The sources are singletons, hence assertSame.
        assertSame(LegacyRechargeCheckoutDataSource, CheckoutDataSourceFactory.dataSourceForCart(listOf(mug, coffee)))
        assertSame(ShopifyCartDataSource, CheckoutDataSourceFactory.dataSourceForCart(listOf(mug, coffee.copy(subscriptionProduct = null))))
        BelvirexConfiguration.app = null
        assertSame(ShopifyCheckoutDataSource, CheckoutDataSourceFactory.dataSourceForCart(listOf(mug)))
    }

    @Test
    fun cartChecksOutFromCreateToCompletion() = runBlocking<Unit> {
        val source = ShopifyCheckoutDataSource
        // SAVE10 maps to 10, which takes 5.40 off 54.00; the gift card starts at 100.00.
        BaseShopifyDataSource.storefront.discountCodes["SAVE10"] = 10
        BaseShopifyDataSource.storefront.giftCardBalances["GIFT100"] = BigDecimal("100.00")
        val items = listOf(mug, shirt)
        var checkout = source.createCheckout(items, userEmail = "ann@example.com")
        assertEquals(BigDecimal("54.00"), checkout.subtotalPrice)

        checkout = source.updateCheckout(checkout.id, home)
        // Before the discount the cheaper rate is free; after it, that rate costs 5.00.
        assertEquals(listOf("0", "15.00"), checkout.availableShippingRates.map { it.price.toPlainString() })
        checkout = source.applyDiscount(checkout, "save10")
        // Applying "save10" and then reapplying "SAVE10" still yields a single 5.40 discount, not
        // two.
        checkout = source.reapplyDiscounts(checkout, listOf("SAVE10"))
        assertEquals(listOf("5.00", "15.00"), source.fetchShippingRates(checkout).availableShippingRates.map { it.price.toPlainString() })
        checkout = source.updateCheckout(checkout, checkout.availableShippingRates.first())
        checkout = source.updateCheckout(checkout.id, "ann.lee@example.com")
        checkout = source.updateCheckoutNote(checkout.id, "Leave at the door")
        checkout = source.updateCheckoutCustomAttributesWithEDD(checkout.id, listOf(mapOf("EDD" to "2026-12-20")), checkout)
        assertEquals(BigDecimal("5.40"), checkout.totalDiscounts)
        // Payment due is 54.00 − 5.40 + 5.00 shipping = 53.60, so the free completion below
        // returns null.
        assertEquals(BigDecimal("53.60"), checkout.paymentDue)
        assertNull(source.completeFreeCheckout(checkout, items))

        checkout = source.applyGiftCard("GIFT100", checkout.id)!!
        // With the gift card covering the 53.60, free completion succeeds and keeps the EDD
        // attribute, and the card is left with 46.40.
        checkout = source.completeFreeCheckout(checkout, items)!!
        assertEquals(true, checkout.isCompleted)
        assertEquals(mapOf("EDD" to "2026-12-20"), checkout.customAttributes)
        assertEquals(BigDecimal("46.40"), BaseShopifyDataSource.storefront.giftCardBalances["GIFT100"])
        assertEquals(checkout, source.fetchCheckout(checkout.id, items))
    }

    @Test
    fun refusalsComeBackAsUserExceptionsAndAnUnknownCheckoutAsGraphError() = runBlocking<Unit> {
        val source = ShopifyCartDataSource
        val checkout = source.createCheckout(listOf(mug), buyerIdentityCountryIsoCode = "CA")
        // Runs a suspending call, expects a UserException and returns its message for comparison.
        val message = { call: suspend () -> Unit -> assertThrows(UserException::class.java) { runBlocking { call() } }.message }
        assertEquals("Discount code isn't valid", message { source.applyDiscount(checkout, "NOPE") })
        assertEquals("Email is invalid", message { source.updateCheckout(checkout.id, "ann") })
        // Completing with no shipping rate chosen is refused with this message.
        assertEquals("Select a shipping rate", message { source.completeCheckoutWithCreditCard(checkout, card, listOf(mug), home, "USD") {} })

        // A Canadian address offers exactly one rate, which single() relies on.
        val abroad = source.updateCheckout(checkout.id, home.copy(countryCode = "CA"))
        val priced = source.updateCheckout(abroad, abroad.availableShippingRates.single())
        // This test never enables card payments, and the declined card comes back as a
        // UserException.
        assertEquals("Card was declined", message { source.completeCheckoutWithCreditCard(priced, card, listOf(mug), home, "USD") {} })
        // An unknown id is not a user refusal and surfaces as GraphError.Unknown.
        assertThrows(GraphError.Unknown::class.java) { runBlocking { source.fetchCheckout("missing", emptyList()) } }
    }

    @Test
    fun legacyRechargeSendsTheIntervalOffersNoGiftCardsAndPollsForCompletion() = runBlocking<Unit> {
        val source = LegacyRechargeCheckoutDataSource
        // Legacy recharge offers neither free gifts nor gift cards, while the Shopify checkout
        // allows gift cards only when passed false.
        assertEquals(listOf(false, false), listOf(source.supportsFreeGift, source.supportsGiftCards(false)))
        assertEquals(listOf(true, false), listOf(ShopifyCheckoutDataSource.supportsGiftCards(false), ShopifyCheckoutDataSource.supportsGiftCards(true)))
        var checkout = source.createCheckout(listOf(coffee))
        val interval = mapOf("shipping_interval_frequency" to "2", "shipping_interval_unit_type" to "week")
        // The interval reaches the storefront as line item attributes: frequency "2" and unit
        // "week".
        assertEquals(interval, BaseShopifyDataSource.storefront.checkout(checkout.id).lineItems.single().customAttributes)
        // Gift cards are refused by returning null rather than by throwing.
        assertNull(source.applyGiftCard("GIFT100", checkout.id))
        checkout = source.updateCheckout(checkout.id, home)
        checkout = source.updateCheckout(checkout, checkout.availableShippingRates.single { it.handle == "standard" })
        // Card payments must be accepted for completion to go through.
        GraphClient.cardPaymentsAccepted = true
        source.completeCheckoutWithCreditCard(checkout, card, listOf(coffee), home, "USD") {}
        var finished = false
        source.pollCheckoutForCompletion(checkout.id) { finished = true }
        // The polling call has already run the completion callback by the time it returns.
        assertEquals(true, finished)
    }

    @Test
    fun aThrottledCallIsMadeAgainWhileTheLiveDataSaysSo() = runBlocking<Unit> {
        // The client allows one call per second, and createCheckout uses it, so the next update is
        // throttled and retried.
        val source = object : BaseShopifyDataSource(GraphClient(maxCallsPerSecond = 1)) {}
        val checkout = source.createCheckout(listOf(mug))
        val states = mutableListOf<Boolean>()
        source.isCheckoutBeingThrottledLiveData.observeForever { states += it }
        var retries = 0
        source.updateCheckoutLineItems(checkout, listOf(shirt)) { retries++ }
        assertEquals(1, retries)
        // The states read not throttled, throttled, then cleared, with one retry in between.
        assertEquals(listOf(false, true, false), states)
    }
}
