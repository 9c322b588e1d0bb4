/*
 * Supplies the app config repository for Dagger injection by calling
 * AppModule.Companion.providesAppConfigRepository and rejecting a null result.
 */
package co.belvirex.app.di.app;

import co.belvirex.app.utils.repositories.appconfig.AppConfigRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_Companion_ProvidesAppConfigRepositoryFactory implements Factory<AppConfigRepositoryInterface> {
  @Override
  public AppConfigRepositoryInterface get() {
    return providesAppConfigRepository();
  }

  // Each call returns the one shared, stateless factory, which is built only when InstanceHolder
  // is first loaded.
  public static AppModule_Companion_ProvidesAppConfigRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfigRepositoryInterface providesAppConfigRepository() {
    // The provider method's result is passed through a null check before being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesAppConfigRepository());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvidesAppConfigRepositoryFactory INSTANCE = new AppModule_Companion_ProvidesAppConfigRepositoryFactory();
  }
}
