/*
 * Builds the ViewModelProvider.Factory for the drive screens. On every get it takes a StateBundler
 * and a ContextSupplier from their providers and passes both to DriveViewModelProvider. The static
 * provide method lets callers that already hold the two values skip the providers, and a null
 * result from the component raises NullPointerException.
 */
package kr.mellevo.socarapp4.feature.drive;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class DriveViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  public final DriveViewModelProvider component;

  public final Provider<StateBundler> intentExtractor;

  public final Provider<ContextSupplier> contextSupplier;

  public DriveViewModelProviderFactoryFactory(DriveViewModelProvider component,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    this.component = component;
    this.intentExtractor = intentExtractor;
    this.contextSupplier = contextSupplier;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are read on each get, so successive calls may give the component different
    // instances, depending on how those providers are scoped.
    return provideViewModelProviderFactory(component, intentExtractor.get(), contextSupplier.get());
  }

  public static DriveViewModelProviderFactoryFactory create(DriveViewModelProvider component,
      Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
    return new DriveViewModelProviderFactoryFactory(component, intentExtractor, contextSupplier);
  }

  public static ViewModelProvider.Factory provideViewModelProviderFactory(DriveViewModelProvider component,
      StateBundler intentExtractor, ContextSupplier contextSupplier) {
    // The arguments go to the component in the order StateBundler, then ContextSupplier, matching
    // the parameters of provideViewModelProviderFactory.
    return Preconditions.checkNotNullFromProvides(component.provideViewModelProviderFactory(intentExtractor, contextSupplier));
  }
}
