/*
 * Builds a Retrofit through NetworkModule.provideRetrofitRnd from a Context, an
 * OkHttpClient.Builder, a Moshi and a Serializer taken from their providers, plus a
 * BusinessProfileController that the module can reach only through a Lazy. get() resolves the four
 * direct dependencies on each call, while the controller stays unresolved until the module asks
 * for it. The static provideRetrofitRnd accepts everything ready-made and null-checks the result.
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

public final class RetrofitRndFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient.Builder> configProvider;

  public final Provider<Moshi> dataProvider;

  public final Provider<Serializer> authProvider;

  /**
   * Never read directly in this class; get() only passes it to DoubleCheck.lazy.
   */
  public final Provider<BusinessProfileController> controllerProvider;

  public RetrofitRndFactory(NetworkModule module, Provider<Context> contextProvider,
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
    // DoubleCheck.lazy postpones controllerProvider.get() until the Lazy is first asked for its
    // value and then returns that same controller, so this call itself never invokes
    // controllerProvider.get().
    return provideRetrofitRnd(module, contextProvider.get(), configProvider.get(), dataProvider.get(), authProvider.get(), DoubleCheck.lazy(controllerProvider));
  }

  public static RetrofitRndFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> configProvider,
      Provider<Moshi> dataProvider, Provider<Serializer> authProvider,
      Provider<BusinessProfileController> controllerProvider) {
    return new RetrofitRndFactory(module, contextProvider, configProvider, dataProvider, authProvider, controllerProvider);
  }

  public static Retrofit provideRetrofitRnd(NetworkModule instance, Context context,
      OkHttpClient.Builder config, Moshi data, Serializer auth,
      Lazy<BusinessProfileController> controller) {
    // A null from the module method is thrown as a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitRnd(context, config, data, auth, controller));
  }
}
