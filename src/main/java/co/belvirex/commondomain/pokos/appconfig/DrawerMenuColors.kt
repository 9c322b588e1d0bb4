/*
 * Optional side menu item and background colors as strings, plus an optional background image.
 */
package co.belvirex.commondomain.pokos.appconfig

import co.belvirex.commondomain.appconfig.Image

data class DrawerMenuColors(
    val sideMenuItemDefaultColor: String? = null,
    val sideMenuBackgroundColor: String? = null,
    val sideMenuBackgroundImage: Image? = null
)
