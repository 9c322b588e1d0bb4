/*
 * Dagger module whose companion provider hands out a new AppConfigRepository, typed as its
 * interface, each time the graph asks for one.
 */
package co.belvirex.app.di.app

import co.belvirex.app.utils.repositories.appconfig.AppConfigRepository
import co.belvirex.app.utils.repositories.appconfig.AppConfigRepositoryInterface
import dagger.Module
import dagger.Provides

@Module
class AppModule {
    companion object {
        @Provides
        fun providesAppConfigRepository(): AppConfigRepositoryInterface = AppConfigRepository()
    }
}
