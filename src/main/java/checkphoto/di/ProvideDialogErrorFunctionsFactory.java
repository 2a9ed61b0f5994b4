/*
 * Produces a ReleaseErrorHandler by fetching a Context from its provider and passing it to
 * CheckPhotoModule.provideDialogErrorfunctions on every get(). A null handler from the module
 * fails with a NullPointerException.
 */
package checkphoto.di;

import android.content.Context;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final CheckPhotoModule module;

  public final Provider<Context> contextProvider;

  public ProvideDialogErrorFunctionsFactory(
      CheckPhotoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorfunctions(module, contextProvider.get());
  }

  public static ProvideDialogErrorFunctionsFactory create(
      CheckPhotoModule module, Provider<Context> contextProvider) {
    return new ProvideDialogErrorFunctionsFactory(module, contextProvider);
  }

  /**
   * Static, so the same null-checked call works with a Context obtained elsewhere, without a
   * provider.
   */
  public static ReleaseErrorHandler provideDialogErrorfunctions(
      CheckPhotoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorfunctions(context));
  }
}
