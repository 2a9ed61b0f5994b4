/*
 * Assembles the photo dependency graph and the two screen subgraphs built on it. Builder collects
 * three modules; it substitutes default log and serialization modules but requires a context
 * module. build() returns a PhotoComponentImpl that creates memoized providers for Moshi, the
 * serializer, the intent extractor and the application context. That component hands out builders
 * for the camera preview and check photo subcomponents. Each subcomponent needs both of its
 * modules before create(), and its inject method fills an activity's fields from the shared
 * providers and its own modules. Log and dialog error handlers are requested from their modules
 * anew for every use.
 */
package app.di.core;

import android.content.Context;

import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.util.Serializer;

import camera.preview.CameraContextModule;
import camera.preview.CameraPreviewViewModelProvider;

import checkphoto.di.ProvideActivityContextFactory;
import checkphoto.di.ProvideDialogErrorFunctionsFactory;
import checkphoto.di.CheckPhotoActivityMembersInjector;
import checkphoto.di.CheckPhotoModule;
import checkphoto.di.ProvideViewModelFactoryFactory;
import checkphoto.di.ProvideCheckPhotoViewModelFactory;
import checkphoto.di.CheckPhotoViewModelProvider;

import com.squareup.moshi.Moshi;

import kr.mellevo.photo.camera.CameraPreviewActivity;
import kr.mellevo.photo.camera.CameraPreviewComponent;
import kr.mellevo.photo.check.CheckPhotoActivity;
import kr.mellevo.photo.check.CheckPhotoComponent;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoComponent {
  public static PhotoComponent.Builder builder() {
    return new PhotoComponent.Builder();
  }

  public static final class Builder {
    public LogModule errorFunctionsModule;

    public ContextModule contextModule;

    public SerializationModule serializeModule;

    /**
     * Each setter rejects null with a NullPointerException immediately, instead of letting build()
     * substitute a default.
     */
    public Builder errorFunctionsModule(LogModule errorFunctionsModule) {
      this.errorFunctionsModule = Preconditions.checkNotNull(errorFunctionsModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder serializeModule(SerializationModule serializeModule) {
      this.serializeModule = Preconditions.checkNotNull(serializeModule);
      return this;
    }

    /**
     * Precondition: contextModule must be set, or checkBuilderRequirement throws
     * IllegalStateException. The other two modules fall back to new default instances when unset.
     */
    public PhotoComponentInterface build() {
      if (errorFunctionsModule == null) {
        this.errorFunctionsModule = new LogModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (serializeModule == null) {
        this.serializeModule = new SerializationModule();
      }
      return new PhotoComponentImpl(errorFunctionsModule, contextModule, serializeModule);
    }
  }

  // Collects the two modules for the camera preview subgraph. plus is overloaded by module type,
  // and calling it twice with the same type keeps the last module.
  public static final class CameraPreviewSubcomponentBuilder implements CameraPreviewComponent.ComponentBuilder {
    public final PhotoComponentImpl component;

    public CameraContextModule activityModule;

    public CameraPreviewViewModelProvider viewModelModule;

    public CameraPreviewSubcomponentBuilder(PhotoComponentImpl component) {
      this.component = component;
    }

    @Override
    public CameraPreviewSubcomponentBuilder plus(CameraContextModule provider) {
      this.activityModule = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public CameraPreviewSubcomponentBuilder plus(CameraPreviewViewModelProvider provider) {
      this.viewModelModule = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public CameraPreviewComponent create() {
      // Both modules must have been supplied through plus before create(), otherwise an
      // IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(activityModule, CameraContextModule.class);
      Preconditions.checkBuilderRequirement(viewModelModule, CameraPreviewViewModelProvider.class);
      return new CameraPreviewSubcomponentImpl(component, activityModule, viewModelModule);
    }
  }

  public static final class CameraPreviewSubcomponentImpl implements CameraPreviewComponent {
    public final CameraContextModule activityModule;

    public final CameraPreviewViewModelProvider viewModelModule;

    public final PhotoComponentImpl component;

    public CameraPreviewSubcomponentImpl(PhotoComponentImpl component,
        CameraContextModule activityModule, CameraPreviewViewModelProvider viewModelModule) {
      this.component = component;
      this.activityModule = activityModule;
      this.viewModelModule = viewModelModule;
    }

    @Override
    public void inject(CameraPreviewActivity cameraPreviewActivity) {
      injectCameraPreviewActivity(cameraPreviewActivity);
    }

    private CameraPreviewActivity injectCameraPreviewActivity(
        CameraPreviewActivity instance) {
      // The intent extractor comes from the parent's DoubleCheck provider, so this activity field
      // and the view model factory below get the same instance.
      instance.intentExtractor = component.intentExtractorProvider.get();
      instance.logErrorFunctions = PhotoComponentImpl.createLogErrorFunctions(component);
      // The activity context is fetched from the module and fed straight into the dialog handler.
      // This pair of calls is repeated for the view model, so the module runs both calls twice per
      // injection.
      instance.dialogErrorFunctions = activityModule.provideDialogErrorfunctions(activityModule.provideActivityContext());
      // The view model is built in two steps. The module first makes a ViewModelProvider factory
      // from the context, a fresh log handler, a dialog handler and the extractor, then turns that
      // factory into the view model.
      instance.viewModel = (viewModelModule.provideCameraPreviewViewModel(viewModelModule.provideViewModelFactory(component.contextProvider.get(), PhotoComponentImpl.createLogErrorFunctions(component), activityModule.provideDialogErrorfunctions(activityModule.provideActivityContext()), component.intentExtractorProvider.get())));
      return instance;
    }
  }

  public static final class CheckPhotoSubcomponentBuilder implements CheckPhotoComponent.Factory {
    public final PhotoComponentImpl component;

    public CheckPhotoModule activityModule;

    public CheckPhotoViewModelProvider viewModelModule;

    public CheckPhotoSubcomponentBuilder(PhotoComponentImpl component) {
      this.component = component;
    }

    @Override
    public CheckPhotoSubcomponentBuilder plus(CheckPhotoModule provider) {
      this.activityModule = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public CheckPhotoSubcomponentBuilder plus(CheckPhotoViewModelProvider provider) {
      this.viewModelModule = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public CheckPhotoComponent create() {
      // A missing module fails here with IllegalStateException rather than later during injection.
      Preconditions.checkBuilderRequirement(activityModule, CheckPhotoModule.class);
      Preconditions.checkBuilderRequirement(viewModelModule, CheckPhotoViewModelProvider.class);
      return new CheckPhotoSubcomponentImpl(component, activityModule, viewModelModule);
    }
  }

  public static final class CheckPhotoSubcomponentImpl implements CheckPhotoComponent {
    public final CheckPhotoModule activityModule;

    public final CheckPhotoViewModelProvider viewModelModule;

    public final PhotoComponentImpl component;

    public CheckPhotoSubcomponentImpl(PhotoComponentImpl component,
        CheckPhotoModule activityModule, CheckPhotoViewModelProvider viewModelModule) {
      this.component = component;
      this.activityModule = activityModule;
      this.viewModelModule = viewModelModule;
    }

    @Override
    public void inject(CheckPhotoActivity checkPhotoActivity) {
      injectCheckPhotoActivity(checkPhotoActivity);
    }

    /**
     * Sets the same four kinds of field as the camera preview path, but through static helpers
     * instead of direct calls on the modules. The order is log handler, dialog handler, intent
     * extractor, then view model.
     */
    private CheckPhotoActivity injectCheckPhotoActivity(CheckPhotoActivity instance) {
      CheckPhotoActivityMembersInjector.injectLogErrorFunctions(instance, PhotoComponentImpl.createLogErrorFunctions(component));
      CheckPhotoActivityMembersInjector.injectDialogErrorFunctions(instance, ProvideDialogErrorFunctionsFactory.provideDialogErrorfunctions(activityModule, ProvideActivityContextFactory.provideActivityContext(activityModule)));
      CheckPhotoActivityMembersInjector.injectIntentExtractor(instance, component.intentExtractorProvider.get());
      // Arguments are evaluated left to right: application context, log handler, activity context,
      // dialog handler, then extractor. Only after that is the ViewModelProvider factory made and
      // turned into the view model.
      CheckPhotoActivityMembersInjector.injectViewModel(instance, ProvideCheckPhotoViewModelFactory.provideCheckPhotoViewModel(viewModelModule, ProvideViewModelFactoryFactory.provideViewModelFactory(viewModelModule, component.contextProvider.get(), PhotoComponentImpl.createLogErrorFunctions(component), ProvideDialogErrorFunctionsFactory.provideDialogErrorfunctions(activityModule, ProvideActivityContextFactory.provideActivityContext(activityModule)), component.intentExtractorProvider.get())));
      return instance;
    }
  }

  public static final class PhotoComponentImpl implements PhotoComponentInterface {
    public final LogModule errorFunctionsModule;

    public final PhotoComponentImpl photoComponentImpl = this;

    /**
     * Set during construction by initialize. Each wraps its factory in DoubleCheck, so the first
     * get() result is reused for every later call.
     */
    public Provider<Moshi> moshiProvider;

    public Provider<Serializer> biSerializerProvider;

    public Provider<StateBundler> intentExtractorProvider;

    public Provider<Context> contextProvider;

    public PhotoComponentImpl(LogModule errorFunctionsModule, ContextModule contextModule,
        SerializationModule serializeModule) {
      this.errorFunctionsModule = errorFunctionsModule;
      initialize(errorFunctionsModule, contextModule, serializeModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LogModule errorFunctionsModule,
        final ContextModule contextModule, final SerializationModule serializeModule) {
      // Order matters: each create call captures the provider field assigned on the line before.
      // Moving the serializer line above the Moshi line would capture a null provider and fail on
      // the first get().
      this.moshiProvider = DoubleCheck.provider(MoshiProvider.create(serializeModule));
      this.biSerializerProvider = DoubleCheck.provider(BiSerializerProvider.create(serializeModule, moshiProvider));
      this.intentExtractorProvider = DoubleCheck.provider(IntentExtractorProvider.create(serializeModule, biSerializerProvider));
      // The application context provider depends only on contextModule. It is memoized like the
      // others, so its first result is reused for this component's lifetime.
      this.contextProvider = DoubleCheck.provider(ApplicationContextProvider.create(contextModule));
    }

    @Override
    public CameraPreviewComponent.ComponentBuilder cameraPreviewComponent() {
      return new CameraPreviewSubcomponentBuilder(photoComponentImpl);
    }

    @Override
    public CheckPhotoComponent.Factory checkPhotoComponent() {
      return new CheckPhotoSubcomponentBuilder(photoComponentImpl);
    }


    /**
     * Not memoized: each call runs the log module with the cached application context. The camera
     * path, for example, calls it twice per injection, once for the activity field and once for
     * the view model factory.
     */
    public static DebugErrorHandler createLogErrorFunctions(PhotoComponentImpl component) {
      return  LogErrorFunctionsProvider.provideLogErrorFunction(component.errorFunctionsModule, component.contextProvider.get());
    }
  }
}
