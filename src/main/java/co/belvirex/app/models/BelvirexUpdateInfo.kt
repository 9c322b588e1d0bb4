/*
 * A class with no members, so its instances hold no state.
 */
package co.belvirex.app.models

class BelvirexUpdateInfo
