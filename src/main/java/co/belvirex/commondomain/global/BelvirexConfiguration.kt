/*
 * @Volatile makes a write from a start-up coroutine visible to reads on other threads.
 */
package co.belvirex.commondomain.global

import co.belvirex.commondomain.pokos.app.AppSettings

/**
 * The app settings loaded from the Belvirex API at start-up; null until then.
 */
object BelvirexConfiguration {
    @Volatile
    var app: AppSettings? = null
}
