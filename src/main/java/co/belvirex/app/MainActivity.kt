/*
 * Creates the config and start-up repositories when the activity starts and renders the Compose UI
 * from inside the config observer, so the screen is set only when that live data emits. A
 * lifecycle coroutine then runs start-up initialization followed by the configuration fetch, in
 * that fixed order. A failure in the first step is logged and does not stop the second.
 */
package co.belvirex.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import co.belvirex.app.di.app.AppModule_Companion_ProvidesAppConfigRepositoryFactory
import co.belvirex.app.utils.repositories.appstartup.AppStartUpRepository
import co.belvirex.app.utils.repositories.appstartup.AppStartUpRepositoryInterface
import co.belvirex.commonuicompose.BelvirexApp
import co.belvirex.commonuicompose.BelvirexAppUIState
import co.belvirex.commonuicompose.ui.screens
import co.belvirex.utilities.Logger
import co.belvirex.utilities.Logger.TAG
import kotlinx.coroutines.launch

/**
 * Loads the app settings and the app configuration, then shows the app: with a bottom bar of the
 * first five screens when the QA bottom-nav flag is on, else with a drawer of all of them. A failed
 * start-up still shows the app, with every flag off.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the Dagger-generated factory directly, so each activity creation gets its own new
        // AppConfigRepository from the module's provider.
        val appConfigRepository = AppModule_Companion_ProvidesAppConfigRepositoryFactory.create().get()
        // Keyed by the application id, the same value later passed to fetchConfiguration.
        val appStartUpRepository: AppStartUpRepositoryInterface = AppStartUpRepository(BuildConfig.APPLICATION_ID)
        // Bound to the activity lifecycle, so emissions arrive only while the activity is at least
        // started and stop when it is destroyed.
        appConfigRepository.appConfigDataLiveData.observe(this) {
            // Read from the repository itself rather than from the emitted value, so it reflects
            // whatever the repository holds at the moment of emission.
            val hasTabBar = appConfigRepository.navigateByBottomTab
            // With a tab bar the bar lists at most five screens (take(5) yields fewer if the list
            // is shorter), yet topLevelScreensInTab keeps the full list so the bar still shows on
            // every screen.
            val uiState = BelvirexAppUIState(
                topLevelScreens = if (hasTabBar) screens.take(5) else screens,
                topLevelScreensInTab = screens,
                hasTabBar = hasTabBar
            )
            // Each emission replaces the whole composition with a freshly built UI state.
            setContent { BelvirexApp(uiState) }
        }
        // Both calls run sequentially in one coroutine that is cancelled with the activity.
        lifecycleScope.launch {
            try {
                appStartUpRepository.initialize(parseNotificationId = null, externalNotificationId = null)
            } catch (e: Exception) {
                // Only logged; nothing is rethrown, so execution falls through to the
                // configuration fetch.
                Logger.logError(TAG, e.message, e)
            }
            // Runs whether or not initialize succeeded.
            appConfigRepository.fetchConfiguration(BuildConfig.APPLICATION_ID)
        }
    }
}
