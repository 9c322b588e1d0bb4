/*
 * Groups title bar and navigation settings, disabled and empty by default.
 */
package co.belvirex.commondomain.pokos.appconfig

data class AppConfigData(
    val appConfigEnabled: Boolean = false,
    val title: TitleBarConfig? = null,
    val navigation: NavigationConfig? = null
)
