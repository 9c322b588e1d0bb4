/*
 * Declares the feature-flag queries that FeatureFlagRepository answers.
 */
package co.belvirex.commondomain.featureflags

interface FeatureFlagRepositoryInterface {

    fun isCartV2DevEnabled(): Boolean
    fun isQaBottomNavEnabled(): Boolean

    fun isAlgoliaNewSearchEnabled(): Boolean
}
