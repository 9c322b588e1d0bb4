/*
 * Loads remote app configuration for an app id and publishes it as AppConfigData through LiveData.
 * Each result combines the QA bottom-nav feature flag with converted title bar and navigation
 * sections. The data source is built lazily through the dataSource getter, and only when
 * AppConfigDataSource reports it is enabled. Without one, fetches still publish data, with the
 * flag set and title and navigation null.
 */
package co.belvirex.app.utils.repositories.appconfig

import androidx.lifecycle.MutableLiveData
import co.belvirex.app.utils.dataSources.appconfig.AppConfigDataSource
import co.belvirex.app.utils.dataSources.appconfig.AppConfigDataSourceInterface
import co.belvirex.commondomain.appconfig.toNavigationConfig
import co.belvirex.commondomain.appconfig.toTitleBarConfig
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.pokos.appconfig.AppConfigData

class AppConfigRepository : AppConfigRepositoryInterface {
    override val appConfigDataLiveData = MutableLiveData<AppConfigData>()

    /*
    |--------------------------------------------------------------------------
    | Dependencies
    |--------------------------------------------------------------------------
    */
    // Created on first access; stays null while the data source is disabled
    private var dataSource: AppConfigDataSourceInterface? = null
        get() {
            // A null result is not cached, so each access calls setDataSource again and re-checks
            // isEnabled. A source that becomes enabled later is created on the next fetch.
            if (field == null) {
                field = setDataSource()
            }
            return field
        }

    /*
    |--------------------------------------------------------------------------
    | API Methods
    |--------------------------------------------------------------------------
    */
    override suspend fun fetchConfiguration(appId: String) {
        val result = dataSource?.fetchConfiguration(appId)
        // postValue lets this suspend function run off the main thread. Several posts made before
        // the main thread dispatches may reach observers only as the last value.
        appConfigDataLiveData.postValue(
            AppConfigData(
                appConfigEnabled = FeatureFlagRepository.isQaBottomNavEnabled(),
                title = result?.titlebar?.toTitleBarConfig(),
                navigation = result?.navigation?.toNavigationConfig()
            )
        )
    }

    /*
    |--------------------------------------------------------------------------
    | Toggles
    |--------------------------------------------------------------------------
    */
    override val navigateByBottomTab: Boolean
        get() = FeatureFlagRepository.isQaBottomNavEnabled()
    /*
    |--------------------------------------------------------------------------
    | Data Sources
    |--------------------------------------------------------------------------
    */
    private fun setDataSource(): AppConfigDataSource? {
        return if (AppConfigDataSource.isEnabled()) {
            AppConfigDataSource()
        } else null
    }
}
