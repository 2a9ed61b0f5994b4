/*
 * Builds the CheckPhotoViewModel on demand. Each get() first asks the injected provider for a
 * ViewModelProvider.Factory, then passes it to
 * CheckPhotoViewModelProvider.provideCheckPhotoViewModel, and rejects a null result with a
 * NullPointerException.
 */
package checkphoto.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kr.mellevo.photo.check.CheckPhotoViewModel;

public final class ProvideCheckPhotoViewModelFactory implements Factory<CheckPhotoViewModel> {
  public final CheckPhotoViewModelProvider module;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProvideCheckPhotoViewModelFactory(
      CheckPhotoViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CheckPhotoViewModel get() {
    return provideCheckPhotoViewModel(module, viewModelFactoryProvider.get());
  }

  public static ProvideCheckPhotoViewModelFactory create(
      CheckPhotoViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProvideCheckPhotoViewModelFactory(module, viewModelFactoryProvider);
  }

  /**
   * Static entry point that needs no providers, for callers that already hold the factory. The
   * module decides how the view model is obtained, so whether repeated calls share one instance is
   * up to it.
   */
  public static CheckPhotoViewModel provideCheckPhotoViewModel(
      CheckPhotoViewModelProvider instance, ViewModelProvider.Factory viewModelFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckPhotoViewModel(viewModelFactory));
  }
}
