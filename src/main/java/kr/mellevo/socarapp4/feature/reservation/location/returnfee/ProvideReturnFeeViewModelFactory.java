/*
 * Supplies a ReturnFeeViewModel by delegating each get() to ReturnFeeViewModelModule, with no
 * caching here.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideReturnFeeViewModelFactory implements Factory<ReturnFeeViewModel> {
  public final ReturnFeeViewModelModule module;

  public ProvideReturnFeeViewModelFactory(ReturnFeeViewModelModule module) {
    this.module = module;
  }

  @Override
  public ReturnFeeViewModel get() {
    return provideReturnFeeViewModel(module);
  }

  public static ProvideReturnFeeViewModelFactory create(ReturnFeeViewModelModule module) {
    return new ProvideReturnFeeViewModelFactory(module);
  }

  public static ReturnFeeViewModel provideReturnFeeViewModel(ReturnFeeViewModelModule module) {
    // A null return from the module throws NullPointerException here rather than passing null on
    // to whoever injects it.
    return Preconditions.checkNotNullFromProvides(module.provideReturnFeeViewModel());
  }
}
