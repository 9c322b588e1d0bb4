/*
 * Three optional bottom navigation colors, kept as strings, all absent by default.
 */
package co.belvirex.commondomain.pokos.appconfig

data class BottomNavColors(
    val tabActiveColor: String? = null,
    val tabDefaultColor: String? = null,
    val tabBarBackgroundColor: String? = null,
)
