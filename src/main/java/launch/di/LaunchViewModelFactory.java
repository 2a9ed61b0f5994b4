/*
 * Hands out LaunchViewModel instances from LaunchViewModelModule. The factory holds no instance,
 * so each get() asks the module again, and whether that yields a new view model is up to the
 * module.
 */
package launch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchViewModelFactory implements Factory<kr.mellevo.socarapp4.feature.launch.LaunchViewModel> {
  public final LaunchViewModelModule module;

  public LaunchViewModelFactory(LaunchViewModelModule module) {
    this.module = module;
  }

  public static LaunchViewModelFactory create(
      LaunchViewModelModule module) {
    return new LaunchViewModelFactory(module);
  }

  public static kr.mellevo.socarapp4.feature.launch.LaunchViewModel provideLaunchViewModel(
      LaunchViewModelModule module) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideLaunchViewModel());
  }

  @Override
  public kr.mellevo.socarapp4.feature.launch.LaunchViewModel get() {
    return provideLaunchViewModel(module);
  }
}
