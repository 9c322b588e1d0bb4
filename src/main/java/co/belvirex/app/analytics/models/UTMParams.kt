/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package co.belvirex.app.analytics.models

class UTMParams
