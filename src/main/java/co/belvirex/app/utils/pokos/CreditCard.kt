/*
 * Card number and expiry fed into the storefront credit-card payment.
 */
package co.belvirex.app.utils.pokos

data class CreditCard(
    val number: String,
    val expiryMonth: Int,
    val expiryYear: Int
)
