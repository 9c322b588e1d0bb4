/*
 * Checks, against a MockWebServer, that AppStartUpRepository.initialize requests the app settings
 * and that the flags FeatureFlagRepository reports change once they are loaded. It also checks
 * that a failed request throws and leaves the repository uninitialized.
 */
package co.belvirex.app.utils.repositories

import co.belvirex.app.utils.repositories.appstartup.AppStartUpRepository
import co.belvirex.app.utils.sealeds.exceptions.AsyncException
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.global.BelvirexConfiguration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.File

class AppStartUpRepositoryTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun stopServer() {
        server.shutdown()
        // BelvirexConfiguration.app is global, so it is reset after each test to keep later tests
        // from seeing this one's app.
        BelvirexConfiguration.app = null
    }

    private fun flags() = listOf(FeatureFlagRepository.isQaBottomNavEnabled(), FeatureFlagRepository.isCartV2DevEnabled())

    @Test
    fun startUpLoadsTheAppSettingsWhoseFlagsFeatureFlagRepositoryReads() {
        System.setProperty("belvirex.mobileUrl", server.url("/").toString())
        // A relative path, resolved against the working directory the tests run in.
        server.enqueue(MockResponse().setBody(File("stubs/belvirex-api/co.belvirex.app.id_cUcXtQWgD7/settings.json").readText()))
        // MockWebServer answers in queue order whatever app id is sent, so this 404 goes to the
        // second repository's request.
        server.enqueue(MockResponse().setResponseCode(404))
        val repository = AppStartUpRepository("app-1")
        assertEquals(listOf(false, false), flags())

        runBlocking { repository.initialize(null, null) }
        assertEquals("/api/app/settings", server.takeRequest().path)
        assertEquals(listOf(true, false), flags())
        assertEquals(true, repository.isInitialized)

        val unknownApp = AppStartUpRepository("unknown")
        assertThrows(AsyncException.NullDataException::class.java) { runBlocking { unknownApp.initialize(null, null) } }
        assertEquals(false, unknownApp.isInitialized)
    }
}
