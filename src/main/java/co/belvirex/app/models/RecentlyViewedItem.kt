/*
 * Empty class: no fields or behaviour, just a type to reference.
 */
package co.belvirex.app.models

class RecentlyViewedItem
