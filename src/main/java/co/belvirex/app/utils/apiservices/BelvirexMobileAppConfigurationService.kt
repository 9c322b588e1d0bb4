/*
 * Retrofit interface with two GET calls: fetchAppConfig yields the parsed body directly, while
 * fetchAppSettings returns the whole Response so callers inspect body() themselves.
 */
package co.belvirex.app.utils.apiservices

import co.belvirex.commondomain.appconfig.AppConfigResponse
import co.belvirex.commondomain.pokos.app.AppSettings
import retrofit2.Response
import retrofit2.http.GET

/**
 * The Belvirex mobile API; the app is named by the X-belvirex-app-id header on every request.
 */
interface BelvirexMobileAppConfigurationService {
    @GET("api/app/config")
    suspend fun fetchAppConfig(): AppConfigResponse?

    /** An app id that the API doesn't know gets no body. */
    @GET("api/app/settings")
    suspend fun fetchAppSettings(): Response<AppSettings>
}
