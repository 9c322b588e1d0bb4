/*
 * Declares a class with no members and no stored data.
 */
package co.belvirex.app.models.user

class UserToken
