/*
 * initialize builds the API service for the app id, stores the fetched settings in the shared
 * configuration object, and only then marks the repository initialized. Because the settings live
 * in a global, any later reader depends on initialize having run.
 */
package co.belvirex.app.utils.repositories.appstartup

import co.belvirex.app.models.BelvirexUpdateInfo
import co.belvirex.app.utils.dataSources.appconfig.AppConfigDataSource
import co.belvirex.app.utils.enums.GoogleAppUpdateType
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.sealeds.exceptions.AsyncException
import co.belvirex.commondomain.global.BelvirexConfiguration

/**
 * Loads the app settings, with their feature flags, from the Belvirex mobile API into
 * [BelvirexConfiguration.app].
 */
class AppStartUpRepository(private val appId: String) : AppStartUpRepositoryInterface {

    /**
     * Always null in this implementation, so there is never an update type to observe.
     */
    override val updateTypeFromGoogleLiveData: SingleLiveEvent<GoogleAppUpdateType>? = null

    /**
     * Stays false until a settings load has succeeded.
     */
    override var isInitialized: Boolean = false

    override suspend fun initialize(
        parseNotificationId: String?,
        externalNotificationId: String?,
        belvirexUpdateInfo: BelvirexUpdateInfo?
    ) {
        val service = AppConfigDataSource.createService(appId)
        // A response without a body throws NullDataException; BelvirexConfiguration.app then keeps
        // its previous value and isInitialized stays false.
        BelvirexConfiguration.app = service.fetchAppSettings().body() ?: throw AsyncException.NullDataException()
        // Set only after the settings have been stored.
        isInitialized = true
    }
}
