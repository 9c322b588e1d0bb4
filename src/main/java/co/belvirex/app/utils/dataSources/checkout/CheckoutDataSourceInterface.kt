/*
 * Declares the operations a checkout backend offers: creating a checkout from cart items, updating
 * it with an address, shipping rate, line items, email, note or custom attributes, handling
 * discounts and gift cards, and completing it by card or for free. Most operations are suspend
 * functions that return an updated Checkout, which the caller passes into the next call. Three
 * members have default bodies: applyGiftCard returns null, cancelCreateCheckout does nothing, and
 * pollCheckoutForCompletion returns without calling its callback, so implementations that do not
 * override them get no-op behavior.
 */
package co.belvirex.app.utils.dataSources.checkout

import androidx.lifecycle.MutableLiveData
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.models.checkout.CheckoutAddress
import co.belvirex.app.models.checkout.ShippingRate
import co.belvirex.app.utils.pokos.CreditCard
import co.belvirex.app.utils.pokos.UserException
import com.shopify.buy3.GraphError

interface CheckoutDataSourceInterface {
    /**
     * Creates a checkout for the cart provided.
     */
    suspend fun createCheckout(
        cartItems: List<CartItem>,
        userEmail: String? = null,
        buyerIdentityCountryIsoCode: String? = null,
        queueToken: String? = null,
        checkoutCustomAttributes: HashMap<String, String>? = null
    ): Checkout

    /**
     * Updates the provided checkout with the provided address.
     */
    suspend fun updateCheckout(id: String, address: CheckoutAddress): Checkout

    /**
     * Updates the provided checkout with the selected shipping rate.
     */
    suspend fun updateCheckout(checkout: Checkout, shippingRate: ShippingRate): Checkout

    suspend fun updateCheckoutLineItems(
        checkout: Checkout,
        items: List<CartItem>,
        doOnRetry: (() -> Unit)? = null,
    ): Checkout

    suspend fun updateCheckout(id: String, email: String): Checkout

    @Throws(UserException::class)
    suspend fun updateCheckoutNote(id: String, merchantNote: String): Checkout

    @Throws(UserException::class)
    suspend fun updateCheckoutCustomAttributesWithEDD(
        id: String,
        eddNote: List<Map<String, String>>,
        checkout: Checkout,
    ): Checkout

    suspend fun applyGiftCard(giftCard: String, id: String): Checkout? = null

    @Throws(UserException::class, GraphError.Unknown::class)
    suspend fun completeCheckoutWithCreditCard(
        checkout: Checkout,
        creditCard: CreditCard,
        cartProducts: List<CartItem>,
        billingAddress: CheckoutAddress,
        currencyCode: String,
        showSecurePaymentChallenge: (String) -> Unit,
    ): Checkout

    suspend fun fetchCheckout(id: String, cartItems: List<CartItem>): Checkout
    suspend fun fetchShippingRates(checkout: Checkout): Checkout
    suspend fun applyDiscount(checkout: Checkout, discountCodeToAdd: String): Checkout
    suspend fun reapplyDiscounts(checkout: Checkout, discountsToKeep: List<String>): Checkout
    suspend fun removeDiscount(codeToRemove: String, checkout: Checkout): Checkout
    /**
     * Unlike card completion, this may return null instead of a Checkout.
     */
    suspend fun completeFreeCheckout(checkout: Checkout, cartProducts: List<CartItem>): Checkout?
    fun cancelCreateCheckout() { } // By default, creates cannot be canceled.
    val thanksMessage: String
    val supportsFreeGift: Boolean
    /**
     * Being MutableLiveData, it lets callers both observe the throttling flag and post new values
     * to it.
     */
    val isCheckoutBeingThrottledLiveData: MutableLiveData<Boolean>

    //region Discounts and gift cards
    fun supportsDiscounts(anyShopifySubscriptionProductsInCart: Boolean): Boolean
    /**
     * Gift card support, like discount support above, depends on whether the cart holds Shopify
     * subscription products, so the answer can change from cart to cart.
     */
    fun supportsGiftCards(anyShopifySubscriptionProductsInCart: Boolean): Boolean
    //endregion

    suspend fun pollCheckoutForCompletion(id: String, postCheckoutFinishedEvent: () -> Unit) = Unit
}
