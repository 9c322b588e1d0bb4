package co.belvirex.commondomain.models

/**
 * Where a navigation item leads: a kind of screen and the value that screen opens, such as a handle.
 */
data class Destination(
    val type: String? = null,
    val value: String? = null
)
