/*
 * Holds a product's id, display title and drawable image resource.
 */
package co.belvirex.commonuicompose.components

import androidx.annotation.DrawableRes

data class Product(
    val id: String,
    val title: String,
    @DrawableRes val image: Int
)
