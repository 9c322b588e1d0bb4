/*
 * Answers feature-flag queries by reading two flags from the app access settings in
 * BelvirexConfiguration and hard-coding the third.
 */
package co.belvirex.commondomain.featureflags

import co.belvirex.commondomain.global.BelvirexConfiguration
import co.belvirex.utilities.extensions.kotlin.orFalse

/**
 * Its a repository to store feature flags for any new functionality
 */
object FeatureFlagRepository : FeatureFlagRepositoryInterface{

    override fun isCartV2DevEnabled(): Boolean {
        // A null app or access makes the safe-call chain null, which orFalse turns into the
        // returned Boolean.
        return BelvirexConfiguration.app?.access?.isCartV2DevEnabled.orFalse()
    }

    override fun isQaBottomNavEnabled(): Boolean {
        return BelvirexConfiguration.app?.access?.isQaBottomNavEnabled.orFalse()
    }

    /**
     * Always returns false, whatever the configuration holds.
     */
    override fun isAlgoliaNewSearchEnabled(): Boolean = false
}
