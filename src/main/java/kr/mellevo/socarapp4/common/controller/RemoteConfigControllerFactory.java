/*
 * Builds RemoteConfigController instances from five providers: a debug handler, a feature flag
 * repository, a serializer, developer preferences and account preferences. The constructor or
 * create stores them; get() fetches or wraps them, and newInstance runs the controller
 * constructor, so every get() yields a new controller.
 */
package kr.mellevo.socarapp4.common.controller;

import app.pref.AccountPreferences;
import app.pref.DeveloperPreferences;
import app.resources.DebugErrorHandler;
import app.util.Serializer;

/**
 * Builds a RemoteConfigController. The feature-flag repository is the only dependency resolved at
 * build time; the other four are wrapped with dagger.internal.DoubleCheck.lazy.
 */
public final class RemoteConfigControllerFactory implements dagger.internal.Factory<RemoteConfigController> {
  public final javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider;

  /**
   * This is the only provider that get() calls directly, so its value must be obtainable whenever
   * a controller is built.
   */
  public final javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public final javax.inject.Provider<Serializer> serializerProvider;

  public final javax.inject.Provider<DeveloperPreferences> developerPreferencesProvider;

  public final javax.inject.Provider<AccountPreferences> accountPreferencesProvider;

  public RemoteConfigControllerFactory(javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<Serializer> serializerProvider,
      javax.inject.Provider<DeveloperPreferences> developerPreferencesProvider,
      javax.inject.Provider<AccountPreferences> accountPreferencesProvider) {
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.serializerProvider = serializerProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public RemoteConfigController get() {
    // The feature flag repository is fetched here, right after the debug handler is wrapped; if
    // its provider throws, no controller is built. The other four are fetched on the controller's
    // first read of each Lazy and reused after that.
    return newInstance(dagger.internal.DoubleCheck.lazy(debugErrorHandlerProvider), featureFlagRepositoryProvider.get(), dagger.internal.DoubleCheck.lazy(serializerProvider), dagger.internal.DoubleCheck.lazy(developerPreferencesProvider), dagger.internal.DoubleCheck.lazy(accountPreferencesProvider));
  }

  public static RemoteConfigControllerFactory create(
      javax.inject.Provider<DebugErrorHandler> debugErrorHandlerProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<Serializer> serializerProvider,
      javax.inject.Provider<DeveloperPreferences> developerPreferencesProvider,
      javax.inject.Provider<AccountPreferences> accountPreferencesProvider) {
    return new RemoteConfigControllerFactory(debugErrorHandlerProvider, featureFlagRepositoryProvider, serializerProvider, developerPreferencesProvider, accountPreferencesProvider);
  }

  /**
   * Takes the repository as a ready object and the other four as Lazy handles, in the same order
   * that get() passes them.
   */
  public static RemoteConfigController newInstance(dagger.Lazy<DebugErrorHandler> debugErrorHandler,
      FeatureFlagRepository featureFlagRepository, dagger.Lazy<Serializer> serializer,
      dagger.Lazy<DeveloperPreferences> developerPreferences, dagger.Lazy<AccountPreferences> accountPreferences) {
    return new RemoteConfigController(debugErrorHandler, featureFlagRepository, serializer, developerPreferences, accountPreferences);
  }
}
