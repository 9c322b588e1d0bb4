package co.belvirex.commondomain.pokos.app

/**
 * Feature access flags of the app settings; an absent flag reads as off.
 */
data class AppAccess(
    val isCartV2DevEnabled: Boolean? = null,
    val isQaBottomNavEnabled: Boolean? = null
)
