/*
 * Emits one drawer item per screen with no container of its own, so the caller's container lays
 * them out. Selection compares routes, and a tap passes the route back for the caller to navigate.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import co.belvirex.commonuicompose.ui.Screen

@Composable
fun BelvirexModalSheetContent(
    topLevelScreens: List<Screen>,
    selectedDestination: String?,
    onDestinationClick: (String) -> Unit
) {
    topLevelScreens.forEach { screen ->
        NavigationDrawerItem(
            label = { Text(screen.title) },
            icon = { Icon(screen.icon, contentDescription = null) },
            selected = screen.route == selectedDestination,
            onClick = { onDestinationClick(screen.route) }
        )
    }
}
