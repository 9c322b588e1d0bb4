package co.belvirex.commonuicompose

import co.belvirex.commonuicompose.ui.Screen

/**
 * topLevelScreens are the ones the bar or drawer lists; the bar shows on each of topLevelScreensInTab.
 */
data class BelvirexAppUIState(
    val topLevelScreens: List<Screen>,
    val topLevelScreensInTab: List<Screen>,
    val hasTabBar: Boolean
)
