/*
 * Gson maps the JSON strings tab and drawer onto these constants.
 */
package co.belvirex.commondomain.appconfig

import com.google.gson.annotations.SerializedName

enum class NavType {
    @SerializedName("tab") TAB,
    @SerializedName("drawer") DRAWER
}
