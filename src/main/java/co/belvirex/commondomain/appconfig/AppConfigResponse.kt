/*
 * The deserialized shape of the API's app configuration, with every field nullable and defaulting
 * to null, plus mappers into the UI's config types. toTitleBarConfig turns the start and end lists
 * into NavItemConfig entries through the type-string match. toNavigationConfig copies the
 * navigation fields across unchanged.
 */
package co.belvirex.commondomain.appconfig

import co.belvirex.commondomain.models.Destination
import co.belvirex.commondomain.pokos.appconfig.BottomNavColors
import co.belvirex.commondomain.pokos.appconfig.DrawerMenuColors
import co.belvirex.commondomain.pokos.appconfig.NavItemConfig
import co.belvirex.commondomain.pokos.appconfig.NavigationConfig
import co.belvirex.commondomain.pokos.appconfig.TitleBarConfig

/**
 * The app configuration as the Belvirex mobile API sends it.
 */
data class AppConfigResponse(
    val titlebar: TitleBar? = null,
    val navigation: Navigation? = null
) {
    /**
     * Title bar items grouped by position; any of the three may be absent.
     */
    data class TitleBar(
        val start: List<TitleBarItem>? = null,
        val center: TitleBarItem? = null,
        val end: List<TitleBarItem>? = null
    )

    /**
     * type is one of icon, text, countryPicker and cart; items of another type are left out.
     */
    data class TitleBarItem(
        val type: String? = null,
        val title: String? = null,
        val image: Image? = null,
        val destination: Destination? = null
    )

    /**
     * Type, items and colours are passed through unchanged by toNavigationConfig.
     */
    data class Navigation(
        val type: NavType? = null,
        val items: List<ConfigNavigationItem>? = null,
        val drawerMenuColors: DrawerMenuColors? = null,
        val bottomNavColors: BottomNavColors? = null
    )
}

/**
 * Missing start or end lists become empty lists. The center item keeps only its title and image,
 * dropping its type and destination, and a missing center stays null.
 */
fun AppConfigResponse.TitleBar.toTitleBarConfig() = TitleBarConfig(
    start = start.orEmpty().mapNotNull { it.toNavItemConfig() },
    center = center?.let { NavItemConfig.NavItemTitleBarCenter(it.title, it.image) },
    end = end.orEmpty().mapNotNull { it.toNavItemConfig() }
)

/**
 * A plain field copy, so nulls from the response pass straight through.
 */
fun AppConfigResponse.Navigation.toNavigationConfig() = NavigationConfig(
    type = type,
    items = items,
    drawerMenuColors = drawerMenuColors,
    bottomNavColors = bottomNavColors
)

/**
 * An exact, case-sensitive match: a type of "Cart" or a null type gives null, and mapNotNull then
 * drops the item.
 */
private fun AppConfigResponse.TitleBarItem.toNavItemConfig(): NavItemConfig? = when (type) {
    "icon" -> NavItemConfig.NavItemIcon(title, image, destination)
    "text" -> NavItemConfig.NavItemText(title, image, destination)
    "countryPicker" -> NavItemConfig.NavItemCountryPicker(title, image, destination)
    "cart" -> NavItemConfig.NavItemCart(title, image, destination)
    else -> null
}
