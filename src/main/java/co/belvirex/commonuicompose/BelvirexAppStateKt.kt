package co.belvirex.commonuicompose

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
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
 * True only in RESUMED; STARTED or CREATED entries return false.
 */
private fun NavBackStackEntry.isLifecycleResumed() =
    this.lifecycle.currentState == Lifecycle.State.RESUMED
