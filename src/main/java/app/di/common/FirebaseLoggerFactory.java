/*
 * Assembles a FirebaseLogger from two dependencies: get() pulls a Serializer and then a
 * DebugErrorHandler from their providers and passes both to AppModule.provideFirebaseLogger.
 * Callers that already hold both objects can use the static provideFirebaseLogger, which also
 * rejects a null result via checkNotNullFromProvides.
 */
package app.di.common;

import app.resources.DebugErrorHandler;
import app.util.Serializer;

import app.firebase.FirebaseLogger;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseLoggerFactory implements Factory<FirebaseLogger> {
  public final AppModule module;

  public final Provider<Serializer> serializerProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public FirebaseLoggerFactory(AppModule module, Provider<Serializer> serializerProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
  }

  public static FirebaseLoggerFactory create(AppModule module,
      Provider<Serializer> serializerProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider) {
    return new FirebaseLoggerFactory(module, serializerProvider, logErrorFunctionsProvider);
  }

  public static FirebaseLogger provideFirebaseLogger(AppModule module, Serializer serializer,
      DebugErrorHandler logErrorFunctions) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseLogger(serializer, logErrorFunctions));
  }

  @Override
  public FirebaseLogger get() {
    // Both providers are queried on each call, so this factory reuses neither the logger nor its
    // inputs.
    return provideFirebaseLogger(module, serializerProvider.get(), logErrorFunctionsProvider.get());
  }
}
