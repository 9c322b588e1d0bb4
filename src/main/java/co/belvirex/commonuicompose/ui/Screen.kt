/*
 * Enumerates the app's top-level destinations as singletons, each bundling a route, a title and an
 * icon, and lists them in a fixed order with the start destination first.
 */
package co.belvirex.commonuicompose.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

/** A top-level destination of the app. */
sealed class Screen(val route: String, val title: String, val icon: ImageVector) {
    /**
     * Routes are the navigation keys and links read them from here; tests find tabs and drawer
     * entries by these titles.
     */
    data object Playground : Screen("playground", "Playground", Icons.Filled.Home)
    data object Buttons : Screen("buttons", "Buttons", Icons.Filled.Check)
    data object Orders : Screen("orders", "Orders", Icons.Filled.ShoppingCart)
    data object Links : Screen("links", "Links", Icons.Filled.Share)
    data object Shipping : Screen("shipping", "Shipping", Icons.Filled.LocationOn)
    /**
     * Payment comes last, and MainActivityTest expects it in the drawer but not among the bottom
     * tabs.
     */
    data object Payment : Screen("payment", "Payment", Icons.Filled.Lock)
}

/** Every top-level screen, the start destination first. */
val screens: List<Screen> = listOf(
    Screen.Playground, Screen.Buttons, Screen.Orders, Screen.Links, Screen.Shipping, Screen.Payment
)
