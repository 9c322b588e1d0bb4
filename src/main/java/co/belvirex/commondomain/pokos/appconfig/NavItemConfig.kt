/*
 * Models each kind of navigation item as a subclass of one sealed type, so a when over
 * NavItemConfig can cover every kind without an else branch. Four kinds carry a title, image and
 * destination, all optional.
 */
package co.belvirex.commondomain.pokos.appconfig

import co.belvirex.commondomain.appconfig.Image
import co.belvirex.commondomain.models.Destination

sealed class NavItemConfig {
    class NavItemIcon(
        val title: String? = null,
        val image: Image? = null,
        val destination: Destination? = null
    ) : NavItemConfig()

    class NavItemText(
        val title: String? = null,
        val image: Image? = null,
        val destination: Destination? = null
    ) : NavItemConfig()

    class NavItemCountryPicker(
        val title: String? = null,
        val image: Image? = null,
        val destination: Destination? = null
    ) : NavItemConfig()

    class NavItemCart(
        val title: String? = null,
        val image: Image? = null,
        val destination: Destination? = null
    ) : NavItemConfig()

    /**
     * The title bar center item has no destination, unlike the other four kinds.
     */
    class NavItemTitleBarCenter(
        val title: String? = null,
        val image: Image? = null
    ) : NavItemConfig()
}
