/*
 * Builds a ReleaseErrorHandler by asking the stored provider for a ContextSupplier and passing it
 * to AppModule.provideDialogErrorFunctions. Callers that already hold a supplier can use the
 * static method directly, while get() resolves the supplier from the provider each time it runs.
 */
package app.di.common;

import app.device2.ContextSupplier;
import app.resources.ReleaseErrorHandler;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final AppModule module;

  public final Provider<ContextSupplier> contextSupplierProvider;

  public AppDialogErrorFunctionsFactory(AppModule module,
      Provider<ContextSupplier> contextSupplierProvider) {
    this.module = module;
    this.contextSupplierProvider = contextSupplierProvider;
  }

  public static AppDialogErrorFunctionsFactory create(AppModule module,
      Provider<ContextSupplier> contextSupplierProvider) {
    return new AppDialogErrorFunctionsFactory(module, contextSupplierProvider);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(AppModule module,
      ContextSupplier contextSupplier) {
    return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions(contextSupplier));
  }

  @Override
  public ReleaseErrorHandler get() {
    // The supplier is fetched on every call rather than stored, so each handler is built from
    // whatever the provider returns at that moment.
    return provideDialogErrorFunctions(module, contextSupplierProvider.get());
  }
}
