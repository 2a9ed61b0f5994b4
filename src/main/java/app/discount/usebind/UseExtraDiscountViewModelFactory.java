/*
 * Supplies UseExtraDiscountViewModel to Dagger by asking UseExtraDiscountModule for it on each get
 * call and then null-checking the result. No instance is kept here, so this factory adds no
 * scoping of its own.
 */
package app.discount.usebind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel;

public final class UseExtraDiscountViewModelFactory implements Factory<UseExtraDiscountViewModel> {
  public final UseExtraDiscountModule module;

  public UseExtraDiscountViewModelFactory(UseExtraDiscountModule module) {
    this.module = module;
  }

  @Override
  public UseExtraDiscountViewModel get() {
    return provideUseExtraDiscountViewModel(module);
  }

  public static UseExtraDiscountViewModelFactory create(UseExtraDiscountModule module) {
    return new UseExtraDiscountViewModelFactory(module);
  }

  public static UseExtraDiscountViewModel provideUseExtraDiscountViewModel(
      UseExtraDiscountModule instance) {
    // A null view model from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUseExtraDiscountViewModel());
  }
}
