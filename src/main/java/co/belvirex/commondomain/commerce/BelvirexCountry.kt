/*
 * Class with an empty body; it stores nothing and defines nothing.
 */
package co.belvirex.commondomain.commerce

class BelvirexCountry
