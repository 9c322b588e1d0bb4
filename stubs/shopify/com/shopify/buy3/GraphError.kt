// Stand-in for the errors of Shopify's Mobile Buy SDK (not served by a registry): a storefront call that failed.
package com.shopify.buy3

sealed class GraphError(message: String) : Exception(message) {
    /** The storefront could not carry out the call, e.g. for a checkout it doesn't hold. */
    class Unknown(message: String) : GraphError(message)

    /** More calls than the storefront takes in a second; the call may be made again shortly. */
    class Throttled : GraphError("Throttled")
}
