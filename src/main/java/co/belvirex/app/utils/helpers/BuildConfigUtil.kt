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
    val mobileBelvirexUrl: String = "https://api.belvirex.example/api/".removeSuffix("api/")
}
