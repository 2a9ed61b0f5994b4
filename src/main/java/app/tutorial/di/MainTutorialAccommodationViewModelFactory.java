/*
 * Supplies a MainTutorialViewModel from
 * MainTutorialAccommodationModule.provideMainTutorialAccommodationViewModel, calling the module on
 * every get without caching. A null result throws NullPointerException.
 */
package app.tutorial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTutorialAccommodationViewModelFactory implements Factory<MainTutorialViewModel> {
  public final MainTutorialAccommodationModule module;

  public MainTutorialAccommodationViewModelFactory(MainTutorialAccommodationModule module) {
    this.module = module;
  }

  public static MainTutorialAccommodationViewModelFactory create(
      MainTutorialAccommodationModule module) {
    return new MainTutorialAccommodationViewModelFactory(module);
  }

  public static MainTutorialViewModel provideMainTutorialAccommodationViewModel(
      MainTutorialAccommodationModule module) {
    // It returns the general MainTutorialViewModel type, the same type that
    // MainTutorialAccommodationMembersInjector injects into the fragment.
    return Preconditions.checkNotNullFromProvides(module.provideMainTutorialAccommodationViewModel());
  }

  @Override
  public MainTutorialViewModel get() {
    return provideMainTutorialAccommodationViewModel(module);
  }
}
