/*
 * Fills a ReferenceTextfieldActivity's fields from seven providers, each asked for one value when
 * injectMembers runs. The view-model factory, both StateBundlers and the app context go through
 * ViewModelExtractorMembersInjector. The two error handlers and the ReferenceTextfieldViewModel
 * then go through the setters below. Nothing is fetched at construction, and calling injectMembers
 * again replaces every field with whatever the providers return at that time.
 */
package app.di.developer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity;

public final class ReferenceTextfieldActivityInjector
    implements MembersInjector<ReferenceTextfieldActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelProviderFactory;

  public final Provider<StateBundler> intentExtractor;

  /**
   * This field has the same type as intentExtractor, so the constructor and create() accept the
   * two swapped without any error. Only argument position decides which activity field each one
   * fills.
   */
  public final Provider<StateBundler> compressIntentExtractor;

  public final Provider<Context> appContext;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  /**
   * The view model assigned to instance.viewModel comes straight from this provider. It is
   * separate from the ViewModelProvider.Factory that is also injected.
   */
  public final Provider<ReferenceTextfieldViewModel> viewModel;

  public ReferenceTextfieldActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ReferenceTextfieldViewModel> viewModel) {
    this.viewModelProviderFactory = viewModelProviderFactory;
    this.intentExtractor = intentExtractor;
    this.compressIntentExtractor = compressIntentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.viewModel = viewModel;
  }

  /**
   * Forwards its positional arguments unchanged to the constructor. The declared return type
   * exposes only the MembersInjector interface.
   */
  public static MembersInjector<ReferenceTextfieldActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactory,
      Provider<StateBundler> intentExtractor, Provider<StateBundler> compressIntentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ReferenceTextfieldViewModel> viewModel) {
    return new ReferenceTextfieldActivityInjector(viewModelProviderFactory, intentExtractor, compressIntentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, viewModel);
  }

  /**
   * Writes one field with no checks and needs no injector instance. Passing null simply stores
   * null.
   */
  public static void injectLogErrorFunctions(ReferenceTextfieldActivity instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReferenceTextfieldActivity instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectViewModel(ReferenceTextfieldActivity instance,
      ReferenceTextfieldViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(ReferenceTextfieldActivity instance) {
    // Providers are called in this order during the call. If one throws, the fields that come
    // after it are not assigned.
    ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactory.get());
    ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractor.get());
    ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractor.get());
    ViewModelExtractorMembersInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectViewModel(instance, viewModel.get());
  }
}
