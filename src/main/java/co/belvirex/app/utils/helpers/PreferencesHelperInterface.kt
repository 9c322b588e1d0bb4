/*
 * Declares mutable install, session, cart, checkout, messaging and store state that callers read
 * and assign directly, plus a logout() operation. The interface fixes only the types, so how
 * values are stored, and which of them logout resets, is left to implementations.
 */
package co.belvirex.app.utils.helpers

import co.belvirex.app.analytics.enums.AppLauncherSourceType
import co.belvirex.app.analytics.models.UTMParams
import co.belvirex.app.models.RecentlyViewedItem
import co.belvirex.app.models.app.StoreLocation
import co.belvirex.app.models.cart.PersistableCartItem
import co.belvirex.app.models.checkout.LocalCheckout
import co.belvirex.app.models.user.UserToken
import co.belvirex.commondomain.commerce.BelvirexCountry
import co.belvirex.datamodel.models.wishlist.Wishlist

/**
 * Store of per-install user and session state. Nullable properties can be unset, while the Boolean
 * flags and belvirexCountry always return a value.
 */
interface PreferencesHelperInterface {

    /**
     * Dates here and in smsOptInCloseDate and flexibleUpdateCancelledDate are typed as String, so
     * their format is whatever the implementation writes and reads back.
     */
    var firstLaunchDate: String?
    var appId: String?
    var belvirexAuthToken: String?
    var ctkHash: String?
    var userAccountCreationTime: Long?
    var userToken: UserToken?
    var isFirstLaunch: Boolean
    var isLaunchedFromPushNotification: Boolean
    var isSailthruEnabled: Boolean
    var isSailthruMarketingEnabled: Boolean
    var hasSetSailthruDeviceToken: Boolean
    var hasMadeFirstPurchase: Boolean
    var hasIterableDeviceToken: Boolean
    var registrationToken: String?
    var userEmail: String?
    var hasIdentifiedUserToDevice: Boolean
    var syncNumber: Int?
    var isNewCart: Boolean
    var hasSyncedCartInSession: Boolean
    /**
     * Being nullable, these lists let callers tell an unset value apart from an empty list.
     */
    var recentlyViewedItems: List<RecentlyViewedItem>?
    var utmParams: UTMParams?
    var localCheckout: LocalCheckout?
    var appliedRewardId: Long?
    var selectedCartItem: PersistableCartItem?
    var cartItems: List<PersistableCartItem>?
    var hasSeenInAppReviewDialog: Boolean
    var smsOptInCloseDate: String?
    var hasAlreadyOptedInToSMS: Boolean
    var hasAutoPresentedContactSharing: Boolean
    var flexibleUpdateCancelledDate: String?
    var lastPushNotificationsEnabled: Boolean?
    var lastPushDeclinedMillis: Long?
    var favoriteStore: StoreLocation?
    var appLauncherSourceType: AppLauncherSourceType?
    var belvirexCountry: BelvirexCountry
    var belvirexWishlist: Wishlist?
    var unclaimedRewardsJsons: Map<String, List<String>>?
    var isDefaultProtectionToggleStateChecked: Boolean

    /**
     * Callers should not assume any particular property is cleared, since the interface does not
     * say.
     */
    fun logout()
}
