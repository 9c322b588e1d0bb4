/*
 * Names the two navigation layouts, bottom tabs or drawer, as a closed set.
 */
package co.belvirex.commonuicompose.ui

sealed interface BelvirexNavigationType {
    data object BottomNavigation : BelvirexNavigationType
    data object NavigationDrawer : BelvirexNavigationType
}
