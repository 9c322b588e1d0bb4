/*
 * Abstracts error logging behind a tag, a nullable message and a nullable throwable.
 */
package co.belvirex.utilities

interface LogInterface {
    fun logError(tag: String, message: String?, throwable: Throwable?)
}
