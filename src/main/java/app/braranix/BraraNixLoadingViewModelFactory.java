/*
 * Supplies a BraraNixLoadingViewModel by calling provideBraraNixLoadingViewModel on the
 * BraraNixLoadingModule held in the field named component. Each get() calls the module again, so
 * any reuse of one view model is decided by the module.
 */
package app.braranix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingViewModel;

public final class BraraNixLoadingViewModelFactory implements Factory<BraraNixLoadingViewModel> {
  public final BraraNixLoadingModule component;

  public BraraNixLoadingViewModelFactory(BraraNixLoadingModule component) {
    this.component = component;
  }

  public static BraraNixLoadingViewModelFactory create(BraraNixLoadingModule component) {
    return new BraraNixLoadingViewModelFactory(component);
  }

  public static BraraNixLoadingViewModel provideBraraNixLoadingViewModel(
      BraraNixLoadingModule component) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(component.provideBraraNixLoadingViewModel());
  }

  @Override
  public BraraNixLoadingViewModel get() {
    return provideBraraNixLoadingViewModel(component);
  }
}
