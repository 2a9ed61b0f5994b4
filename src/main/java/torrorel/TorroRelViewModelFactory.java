/*
 * Creates TorroRelViewModel instances by calling TorroRelViewModelModule, with no other
 * dependencies. Each get() asks the module again, so whether one view model is reused depends on
 * the module and the component.
 */
package torrorel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelViewModel;

public final class TorroRelViewModelFactory implements Factory<TorroRelViewModel> {
  public final TorroRelViewModelModule module;

  public TorroRelViewModelFactory(TorroRelViewModelModule module) {
    this.module = module;
  }

  public static TorroRelViewModelFactory create(
      TorroRelViewModelModule module) {
    return new TorroRelViewModelFactory(module);
  }

  public static TorroRelViewModel provideTorroRelViewModel(
      TorroRelViewModelModule module) {
    // If the module returns null, the call ends here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTorroRelViewModel());
  }

  @Override
  public TorroRelViewModel get() {
    return provideTorroRelViewModel(module);
  }
}
