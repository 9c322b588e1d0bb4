/*
 * Holds navigation settings: a nav type, its items, and colors for a drawer menu or bottom nav,
 * each null unless given.
 */
package co.belvirex.commondomain.pokos.appconfig

import co.belvirex.commondomain.appconfig.ConfigNavigationItem
import co.belvirex.commondomain.appconfig.NavType

data class NavigationConfig(
    val type: NavType? = null,
    val items: List<ConfigNavigationItem>? = null,
    val drawerMenuColors: DrawerMenuColors? = null,
    val bottomNavColors: BottomNavColors? = null,
)
