/*
 * Holds the string constants used as HTTP header names and media types, grouped by the service
 * they go with; each is a const val, so its value is inlined at compile time.
 */
package co.belvirex.commondomain.constants

object NetworkConstants {
    const val CONTENT_TYPE_HEADER = "Content-Type"
    const val ACCEPT_HEADER = "Accept"
    const val APPLICATION_JSON = "application/json"

    const val X_AUTHORIZATION_HEADER = "X-Authorization"

    const val APPLICATION_ID_HEADER = "X-belvirex-app-id"
    const val APPLICATION_VERSION_HEADER = "X-belvirex-app-version"
    const val DEVICE_OS_HEADER = "X-belvirex-device-os"

    const val PARSE_APPLICATION_ID_HEADER = "X-Parse-Application-Id"

    const val MEDIA_TYPE_FORM_URLENCODED = "application/x-www-form-urlencoded"

    const val BELVIREX_SHOPIFY_API_VERSION_HEADER = "X-Shopify-Api-Version"
    const val SHOPIFY_STOREFRONT_ACCESS_TOKEN_HEADER = "X-Shopify-Storefront-Access-Token"
    const val SHOPIFY_CUSTOMER_ACCESS_TOKEN_HEADER = "X-Shopify-Customer-Access-Token"

    const val AUTHORIZATION_HEADER = "Authorization"

    /**
     * These four values are short lowercase words rather than header-style names, even though
     * their constant names end in HEADER.
     */
    const val BELVIREX_RELEASE_TAG_HEADER = "belvirex"
    const val BELVIREX_SHOPIFY_API_IN_APP_UPDATES_HEADER = "shopifyApi"
    const val BELVIREX_CUSTOM_BLOCKS_HEADER = "customBlocks"
    const val BELVIREX_APP_STORE_HEADER = "appStore"
}
