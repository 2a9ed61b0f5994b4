package kr.mellevo.socarapp4.common.controller;

import app.pref.AccountPreferences;
import app.pref.DeveloperPreferences;
import app.resources.DebugErrorHandler;
import app.util.Serializer;

/**
 * Builds a RemoteConfigController. The feature-flag repository is the only dependency resolved at
 * build time; the other four are wrapped with mj.b_2.lazy.
 */
public final class RemoteConfigControllerFactory implements mj.c_2<RemoteConfigController> {
  public final lm.a_2<DebugErrorHandler> debugErrorHandlerProvider;

  public final lm.a_2<FeatureFlagRepository> featureFlagRepositoryProvider;

  public final lm.a_2<Serializer> serializerProvider;

  public final lm.a_2<DeveloperPreferences> developerPreferencesProvider;

  public final lm.a_2<AccountPreferences> accountPreferencesProvider;

  public RemoteConfigControllerFactory(lm.a_2<DebugErrorHandler> debugErrorHandlerProvider,
      lm.a_2<FeatureFlagRepository> featureFlagRepositoryProvider,
      lm.a_2<Serializer> serializerProvider,
      lm.a_2<DeveloperPreferences> developerPreferencesProvider,
      lm.a_2<AccountPreferences> accountPreferencesProvider) {
    this.debugErrorHandlerProvider = debugErrorHandlerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.serializerProvider = serializerProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public RemoteConfigController get() {
    // featureFlagRepositoryProvider.get() runs on every call, so a repository must be obtainable
    // whenever this controller is built. The other sources are not read here.
    return newInstance(mj.b_2.lazy(debugErrorHandlerProvider), featureFlagRepositoryProvider.get(), mj.b_2.lazy(serializerProvider), mj.b_2.lazy(developerPreferencesProvider), mj.b_2.lazy(accountPreferencesProvider));
  }

  public static RemoteConfigControllerFactory create(
      lm.a_2<DebugErrorHandler> debugErrorHandlerProvider,
      lm.a_2<FeatureFlagRepository> featureFlagRepositoryProvider,
      lm.a_2<Serializer> serializerProvider,
      lm.a_2<DeveloperPreferences> developerPreferencesProvider,
      lm.a_2<AccountPreferences> accountPreferencesProvider) {
    return new RemoteConfigControllerFactory(debugErrorHandlerProvider, featureFlagRepositoryProvider, serializerProvider, developerPreferencesProvider, accountPreferencesProvider);
  }

  /**
   * The position of the plain FeatureFlagRepository argument, second of five, must stay in step
   * with the RemoteConfigController constructor.
   */
  public static RemoteConfigController newInstance(lj.a_2<DebugErrorHandler> debugErrorHandler,
      FeatureFlagRepository featureFlagRepository, lj.a_2<Serializer> serializer,
      lj.a_2<DeveloperPreferences> developerPreferences, lj.a_2<AccountPreferences> accountPreferences) {
    return new RemoteConfigController(debugErrorHandler, featureFlagRepository, serializer, developerPreferences, accountPreferences);
  }
}
