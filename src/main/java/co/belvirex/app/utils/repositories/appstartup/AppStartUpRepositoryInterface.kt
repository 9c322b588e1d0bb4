/*
 * Contract for startup work. initialize is a suspend call that may throw
 * AsyncException.NullDataException. The contract also exposes an optional one-shot Google
 * update-type event and a mutable isInitialized flag.
 */
package co.belvirex.app.utils.repositories.appstartup

import co.belvirex.app.models.BelvirexUpdateInfo
import co.belvirex.app.utils.enums.GoogleAppUpdateType
import co.belvirex.app.utils.helpers.SingleLiveEvent
import co.belvirex.app.utils.sealeds.exceptions.AsyncException

interface AppStartUpRepositoryInterface {
    val updateTypeFromGoogleLiveData: SingleLiveEvent<GoogleAppUpdateType>?

    @Throws(AsyncException.NullDataException::class)
    suspend fun initialize(parseNotificationId: String?, externalNotificationId: String?, belvirexUpdateInfo: BelvirexUpdateInfo? = null)
    var isInitialized: Boolean
}
