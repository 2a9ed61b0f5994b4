/*
 * Supplies ReferenceIconViewModel by calling ReferenceIconModule.provideReferenceIconViewModel on
 * every get(). The factory holds no state besides the module, so nothing is cached between calls.
 */
package app.developer.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconViewModel;

public final class ReferenceIconViewModelFactory implements Factory<ReferenceIconViewModel> {
  public final ReferenceIconModule module;

  public ReferenceIconViewModelFactory(ReferenceIconModule module) {
    this.module = module;
  }

  @Override
  public ReferenceIconViewModel get() {
    return provideReferenceIconViewModel(this.module);
  }

  public static ReferenceIconViewModelFactory create(ReferenceIconModule module) {
    return new ReferenceIconViewModelFactory(module);
  }

  public static ReferenceIconViewModel provideReferenceIconViewModel(
      ReferenceIconModule module) {
    // A null view model from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideReferenceIconViewModel());
  }
}
