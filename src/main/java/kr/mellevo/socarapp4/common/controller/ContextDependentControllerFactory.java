/*
 * Produces a new AppStateController per get() call. A Context and a MigrationRunner are obtained
 * immediately, and the six other inputs are wrapped as memoizing Lazy values. Because
 * MemberAuthController, ApplicationController and BusinessProfileController arrive only as Lazy,
 * none of them is built while AppStateController is being constructed. The stored providers are
 * untouched until get() runs.
 */
package kr.mellevo.socarapp4.common.controller;

import android.content.Context;
import app.api.MapProviderApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import migration.MigrationRunner;
import app.pref.AccountPreferences;
import app.pref.DevicePref;

public final class ContextDependentControllerFactory implements Factory<AppStateController> {
  public final Provider<Context> contextProvider;

  public final Provider<AccountPreferences> dependencyProvider1;

  public final Provider<DevicePref> dependencyProvider2;

  /**
   * The one numbered dependency passed unwrapped. get() calls this provider directly, so a
   * MigrationRunner exists, and any failure to create it surfaces, before AppStateController's
   * constructor starts.
   */
  public final Provider<MigrationRunner> dependencyProvider3;

  public final Provider<MapProviderApi> dependencyProvider4;

  public final Provider<MemberAuthController> dependencyProvider5;

  public final Provider<ApplicationController> dependencyProvider6;

  public final Provider<BusinessProfileController> dependencyProvider7;

  public ContextDependentControllerFactory(Provider<Context> contextProvider,
      Provider<AccountPreferences> dependencyProvider1, Provider<DevicePref> dependencyProvider2,
      Provider<MigrationRunner> dependencyProvider3, Provider<MapProviderApi> dependencyProvider4,
      Provider<MemberAuthController> dependencyProvider5,
      Provider<ApplicationController> dependencyProvider6,
      Provider<BusinessProfileController> dependencyProvider7) {
    this.contextProvider = contextProvider;
    this.dependencyProvider1 = dependencyProvider1;
    this.dependencyProvider2 = dependencyProvider2;
    this.dependencyProvider3 = dependencyProvider3;
    this.dependencyProvider4 = dependencyProvider4;
    this.dependencyProvider5 = dependencyProvider5;
    this.dependencyProvider6 = dependencyProvider6;
    this.dependencyProvider7 = dependencyProvider7;
  }

  public static ContextDependentControllerFactory create(Provider<Context> contextProvider,
      Provider<AccountPreferences> dependencyProvider1, Provider<DevicePref> dependencyProvider2,
      Provider<MigrationRunner> dependencyProvider3, Provider<MapProviderApi> dependencyProvider4,
      Provider<MemberAuthController> dependencyProvider5,
      Provider<ApplicationController> dependencyProvider6,
      Provider<BusinessProfileController> dependencyProvider7) {
    return new ContextDependentControllerFactory(contextProvider, dependencyProvider1, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7);
  }

  /**
   * Takes a plain MigrationRunner rather than a Lazy, matching the eager resolution in get(). The
   * other arguments are positional and must keep AppStateController's constructor order.
   */
  public static AppStateController newInstance(Context context,
      Lazy<AccountPreferences> dependencyProvider1, Lazy<DevicePref> dependencyProvider2,
      MigrationRunner migrationRunner, Lazy<MapProviderApi> dependencyProvider4,
      Lazy<MemberAuthController> dependencyProvider5,
      Lazy<ApplicationController> dependencyProvider6,
      Lazy<BusinessProfileController> dependencyProvider7) {
    return new AppStateController(context, dependencyProvider1, dependencyProvider2, migrationRunner, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7);
  }

  @Override
  public AppStateController get() {
    // Arguments are evaluated left to right: the Context first, then the wrappers, with the
    // MigrationRunner in fourth place. Only those two providers are actually called here; the
    // others wait until the controller first asks for them.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(dependencyProvider1), DoubleCheck.lazy(dependencyProvider2), dependencyProvider3.get(), DoubleCheck.lazy(dependencyProvider4), DoubleCheck.lazy(dependencyProvider5), DoubleCheck.lazy(dependencyProvider6), DoubleCheck.lazy(dependencyProvider7));
  }
}
