/*
 * Wraps an optional image URL, null when the API omits it.
 */
package co.belvirex.commondomain.appconfig

data class Image(
    val url: String? = null
)
