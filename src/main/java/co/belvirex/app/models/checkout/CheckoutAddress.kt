/*
 * An address whose fields are all optional and default to null, so partial addresses can be built.
 */
package co.belvirex.app.models.checkout

data class CheckoutAddress(
    val firstName: String? = null,
    val lastName: String? = null,
    val address1: String? = null,
    val city: String? = null,
    val province: String? = null,
    val zip: String? = null,
    val countryCode: String? = null
)
