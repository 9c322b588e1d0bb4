/*
 * An enum declared with no constants, so it has no values.
 */
package co.belvirex.app.analytics.enums

enum class AppLauncherSourceType
