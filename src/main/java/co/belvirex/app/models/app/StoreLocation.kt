/*
 * Declares an empty class; nothing is stored in its instances.
 */
package co.belvirex.app.models.app

class StoreLocation
