/*
 * Contract for a repository that fetches app configuration by app id into observable LiveData and
 * reports whether navigation uses bottom tabs.
 */
package co.belvirex.app.utils.repositories.appconfig

import androidx.lifecycle.LiveData
import co.belvirex.commondomain.pokos.appconfig.AppConfigData

interface AppConfigRepositoryInterface {
    val appConfigDataLiveData: LiveData<AppConfigData>
    /*
    |--------------------------------------------------------------------------
    | API Methods
    |--------------------------------------------------------------------------
    */
    suspend fun fetchConfiguration(appId: String)

    val navigateByBottomTab: Boolean
}
