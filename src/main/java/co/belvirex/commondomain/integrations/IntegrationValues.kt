/*
 * Lists each third-party integration by the string key in value, with an optional endpoint url and
 * version string. Entries with a url pass it as the second positional argument, while entries that
 * need only a version name that argument and leave url at its default.
 */
package co.belvirex.commondomain.integrations

/**
 * A missing url is the empty string, not null, so callers must test for emptiness. A missing
 * version is null.
 */
enum class IntegrationValues(
    val value: String,
    val url: String = "",
    val version: String? = null
) {
    ALGOLIA("algolia"),
    APPSFLYER("appsflyer"),
    APTOS_GIFT_CARD("aptos-giftcard"),
    ATTENTIVE("attentive"),
    BARCODE_SCANNER("barcode-scanner"),
    CART_SYNC("cart-sync", version = "1.0.0"),
    DYNAMIC_VENDOR_LOGOS("dynamic-vendor-logos"),
    FACEBOOK_SDK("facebook-sdk"),
    FIREBASE_ANALYTICS("firebase-analytics"),
    GOOGLE_ANALYTICS_ECOMMERCE("google-analytics-ecommerce"),
    GOOGLE_PLACES("google-places-autocomplete", "https://maps.googleapis.com/maps/api/"),
    FAST_SIMON("instant-search-plus", "https://api.instantsearchplus.com/"),
    HEAP("heap"),
    KLAVIYO("klaviyo", "https://a.klaviyo.com/api/"),
    LOCAL_WISHLIST("belvirex-wishlist"),
    /**
     * The v2 wishlist is its own entry with its own key, not a version on LOCAL_WISHLIST.
     */
    LOCAL_WISHLIST_V2("belvirex-wishlist-v2"),
    LOYALTY_LION("loyalty-lion"),
    LOYALTY_SMILE_ENTERPRISE("smile-enterprise"),
    LOYALTY_SWELL("swell"),
    MULTIPASS("multipass"),
    NOSTO("nosto", "https://api.nosto.com/"),
    OKENDO("okendo", "https://api.okendo.io/v1/"),
    ORDER_TRACKING("order-tracking", version = "1.0.0"),
    PROMO_ENGINE("promo-engine"),
    RECHARGE("recharge"),
    SAILTHRU("sailthru-v2", "https://api.sailthru.com/"),
    /**
     * Shares its url with SAILTHRU, so only value tells the two entries apart.
     */
    SAILTHRU_MARKETING("sailthru-marketing", "https://api.sailthru.com/"),
    SEARCHANISE("searchanise", "https://www.searchanise.com/"),
    SHOPPABLE_INSTAGRAM("shoppable-instagram", "https://foursixty.com/api/v2/"),
    SIMPLISTIC("simplistic-wishlist"),
    SPOT("spot"),
    STAMPED("stamped", "https://stamped.io/api/"),
    STORE_LOCATOR("store-locator"),
    SWYM("swym"),
    SYTE("syte", "https://cdn.syteapi.com/v1.1/"),
    TALKABLE("talkable-v2"),
    TRUST_SPOT("trust-spot", "https://trustspot.io/api/pub/"),
    YOTPO_REVIEWS("yotpo", "https://api.yotpo.com/v1/widget/"),
    YOTPO_UGC("yotpo-ugc", "https://api.yotpo.com/v1/widget/"),
    ORDER_PROTECTION("order-protection", version = "1.0.0")
}
