/*
 * Forwards errors to Log.e. The member extension TAG can only be used with Logger in scope, for
 * example inside with(Logger).
 */
package co.belvirex.utilities

import android.util.Log

object Logger : LogInterface {
    /**
     * The simple name of the receiver's class, for log tags.
     */
    val Any.TAG: String
        get() = this::class.java.simpleName

    override fun logError(tag: String, message: String?, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
