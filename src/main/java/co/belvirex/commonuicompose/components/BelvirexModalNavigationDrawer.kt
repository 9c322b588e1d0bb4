/*
 * Wraps caller-supplied drawer items in a modal drawer sheet; opening and closing are driven
 * entirely by the given DrawerState.
 */
package co.belvirex.commonuicompose.components

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable

@Composable
fun BelvirexModalNavigationDrawer(
    drawerContent: @Composable () -> Unit,
    drawerState: DrawerState,
    content: @Composable () -> Unit
) {
    ModalNavigationDrawer(
        drawerContent = { ModalDrawerSheet { drawerContent() } },
        drawerState = drawerState,
        content = content
    )
}
