/*
 * Supplies a HoldViewModel by calling provideHoldViewModel on the held HoldViewModelProvider
 * module each time get() runs, with no caching here. A null from the module makes
 * checkNotNullFromProvides throw a NullPointerException rather than inject null.
 */
package app.di.hold;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HoldViewModelProvider2 implements Factory<HoldViewModel> {
  public final HoldViewModelProvider module;

  public HoldViewModelProvider2(HoldViewModelProvider module) {
    this.module = module;
  }

  public static HoldViewModelProvider2 create(HoldViewModelProvider module) {
    return new HoldViewModelProvider2(module);
  }

  public static HoldViewModel provideHoldViewModel(HoldViewModelProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHoldViewModel());
  }

  @Override
  public HoldViewModel get() {
    return provideHoldViewModel(module);
  }
}
