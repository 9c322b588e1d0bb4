package co.belvirex.commonuicompose.components

import androidx.annotation.DrawableRes

/** A link line; route is where it leads. */
data class LinkItem(
    val text: String,
    @DrawableRes val icon: Int?,
    val route: String
)
