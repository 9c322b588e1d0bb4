/*
 * Every mutating call goes through mutate. It runs the storefront call under throttled, turns the
 * first user error into an exception, and maps the returned storefront checkout into the app's
 * Checkout, reusing matching cart items by variant id. Reads go through throttled alone.
 * Subclasses change behaviour through the open lineItem and buyerCountry hooks and the open flags.
 * All sources share the one storefront client in the companion, while each source instance has its
 * own throttle live data.
 */
package co.belvirex.app.utils.dataSources.shopify

import androidx.lifecycle.MutableLiveData
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.models.checkout.CheckoutAddress
import co.belvirex.app.models.checkout.ShippingRate
import co.belvirex.app.utils.dataSources.checkout.CheckoutDataSourceInterface
import co.belvirex.app.utils.pokos.CreditCard
import co.belvirex.app.utils.pokos.UserException
import com.shopify.buy3.GraphClient
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import kotlinx.coroutines.delay

/**
 * The body that the Shopify checkout data sources share: each call goes to the Shopify storefront,
 * its user errors come back as [UserException], and a throttled call is made again after a pause
 * while [isCheckoutBeingThrottledLiveData] holds true.
 */
abstract class BaseShopifyDataSource(private val client: GraphClient = storefront) : CheckoutDataSourceInterface {

    /**
     * Open default; the legacy Recharge source overrides it.
     */
    override val thanksMessage: String = "Thank you for your order!"
    override val supportsFreeGift: Boolean = true
    /**
     * Starts false; throttled sets it true while waiting between retries, and sets it back to
     * false after a retried call succeeds or when retries run out.
     */
    override val isCheckoutBeingThrottledLiveData = MutableLiveData(false)

    /**
     * Discounts are offered whatever the cart holds.
     */
    override fun supportsDiscounts(anyShopifySubscriptionProductsInCart: Boolean) = true

    /** Shopify takes no gift card for subscription products. */
    override fun supportsGiftCards(anyShopifySubscriptionProductsInCart: Boolean) = !anyShopifySubscriptionProductsInCart

    /** The line that this source sends to the storefront for a cart item. */
    protected open fun lineItem(item: CartItem) = Storefront.LineItem(item.variantId, item.title, item.quantity, item.price)

    /** The buyer's country that a new checkout is priced for, or null for the shop's own. */
    protected open fun buyerCountry(isoCode: String?): String? = null

    /**
     * The cart items go to mutate so the returned lines keep their subscription data and other
     * local fields.
     */
    override suspend fun createCheckout(
        cartItems: List<CartItem>,
        userEmail: String?,
        buyerIdentityCountryIsoCode: String?,
        queueToken: String?,
        checkoutCustomAttributes: HashMap<String, String>?
    ) = mutate(cartItems) {
        // A null attribute map is sent as empty; buyerCountry yields null here unless a subclass
        // overrides it.
        client.checkoutCreate(cartItems.map(::lineItem), userEmail, buyerCountry(buyerIdentityCountryIsoCode), checkoutCustomAttributes.orEmpty())
    }

    /**
     * No cart items are passed, so every returned line is rebuilt from storefront data alone, with
     * isSubscription false and no subscriptionProduct.
     */
    override suspend fun updateCheckout(id: String, address: CheckoutAddress) =
        mutate { client.checkoutShippingAddressUpdate(id, address.toMailingAddress()) }

    /**
     * Only the rate's handle is sent; title and price come back from the storefront.
     */
    override suspend fun updateCheckout(checkout: Checkout, shippingRate: ShippingRate) =
        mutate { client.checkoutShippingLineUpdate(checkout.id, shippingRate.handle) }

    /**
     * The only mutation that forwards doOnRetry, so the caller hears of each throttled retry.
     */
    override suspend fun updateCheckoutLineItems(checkout: Checkout, items: List<CartItem>, doOnRetry: (() -> Unit)?) =
        mutate(items, doOnRetry) { client.checkoutLineItemsReplace(checkout.id, items.map(::lineItem)) }

    override suspend fun updateCheckout(id: String, email: String) = mutate { client.checkoutEmailUpdate(id, email) }

    /**
     * Sends only the note, with null in the custom attributes slot.
     */
    override suspend fun updateCheckoutNote(id: String, merchantNote: String) =
        mutate { client.checkoutAttributesUpdate(id, merchantNote, null) }

    /** Each EDD entry becomes a custom attribute beside those the checkout has. */
    override suspend fun updateCheckoutCustomAttributesWithEDD(id: String, eddNote: List<Map<String, String>>, checkout: Checkout) =
        mutate { client.checkoutAttributesUpdate(id, null, checkout.customAttributes + eddNote.flatMap { it.toList() }) }

    /**
     * Declared nullable so subclasses can return null; this version never returns null and throws
     * UserException on a user error instead.
     */
    override suspend fun applyGiftCard(giftCard: String, id: String): Checkout? =
        mutate { client.checkoutGiftCardApply(id, giftCard) }

    override suspend fun completeCheckoutWithCreditCard(
        checkout: Checkout,
        creditCard: CreditCard,
        cartProducts: List<CartItem>,
        billingAddress: CheckoutAddress,
        currencyCode: String,
        showSecurePaymentChallenge: (String) -> Unit
    ) = mutate(cartProducts) {
        // The charged amount is always the snapshot's paymentDue, paired with the currencyCode
        // argument rather than the checkout's own.
        val payment = Storefront.CreditCardPayment(
            checkout.paymentDue, currencyCode, billingAddress.toMailingAddress(),
            creditCard.number, creditCard.expiryMonth, creditCard.expiryYear
        )
        client.checkoutCompleteWithCreditCard(checkout.id, payment)
    }

    /**
     * A read, so it bypasses mutate: user errors are not checked, and no doOnRetry is passed.
     */
    override suspend fun fetchCheckout(id: String, cartItems: List<CartItem>) =
        throttled(null) { client.checkout(id) }.toCheckout(cartItems)

    /**
     * Rates are obtained by re-fetching the whole checkout and reading its availableShippingRates.
     */
    override suspend fun fetchShippingRates(checkout: Checkout) = fetchCheckout(checkout.id, checkout.lineItems)

    override suspend fun applyDiscount(checkout: Checkout, discountCodeToAdd: String) =
        mutate { client.checkoutDiscountCodeApply(checkout.id, discountCodeToAdd) }

    /**
     * Each step starts from the checkout returned by the previous one. For example, codes [A, B]
     * with B kept makes three calls: remove A, remove B, apply B. If a step throws, the later
     * steps never run, and codes already removed stay removed.
     */
    override suspend fun reapplyDiscounts(checkout: Checkout, discountsToKeep: List<String>): Checkout {
        var current = checkout
        // Iterates the original snapshot's codes, not those of current.
        for (code in checkout.discountCodes) current = removeDiscount(code, current)
        for (code in discountsToKeep) current = applyDiscount(current, code)
        return current
    }

    override suspend fun removeDiscount(codeToRemove: String, checkout: Checkout) =
        mutate { client.checkoutDiscountCodeRemove(checkout.id, codeToRemove) }

    /** Null when the storefront refuses, e.g. while a payment is due. */
    override suspend fun completeFreeCheckout(checkout: Checkout, cartProducts: List<CartItem>): Checkout? =
        try {
            mutate(cartProducts) { client.checkoutCompleteFree(checkout.id) }
        } catch (e: UserException) {
            // Only UserException becomes null; a throttle that runs out of retries still
            // propagates.
            null
        }

    /**
     * Shared path for all writes: throttle handling, then a user-error check, then mapping back
     * into Checkout.
     */
    private suspend fun mutate(
        cartItems: List<CartItem> = emptyList(),
        doOnRetry: (() -> Unit)? = null,
        call: () -> Storefront.CheckoutPayload
    ): Checkout {
        val payload = throttled(doOnRetry, call)
        // Only the first user error becomes the exception message; any others are ignored.
        payload.userErrors.firstOrNull()?.let { throw UserException(it) }
        // A payload without user errors must carry a checkout, or this throws
        // NullPointerException. Lines reuse matching cart items: cart item v1 with quantity 1
        // against a storefront line v1 with quantity 3 gives the cart item copied with quantity 3,
        // while an unmatched line becomes a plain CartItem.
        return payload.checkout!!.toCheckout(cartItems)
    }

    /**
     * With MAX_RETRIES 3 the call runs at most four times. Calls one to three throw Throttled,
     * each followed by a 1 s pause; the fourth Throttled makes retries 4, above the limit, so the
     * flag is cleared and the error rethrown after about 3 s of waiting.
     */
    private suspend fun <T> throttled(doOnRetry: (() -> Unit)?, call: () -> T): T {
        var retries = 0
        while (true) {
            try {
                // The flag is touched only when a retry happened, so calls that succeed first time
                // never post to the live data.
                return call().also { if (retries > 0) isCheckoutBeingThrottledLiveData.postValue(false) }
            } catch (e: GraphError.Throttled) {
                if (++retries > MAX_RETRIES) {
                    isCheckoutBeingThrottledLiveData.postValue(false)
                    throw e
                }
                // postValue can be called from any thread; observers see the value on the main
                // thread later.
                isCheckoutBeingThrottledLiveData.postValue(true)
                // Runs before each pause, once per retry.
                doOnRetry?.invoke()
                // Suspends without blocking a thread between attempts.
                delay(RETRY_DELAY_MS)
            }
        }
    }

    /** Lines keep the cart item of their variant where one is given. */
    private fun Storefront.Checkout.toCheckout(cartItems: List<CartItem>) = Checkout(
        id = id,
        lineItems = lineItems.map { line ->
            cartItems.find { it.variantId == line.variantId }?.copy(quantity = line.quantity)
                ?: CartItem(line.variantId, line.title, line.quantity, line.unitPrice)
        },
        email = email,
        note = note,
        customAttributes = customAttributes,
        shippingAddress = shippingAddress?.let {
            // Arguments are positional in CheckoutAddress's declared order, so reordering its
            // fields would silently swap values.
            CheckoutAddress(it.firstName, it.lastName, it.address1, it.city, it.province, it.zip, it.countryCode)
        },
        availableShippingRates = availableShippingRates.map { it.toShippingRate() },
        shippingRate = shippingLine?.toShippingRate(),
        discountCodes = discountCodes,
        giftCards = giftCards,
        subtotalPrice = subtotalPrice,
        totalDiscounts = totalDiscounts,
        giftCardsAmount = giftCardsAmount,
        paymentDue = paymentDue,
        currencyCode = currencyCode,
        orderId = orderId
    )

    /**
     * Both the offered rates and the chosen shipping line map through here.
     */
    private fun Storefront.ShippingRate.toShippingRate() = ShippingRate(handle, title, price)

    /**
     * Positional in the same field order as the CheckoutAddress constructor call above.
     */
    private fun CheckoutAddress.toMailingAddress() =
        Storefront.MailingAddress(firstName, lastName, address1, city, province, zip, countryCode)

    /**
     * Shared by every subclass object, since each uses the default constructor argument.
     */
    companion object {
        /** The Shopify storefront that every source checks out through. */
        val storefront = GraphClient()
        private const val MAX_RETRIES = 3
        // Pause between throttled attempts, in milliseconds.
        private const val RETRY_DELAY_MS = 1_000L
    }
}
