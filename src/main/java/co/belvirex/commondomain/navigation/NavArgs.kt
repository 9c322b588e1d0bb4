package co.belvirex.commondomain.navigation

/**
 * In this file we store argument tags used during navigation.
 */
internal object NavArgs {
    /**
     * Each key must match on both the sending and receiving side of a navigation.
     */
    const val tabIndex = "tabIndex"
    const val id = "id"
    const val source = "source"
    const val productId = "productId"
}
