/*
 * One navigation menu entry; every field is optional and defaults to null.
 */
package co.belvirex.commondomain.appconfig

import co.belvirex.commondomain.models.Destination

data class ConfigNavigationItem(
    val title: String? = null,
    val image: Image? = null,
    val destination: Destination? = null
)
