/*
 * Sealed base for asynchronous failures, so callers can match its subtypes exhaustively.
 */
package co.belvirex.app.utils.sealeds.exceptions

sealed class AsyncException : Exception() {
    /** The API answered without the data asked for. */
    class NullDataException : AsyncException()
}
