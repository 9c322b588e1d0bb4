/*
 * Enum type with no constants declared, so nothing can be selected.
 */
package co.belvirex.app.utils.enums

enum class GoogleAppUpdateType
