/*
 * Produces a PushAuthApi by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideLoggingService and null-checking what it returns.
 */
package app.di3;

import app.api.PushAuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LoggingServiceFactory implements Factory<PushAuthApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public LoggingServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushAuthApi get() {
    // No instance is cached here, so each call fetches a Retrofit again and reruns the module
    // method.
    return provideLoggingService(module, retrofitProvider.get());
  }

  public static LoggingServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoggingServiceFactory(module, retrofitProvider);
  }

  public static PushAuthApi provideLoggingService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method is raised as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingService(retrofit));
  }
}
