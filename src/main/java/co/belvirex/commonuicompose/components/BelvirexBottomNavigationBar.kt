/*
 * Material 3 navigation bar with one item per screen, in list order. An item is selected when its
 * route equals the current route, and a tap reports that route to the caller instead of navigating
 * by itself.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import co.belvirex.commonuicompose.ui.Screen

@Composable
fun BelvirexBottomNavigationBar(
    topLevelScreens: List<Screen>,
    selectedDestination: String?,
    onDestinationClick: (String) -> Unit
) {
    NavigationBar {
        topLevelScreens.forEach { screen ->
            NavigationBarItem(
                selected = screen.route == selectedDestination,
                onClick = { onDestinationClick(screen.route) },
                icon = { Icon(screen.icon, contentDescription = null) },
                label = { Text(screen.title) }
            )
        }
    }
}
