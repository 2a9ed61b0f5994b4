/*
 * Builds the logging error handler (DebugErrorHandler) for the OCR screen. The module receives a
 * Context obtained from the given provider, and a null handler from the module throws a
 * NullPointerException in the static provide method.
 */
package app.ocr.di;

import android.content.Context;

import app.resources.DebugErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LogErrorFunctionsFactory implements Factory<DebugErrorHandler> {
  public final OcrModule ocrModule;

  public final Provider<Context> contextProvider;

  public LogErrorFunctionsFactory(OcrModule ocrModule, Provider<Context> contextProvider) {
    this.ocrModule = ocrModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugErrorHandler get() {
    // The context provider is read on each get. OcrComponent bypasses this instance path and calls
    // the static method with the application context directly.
    return provideLogErrorFunctions(ocrModule, contextProvider.get());
  }

  public static LogErrorFunctionsFactory create(OcrModule ocrModule,
      Provider<Context> contextProvider) {
    return new LogErrorFunctionsFactory(ocrModule, contextProvider);
  }

  public static DebugErrorHandler provideLogErrorFunctions(OcrModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogErrorFunctions(context));
  }
}
