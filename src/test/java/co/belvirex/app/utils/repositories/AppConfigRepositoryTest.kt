/*
 * Checks the app-config repository against a local mock server. It covers the request path and
 * headers, the mapping of a stub JSON into title and navigation config, the result after a server
 * error, and that nothing is requested when the bottom-nav flag is off.
 */
package co.belvirex.app.utils.repositories

import co.belvirex.app.di.app.AppModule_Companion_ProvidesAppConfigRepositoryFactory
import co.belvirex.commondomain.appconfig.NavType
import co.belvirex.commondomain.global.BelvirexConfiguration
import co.belvirex.commondomain.pokos.app.AppAccess
import co.belvirex.commondomain.pokos.app.AppSettings
import co.belvirex.commondomain.pokos.appconfig.AppConfigData
import co.belvirex.commondomain.pokos.appconfig.NavItemConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppConfigRepositoryTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        // Each test points the property at its own server's port.
        System.setProperty("belvirex.mobileUrl", server.url("/").toString())
    }

    @After
    fun stopServer() {
        server.shutdown()
        BelvirexConfiguration.app = null
    }

    private fun fetch(qaBottomNav: Boolean): AppConfigData? {
        BelvirexConfiguration.app = AppSettings(AppAccess(isQaBottomNavEnabled = qaBottomNav))
        // Builds the repository through its module provider factory, without an injection graph.
        val repository = AppModule_Companion_ProvidesAppConfigRepositoryFactory.create().get()
        runBlocking { repository.fetchConfiguration("app-1") }
        // LiveData posts go through the main looper, and idling it delivers them before value is
        // read.
        ShadowLooper.idleMainLooper()
        return repository.appConfigDataLiveData.value
    }

    @Test
    fun fetchSendsTheAppHeadersAndMapsTheConfiguration() {
        // The stub is read relative to the working directory, so the test must run from the module
        // root.
        server.enqueue(MockResponse().setBody(File("stubs/belvirex-api/co.belvirex.app.id_cUcXtQWgD7/config.json").readText()))
        val data = fetch(qaBottomNav = true)!!

        val request = server.takeRequest()
        assertEquals("/api/app/config", request.path)
        // The headers carry the id passed to fetch, the version as "1 (139)" and the OS as
        // "android".
        assertEquals(listOf("app-1", "1 (139)", "android"), NAMES.map { request.getHeader(it) })
        assertEquals(true, data.appConfigEnabled)
        val title = data.title!!
        assertEquals(
            listOf(NavItemConfig.NavItemIcon::class, NavItemConfig.NavItemText::class),
            title.start.map { it::class }
        )
        assertEquals("Belvirex", (title.center as NavItemConfig.NavItemTitleBarCenter).title)
        assertEquals(
            listOf(NavItemConfig.NavItemCountryPicker::class, NavItemConfig.NavItemCart::class),
            title.end.map { it::class }
        )
        val navigation = data.navigation!!
        assertEquals(NavType.TAB, navigation.type)
        assertEquals(listOf("Shop", "Orders"), navigation.items!!.map { it.title })
        assertEquals("#00695C", navigation.bottomNavColors!!.tabActiveColor)
        assertEquals("#FFFFFF", navigation.drawerMenuColors!!.sideMenuBackgroundColor)
    }

    @Test
    fun aFailedFetchIsLoggedAndPostsNoConfiguration() {
        server.enqueue(MockResponse().setResponseCode(500))
        // A 500 still yields the default data with only appConfigEnabled set, and exactly one
        // error with a throwable is logged.
        assertEquals(AppConfigData(appConfigEnabled = true), fetch(qaBottomNav = true))
        assertEquals(1, ShadowLog.getLogsForTag("AppConfigDataSource").count { it.throwable != null })
    }

    @Test
    fun withTheFlagOffNothingIsRequested() {
        // With the flag off, the result is the default data and the server never receives a
        // request.
        assertEquals(AppConfigData(), fetch(qaBottomNav = false))
        assertEquals(0, server.requestCount)
    }

    private companion object {
        val NAMES = listOf("X-belvirex-app-id", "X-belvirex-app-version", "X-belvirex-device-os")
    }
}
