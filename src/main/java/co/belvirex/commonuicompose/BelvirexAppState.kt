/*
 * Holds the app shell's Compose state. A factory composable remembers one BelvirexAppState built
 * from the nav controller, coroutine scope, drawer and scaffold state and the UI state, and the
 * class derives the start route and navigation style from that UI state. Every navigate helper
 * passes through a resumed-entry guard, so navigation fires only from a settled back-stack entry.
 * Reading the selection and nav-visibility is composable because it observes the back stack as
 * state.
 */
package co.belvirex.commonuicompose

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import co.belvirex.commonuicompose.ui.BelvirexNavigationType
import kotlinx.coroutines.CoroutineScope

/**
 * belvirexAppUIState has no default and must be passed; the other defaults are remembered per
 * composition.
 */
@Composable
fun rememberBelvirexAppState(
    context: Context = LocalContext.current,
    navController: NavHostController = rememberNavController(),
    scope: CoroutineScope = rememberCoroutineScope(),
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    belvirexAppUIState: BelvirexAppUIState,
): BelvirexAppState {
    // Keyed on all six inputs, so recompositions reuse one instance until any input changes, which
    // rebuilds it.
    return remember(
        context,
        navController,
        scope,
        drawerState,
        scaffoldState,
        belvirexAppUIState,
    ) {
        BelvirexAppState(
            context = context,
            navController = navController,
            scope = scope,
            drawerState = drawerState,
            scaffoldState = scaffoldState,
            belvirexAppUIState = belvirexAppUIState,
        )
    }
}

/**
 * Tells Compose that this type's properties are stable, which lets it skip recomposing callers
 * that receive the same instance.
 */
@Stable
class BelvirexAppState(
    val context: Context,
    val navController: NavHostController,
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val scaffoldState: ScaffoldState,
    private val belvirexAppUIState: BelvirexAppUIState,
) {
    /**
     * Computed once at construction; a new UI state requires a new instance, which the keyed
     * remember supplies.
     */
    val topLevelScreens = belvirexAppUIState.topLevelScreens
    /**
     * first() throws NoSuchElementException on an empty list, so topLevelScreens must hold at
     * least one screen; in tab mode this is the first of the five taken.
     */
    val startDestination = topLevelScreens.first().route
    /**
     * hasTabBar alone decides the style: true gives BottomNavigation, false gives
     * NavigationDrawer.
     */
    val navigationType: BelvirexNavigationType =
        if (belvirexAppUIState.hasTabBar) BelvirexNavigationType.BottomNavigation
        else BelvirexNavigationType.NavigationDrawer

    /** The route of the destination on screen, or null before the graph is set. */
    @Composable
    fun getSelectedDestination(): String? {
        // Collected as state, so the calling composable recomposes on every back-stack change.
        val entry by navController.currentBackStackEntryAsState()
        return entry?.destination?.route
    }

    /**
     * True when the current route equals the route of any screen in topLevelScreensInTab; a null
     * route matches none, so the result is false.
     */
    @Composable
    fun getShouldShowNavComponent(): Boolean =
        belvirexAppUIState.topLevelScreensInTab.any { it.route == getSelectedDestination() }

    /**
     * Opens a top-level screen as the only one above the start destination, keeping each screen's
     * state across switches.
     */
    fun navigateToTopLevelDestination(destination: String) = ifResumed {
        // For example, with the stack Start → Orders, tapping Buttons pops back to Start while
        // saving the Orders state, then pushes Buttons; tapping Orders later restores it.
        navController.navigate(destination) {
            // popUpTo is not inclusive, so the start destination stays at the bottom of the stack.
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            // Tapping the tab already on screen does not push a second copy.
            launchSingleTop = true
            // Brings back the state saved for this destination by an earlier popUpTo.
            restoreState = true
        }
    }

    /**
     * A plain push on top of the current stack, with no popping and no state restore.
     */
    fun navigateToDestination(destination: String) = ifResumed { navController.navigate(destination) }

    /**
     * The Boolean result of popBackStack is discarded.
     */
    fun navigateBack() = ifResumed { navController.popBackStack() }

    /**
     * An entry that is no longer resumed has already handled a navigation, so a second tap made
     * during the transition is dropped.
     */
    private fun ifResumed(navigate: () -> Unit) {
        // The != false check lets a null entry (an empty stack) through; a resumed entry passes
        // and any other state drops the call. So true or null navigates, and false does not.
        if (navController.currentBackStackEntry?.isLifecycleResumed() != false) navigate()
    }
}

/**
 * True only in RESUMED; STARTED or CREATED entries return false.
 */
private fun NavBackStackEntry.isLifecycleResumed() =
    this.lifecycle.currentState == Lifecycle.State.RESUMED
