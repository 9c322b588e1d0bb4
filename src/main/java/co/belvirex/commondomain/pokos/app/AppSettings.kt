/*
 * Settings root; access is null when the response omits it.
 */
package co.belvirex.commondomain.pokos.app

data class AppSettings(
    val access: AppAccess? = null
)
