/*
 * Declares Wishlist as a type with no properties or behaviour.
 */
package co.belvirex.datamodel.models.wishlist

class Wishlist
