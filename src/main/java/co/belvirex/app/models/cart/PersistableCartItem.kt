/*
 * A class without members; only its type identity is available.
 */
package co.belvirex.app.models.cart

class PersistableCartItem
