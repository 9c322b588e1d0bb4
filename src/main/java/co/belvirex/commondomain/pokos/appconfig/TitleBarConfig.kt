/*
 * Lays out a title bar as start and end item lists, both empty by default, around one optional
 * center item.
 */
package co.belvirex.commondomain.pokos.appconfig

data class TitleBarConfig(
    val start: List<NavItemConfig> = listOf(),
    val center: NavItemConfig? = null,
    val end: List<NavItemConfig> = listOf(),
)
