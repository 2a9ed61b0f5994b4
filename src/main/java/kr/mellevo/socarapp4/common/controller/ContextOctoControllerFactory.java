/*
 * Supplies ApplicationController instances to Dagger. Every get() resolves the Context at once and
 * passes the remaining seven providers as DoubleCheck Lazy wrappers. The error handlers,
 * preferences, sign-in API, Bluetooth smart key controller and state bundler are therefore created
 * only when the controller first reads them. Each result gets fresh wrappers, so memoization is
 * per controller, not per factory.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import app.api.SignInApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import app.device2.StateBundler;
import javax.inject.Provider;
import app.pref.AccountPreferences;
import app.pref.SigningPref;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class ContextOctoControllerFactory implements Factory<ApplicationController> {
  public final Provider<Context> contextProvider;

  /**
   * Both a debug and a release error handler are supplied. Because they arrive as Lazy values,
   * whichever one the controller never reads is never created.
   */
  public final Provider<DebugErrorHandler> dependencyProvider1;

  public final Provider<ReleaseErrorHandler> dependencyProvider2;

  public final Provider<SigningPref> dependencyProvider3;

  public final Provider<AccountPreferences> dependencyProvider4;

  public final Provider<SignInApi> dependencyProvider5;

  /**
   * Deferred like the rest, so constructing ApplicationController does not also construct a
   * BluetoothSmartKeyController.
   */
  public final Provider<BluetoothSmartKeyController> dependencyProvider6;

  public final Provider<StateBundler> dependencyProvider7;

  public ContextOctoControllerFactory(Provider<Context> contextProvider,
      Provider<DebugErrorHandler> dependencyProvider1,
      Provider<ReleaseErrorHandler> dependencyProvider2,
      Provider<SigningPref> dependencyProvider3,
      Provider<AccountPreferences> dependencyProvider4,
      Provider<SignInApi> dependencyProvider5,
      Provider<BluetoothSmartKeyController> dependencyProvider6,
      Provider<StateBundler> dependencyProvider7) {
    this.contextProvider = contextProvider;
    this.dependencyProvider1 = dependencyProvider1;
    this.dependencyProvider2 = dependencyProvider2;
    this.dependencyProvider3 = dependencyProvider3;
    this.dependencyProvider4 = dependencyProvider4;
    this.dependencyProvider5 = dependencyProvider5;
    this.dependencyProvider6 = dependencyProvider6;
    this.dependencyProvider7 = dependencyProvider7;
  }

  public static ContextOctoControllerFactory create(Provider<Context> contextProvider,
      Provider<DebugErrorHandler> dependencyProvider1,
      Provider<ReleaseErrorHandler> dependencyProvider2,
      Provider<SigningPref> dependencyProvider3,
      Provider<AccountPreferences> dependencyProvider4,
      Provider<SignInApi> dependencyProvider5,
      Provider<BluetoothSmartKeyController> dependencyProvider6,
      Provider<StateBundler> dependencyProvider7) {
    return new ContextOctoControllerFactory(contextProvider, dependencyProvider1, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7);
  }

  /**
   * Bypasses the stored providers for callers that already hold Lazy values. The parameter order
   * mirrors ApplicationController's constructor and must stay in step with it.
   */
  public static ApplicationController newInstance(Context context,
      Lazy<DebugErrorHandler> dependencyProvider1,
      Lazy<ReleaseErrorHandler> dependencyProvider2,
      Lazy<SigningPref> dependencyProvider3,
      Lazy<AccountPreferences> dependencyProvider4,
      Lazy<SignInApi> dependencyProvider5,
      Lazy<BluetoothSmartKeyController> dependencyProvider6,
      Lazy<StateBundler> dependencyProvider7) {
    return new ApplicationController(context, dependencyProvider1, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7);
  }

  @Override
  public ApplicationController get() {
    // Only contextProvider is called here. Each of the seven wrappers calls its provider at most
    // once, the first time the controller asks for that value, and returns the cached result
    // afterwards.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(dependencyProvider1), DoubleCheck.lazy(dependencyProvider2), DoubleCheck.lazy(dependencyProvider3), DoubleCheck.lazy(dependencyProvider4), DoubleCheck.lazy(dependencyProvider5), DoubleCheck.lazy(dependencyProvider6), DoubleCheck.lazy(dependencyProvider7));
  }
}
