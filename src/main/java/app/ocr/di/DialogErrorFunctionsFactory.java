/*
 * Builds the dialog-style error handler (ReleaseErrorHandler) for the OCR screen. The module
 * receives a Context taken from the supplied provider. A null handler from the module makes the
 * static provide method throw rather than return null.
 */
package app.ocr.di;

import android.content.Context;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final OcrModule ocrModule;

  public final Provider<Context> contextProvider;

  public DialogErrorFunctionsFactory(OcrModule ocrModule, Provider<Context> contextProvider) {
    this.ocrModule = ocrModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReleaseErrorHandler get() {
    // The context is read from the provider on each get, so each call may hand the module a
    // different Context if the provider is not memoized.
    return provideDialogErrorFunctions(ocrModule, contextProvider.get());
  }

  public static DialogErrorFunctionsFactory create(OcrModule ocrModule,
      Provider<Context> contextProvider) {
    return new DialogErrorFunctionsFactory(ocrModule, contextProvider);
  }

  public static ReleaseErrorHandler provideDialogErrorFunctions(OcrModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions(context));
  }
}
