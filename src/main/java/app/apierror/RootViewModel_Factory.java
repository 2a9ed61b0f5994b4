/*
 * Supplies a LaunchViewModel2 by calling RootModule.provideRootViewModel with no arguments, and
 * fails with NullPointerException on a null result.
 */
package app.apierror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.launch.root.LaunchViewModel2;

public final class RootViewModel_Factory implements Factory<LaunchViewModel2> {
  public final RootModule module;

  public RootViewModel_Factory(RootModule module) {
    this.module = module;
  }

  public static RootViewModel_Factory create(RootModule module) {
    return new RootViewModel_Factory(module);
  }

  public static LaunchViewModel2 provideRootViewModel(RootModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRootViewModel());
  }

  @Override
  public LaunchViewModel2 get() {
    // Calls the module again on every get(), so whoever consumes this binding receives whatever
    // instance the module returns at that moment.
    return provideRootViewModel(module);
  }
}
