/*
 * Supplies PhotoUploadApi by giving NetworkModule.providePhotoUploadService the Retrofit obtained
 * from the provider at each get(); the factory caches nothing.
 */
package app.di3;

import app.api.PhotoUploadApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PhotoUploadServiceFactory implements Factory<PhotoUploadApi> {
  public final NetworkModule component;

  public final Provider<Retrofit> provider;

  public PhotoUploadServiceFactory(NetworkModule component, Provider<Retrofit> provider) {
    this.component = component;
    this.provider = provider;
  }

  public static PhotoUploadServiceFactory create(NetworkModule component,
      Provider<Retrofit> provider) {
    return new PhotoUploadServiceFactory(component, provider);
  }

  public static PhotoUploadApi providePhotoUploadService(NetworkModule instance,
      Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoUploadService(retrofit2));
  }

  @Override
  public PhotoUploadApi get() {
    // The Retrofit is fetched before the module runs, and a null result from the module throws a
    // NullPointerException inside the static helper.
    return providePhotoUploadService(component, provider.get());
  }
}
