/*
 * Supplies a ReturnFeeMapViewModel from ReturnFeeViewModelModule; each get() calls the module
 * again, so whether instances are shared depends on the module or an outer scope.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideReturnFeeMapViewModelFactory implements Factory<ReturnFeeMapViewModel> {
  public final ReturnFeeViewModelModule module;

  public ProvideReturnFeeMapViewModelFactory(ReturnFeeViewModelModule module) {
    this.module = module;
  }

  @Override
  public ReturnFeeMapViewModel get() {
    return provideReturnFeeMapViewModel(module);
  }

  public static ProvideReturnFeeMapViewModelFactory create(ReturnFeeViewModelModule module) {
    return new ProvideReturnFeeMapViewModelFactory(module);
  }

  public static ReturnFeeMapViewModel provideReturnFeeMapViewModel(ReturnFeeViewModelModule module) {
    // Rejects a null view model with a NullPointerException before it can be assigned to an
    // injected field.
    return Preconditions.checkNotNullFromProvides(module.provideReturnFeeMapViewModel());
  }
}
