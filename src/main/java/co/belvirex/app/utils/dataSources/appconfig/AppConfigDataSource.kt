/*
 * Fetches the app configuration over HTTP. fetchConfiguration first builds a Retrofit service
 * through the companion's createService. That service reads the base URL and app version from
 * BuildConfigUtil and attaches the app id, version and device OS headers. fetchConfiguration then
 * calls fetchAppConfig on it. Any exception from that call is logged with its message and becomes
 * null, but an exception thrown while building the service is not caught.
 */
package co.belvirex.app.utils.dataSources.appconfig

import co.belvirex.app.utils.apiservices.BelvirexMobileAppConfigurationService
import co.belvirex.app.utils.helpers.BuildConfigUtil
import co.belvirex.app.utils.helpers.RetrofitHelper
import co.belvirex.commondomain.appconfig.AppConfigResponse
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.utilities.LogInterface
import co.belvirex.utilities.Logger
import co.belvirex.utilities.Logger.TAG

class AppConfigDataSource(
    private val logger: LogInterface = Logger,
    private val retrofitHelper: RetrofitHelper = RetrofitHelper
) : AppConfigDataSourceInterface {

    override suspend fun fetchConfiguration(appId: String?): AppConfigResponse? {
        val service = createService(appId, retrofitHelper)
        // Only the network call itself is guarded; failures are logged and yield null.
        return try {
            service.fetchAppConfig()
        } catch (e: Exception) {
            logger.logError(this.TAG, e.message, e)
            null
        }
    }

    companion object {
        /**
         * The Belvirex mobile API service for the app, as the app-config and start-up loads share it.
         */
        fun createService(
            appId: String?,
            retrofitHelper: RetrofitHelper = RetrofitHelper
        ): BelvirexMobileAppConfigurationService {
            val baseUrl = BuildConfigUtil().mobileBelvirexUrl
            // appId is passed through as a header value even when it is null, and the OS header is
            // always the fixed string android.
            val headers = listOf(
                Pair("X-belvirex-app-id", appId),
                Pair("X-belvirex-app-version", BuildConfigUtil().appStoreVersion),
                Pair("X-belvirex-device-os", "android")
            )
            return retrofitHelper.createClient(baseUrl, headers)
                .create(BelvirexMobileAppConfigurationService::class.java)
        }

        /**
         * Reads the QA bottom-nav feature flag, which fetchConfiguration never consults.
         */
        fun isEnabled(): Boolean {
            return FeatureFlagRepository.isQaBottomNavEnabled()
        }
    }
}
