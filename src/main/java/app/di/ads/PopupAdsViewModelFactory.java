/*
 * Produces a PopupAdsViewModel by calling PopupAdsModule.providePopupAdsViewModel on every get(),
 * so each call may yield a separate view model unless the module returns a shared one.
 */
package app.di.ads;

import kr.mellevo.socarapp4.feature.main.ads.PopupAdsViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupAdsViewModelFactory implements Factory<PopupAdsViewModel> {
  public final PopupAdsModule module;

  public PopupAdsViewModelFactory(PopupAdsModule module) {
    this.module = module;
  }

  @Override
  public PopupAdsViewModel get() {
    return providePopupAdsViewModel(module);
  }

  public static PopupAdsViewModelFactory create(PopupAdsModule module) {
    return new PopupAdsViewModelFactory(module);
  }

  public static PopupAdsViewModel providePopupAdsViewModel(PopupAdsModule instance) {
    // A null from the module becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePopupAdsViewModel());
  }
}
