/*
 * Exposes build and endpoint settings as instance properties: the debug, AppsFlyer and Iterable
 * flags come from BuildConfig, the server URL from a system property with a default, and the
 * remaining values are fixed literals.
 */
package co.belvirex.app.utils.helpers

import co.belvirex.app.BuildConfig

class BuildConfigUtil {
    val isDebugBuild = BuildConfig.DEBUG
    val appsFlyerOneLinkUrl: String = ""
    val isAppsFlyerEnabled: Boolean = BuildConfig.APPSFLYER_ENABLED
    val appsFlyerDevKey: String = ""
    val isIterableEnabled: Boolean = BuildConfig.ITERABLE_ENABLED
    val iterableApiKey: String = ""
    val sailthruScheme: String = "link.store.example"
    val storeDomain: String = "store.example"
    val isBelvirexProd = true

    val appStoreVersion: String = "1 (139)"
    /** The system property belvirex.mobileUrl points the app at another server, e.g. http://127.0.0.1:8080/. */
    val mobileBelvirexUrl: String =
        System.getProperty("belvirex.mobileUrl", "https://api.belvirex.example/api/").removeSuffix("api/")
}
