/*
 * Supplies EmptyViewModel instances by asking EmptyViewModelModule each time get is called.
 * Whether those instances are shared depends on the module method alone.
 */
package app.emptyfragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyViewModelFactory implements Factory<EmptyViewModel> {
  public final EmptyViewModelModule module;

  public EmptyViewModelFactory(EmptyViewModelModule module) {
    this.module = module;
  }

  public static EmptyViewModelFactory create(EmptyViewModelModule module) {
    return new EmptyViewModelFactory(module);
  }

  public static EmptyViewModel provideEmptyViewModel(EmptyViewModelModule instance) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEmptyViewModel());
  }

  @Override
  public EmptyViewModel get() {
    return provideEmptyViewModel(module);
  }
}
