package co.belvirex.app.models.checkout

/**
 * Empty class declaration with no fields, constructor arguments or methods.
 */
class LocalCheckout
