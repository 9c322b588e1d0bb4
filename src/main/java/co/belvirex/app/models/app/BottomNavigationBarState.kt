/*
 * Immutable snapshot of bottom bar visibility, title cart flag, selected screen and screens.
 */
package co.belvirex.app.models.app

import co.belvirex.commonuicompose.ui.Screen

data class BottomNavigationBarState(
    val visible: Boolean,
    val showCartInTitle: Boolean,
    val selectedScreen: Screen,
    val screens: List<Screen>
)
