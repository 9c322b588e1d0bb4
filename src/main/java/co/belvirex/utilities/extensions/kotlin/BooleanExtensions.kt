/*
 * orFalse turns null into false and returns true or false unchanged.
 */
package co.belvirex.utilities.extensions.kotlin

fun Boolean?.orFalse(): Boolean = this ?: false
