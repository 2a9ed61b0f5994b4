/*
 * Produces MainViewModel instances by calling provideMainViewModel on a MainViewModelProvider
 * module at every get(). Nothing is cached in this class, and a null result from the module throws
 * a NullPointerException.
 */
package kr.mellevo.socarapp4.feature.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModelFactory implements Factory<MainViewModel> {
  public final MainViewModelProvider module;

  public MainViewModelFactory(MainViewModelProvider module) {
    this.module = module;
  }

  public static MainViewModelFactory create(MainViewModelProvider module) {
    return new MainViewModelFactory(module);
  }

  public static MainViewModel provideMainViewModel(MainViewModelProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModel());
  }

  @Override public MainViewModel get() {
    return provideMainViewModel(module);
  }
}
