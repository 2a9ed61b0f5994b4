/*
 * Builds a Retrofit by calling NetworkModule.provideRetrofitRndV5 with a Context, an
 * OkHttpClient.Builder, a Moshi and a Serializer fetched from their providers, and a
 * BusinessProfileController wrapped in a Lazy. The four direct values are resolved on every get()
 * call; the controller is resolved only if and when the module reads the Lazy. The static
 * provideRetrofitRndV5 takes the same arguments ready-made and rejects a null result.
 */
package app.di3;

import android.content.Context;
import okhttp3.OkHttpClient;
import app.util.Serializer;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import retrofit2.Retrofit;

public final class RetrofitRndV5Factory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient.Builder> configProvider;

  public final Provider<Moshi> dataProvider;

  public final Provider<Serializer> authProvider;

  /**
   * Not read directly here; get() only wraps it with DoubleCheck.lazy.
   */
  public final Provider<BusinessProfileController> controllerProvider;

  public RetrofitRndV5Factory(NetworkModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> configProvider, Provider<Moshi> dataProvider,
      Provider<Serializer> authProvider, Provider<BusinessProfileController> controllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.dataProvider = dataProvider;
    this.authProvider = authProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Retrofit get() {
    // Wrapping controllerProvider in DoubleCheck.lazy means this call never invokes
    // controllerProvider.get() itself; the first Lazy.get() does, and later reads return that same
    // controller.
    return provideRetrofitRndV5(module, contextProvider.get(), configProvider.get(), dataProvider.get(), authProvider.get(), DoubleCheck.lazy(controllerProvider));
  }

  public static RetrofitRndV5Factory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> configProvider,
      Provider<Moshi> dataProvider, Provider<Serializer> authProvider,
      Provider<BusinessProfileController> controllerProvider) {
    return new RetrofitRndV5Factory(module, contextProvider, configProvider, dataProvider, authProvider, controllerProvider);
  }

  public static Retrofit provideRetrofitRndV5(NetworkModule instance, Context context,
      OkHttpClient.Builder config, Moshi data, Serializer auth,
      Lazy<BusinessProfileController> controller) {
    // A null returned by the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitRndV5(context, config, data, auth, controller));
  }
}
