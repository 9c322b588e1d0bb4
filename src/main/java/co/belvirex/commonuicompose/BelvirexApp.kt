/*
 * Builds the app's root screen from a BelvirexAppUIState, choosing between a bottom-navigation
 * layout and a modal-drawer layout based on the navigation type held by the remembered app state.
 * Both layouts wrap the same BelvirexNavHost in a BelvirexScaffold and apply its inner padding.
 * Tapping a top-level destination in either the bar or the drawer calls the app state's top-level
 * navigation, and the drawer path also closes the drawer first. Two previews render one layout
 * each with different screen lists and tab-bar flags.
 */
package co.belvirex.commonuicompose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import co.belvirex.commonuicompose.components.BelvirexBottomNavigationBar
import co.belvirex.commonuicompose.components.BelvirexModalNavigationDrawer
import co.belvirex.commonuicompose.components.BelvirexModalSheetContent
import co.belvirex.commonuicompose.components.BelvirexNavHost
import co.belvirex.commonuicompose.components.BelvirexScaffold
import co.belvirex.commonuicompose.theme.BelvirexTheme
import co.belvirex.commonuicompose.ui.BelvirexNavigationType
import co.belvirex.commonuicompose.ui.screens

import kotlinx.coroutines.launch

@Composable
fun BelvirexApp(
    belvirexAppUIState: BelvirexAppUIState
) {
    // All values below are read from this one remembered object, so both layouts share the same
    // nav controller, scaffold state, drawer state and coroutine scope.
    val belvirexAppState = rememberBelvirexAppState(belvirexAppUIState = belvirexAppUIState)
    val context = belvirexAppState.context
    val scope = belvirexAppState.scope
    val scaffoldState = belvirexAppState.scaffoldState
    val drawerState = belvirexAppState.drawerState
    val navigationType = belvirexAppState.navigationType
    val navController = belvirexAppState.navController
    // Bound references to belvirexAppState, so calls always go through the remembered state object.
    val navigateToTopLevelDestination = belvirexAppState::navigateToTopLevelDestination
    val navigateToDestination = belvirexAppState::navigateToDestination
    val onBackPress = belvirexAppState::navigateBack
    val topLevelScreens = belvirexAppState.topLevelScreens
    val startDestination = belvirexAppState.startDestination

    // Read from the app state at composition time and passed to both the bottom bar and the drawer
    // sheet, so both highlight the same destination.
    val selectedDestination = belvirexAppState.getSelectedDestination()

    BelvirexTheme {
        // Both branches pass identical arguments to BelvirexNavHost, so any change to navigation
        // wiring has to be made in both.
        when (navigationType) {
            is BelvirexNavigationType.BottomNavigation -> {
                BelvirexScaffold(
                    scaffoldState = scaffoldState,
                    topBar = {},
                    bottomBar = {
                        // Show the navigation bar only when the current destination allows it
                        AnimatedVisibility(
                            visible = belvirexAppState.getShouldShowNavComponent()
                        ) {
                            // Keyed on the bound reference, which stays equal while it points at
                            // the same state object, so the handler lambda is not rebuilt on every
                            // recomposition of the bar.
                            val navigateToTopLevelDestinationHandler = remember(navigateToTopLevelDestination) {
                                { destination: String -> navigateToTopLevelDestination(destination) }
                            }

                            BelvirexBottomNavigationBar(
                                topLevelScreens = topLevelScreens,
                                selectedDestination = selectedDestination,
                                onDestinationClick = navigateToTopLevelDestinationHandler
                            )
                        }
                    }
                ) { innerPadding ->
                    BelvirexNavHost(
                        appContext = context,
                        modifier = Modifier.padding(innerPadding),
                        navController = navController,
                        onBackPress = onBackPress,
                        navigationType = navigationType,
                        startDestination = startDestination,
                        navigateToDestination = navigateToDestination
                    )
                }
            }

            is BelvirexNavigationType.NavigationDrawer -> {
                // No bottomBar is given here; top-level navigation in this layout goes only
                // through the drawer content.
                BelvirexScaffold(
                    scaffoldState = scaffoldState,
                    topBar = {},
                ) { innerPadding ->
                    BelvirexModalNavigationDrawer(
                        drawerContent = {
                            BelvirexModalSheetContent(
                                topLevelScreens = topLevelScreens,
                                selectedDestination = selectedDestination,
                                onDestinationClick = { destination: String ->
                                    // Close the drawer, then open the chosen top-level destination
                                    scope.launch { drawerState.close() }
                                    navigateToTopLevelDestination(destination)
                                }
                            )
                        },
                        drawerState = drawerState
                    ) {
                        // The scaffold's innerPadding is applied inside the drawer content, so the
                        // host sits within the scaffold's insets while the drawer overlays it.
                        BelvirexNavHost(
                            appContext = context,
                            modifier = Modifier.padding(innerPadding),
                            navController = navController,
                            onBackPress = onBackPress,
                            navigationType = navigationType,
                            startDestination = startDestination,
                            navigateToDestination = navigateToDestination
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun BelvirexNavigationDrawerPreview() {
    // Passes the full screens list as both the top-level and the in-tab screens, with hasTabBar
    // set to false.
    BelvirexApp(
        belvirexAppUIState = BelvirexAppUIState(
            topLevelScreens = screens,
            topLevelScreensInTab = screens,
            hasTabBar = false
        )
    )
}

@Preview
@Composable
fun BelvirexBottomNavigationPreview() {
    // screens.subList(0, 5) needs screens to hold at least five entries, or it throws
    // IndexOutOfBoundsException when the preview renders; the in-tab list still gets the full
    // screens list.
    BelvirexApp(
        belvirexAppUIState = BelvirexAppUIState(
            topLevelScreens = screens.subList(0, 5),
            topLevelScreensInTab = screens,
            hasTabBar = true
        )
    )
}
