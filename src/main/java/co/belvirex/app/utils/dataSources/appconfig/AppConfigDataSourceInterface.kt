package co.belvirex.app.utils.dataSources.appconfig

import co.belvirex.commondomain.appconfig.AppConfigResponse

/**
 * Interface for fetching app configuration data.
 */
interface AppConfigDataSourceInterface {
    /**
     * Fetches the app configuration from the data source.
     * @param appId The app ID.
     * @return The AppConfigResponse if successful, null otherwise.
     */
    suspend fun fetchConfiguration(appId: String?): AppConfigResponse?
}
