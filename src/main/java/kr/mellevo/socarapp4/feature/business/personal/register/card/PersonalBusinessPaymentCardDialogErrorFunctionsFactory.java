/*
 * Supplies a ReleaseErrorHandler to Dagger, calling
 * ErrorFunctionsModule.provideDialogErrorFunctions on every get(), so any sharing of one handler
 * rests on that module method.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.resources.ReleaseErrorHandler;

public final class PersonalBusinessPaymentCardDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ErrorFunctionsModule component;

  public PersonalBusinessPaymentCardDialogErrorFunctionsFactory(ErrorFunctionsModule component) {
    this.component = component;
  }

  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(component);
  }

  public static PersonalBusinessPaymentCardDialogErrorFunctionsFactory create(
      ErrorFunctionsModule component) {
    return new PersonalBusinessPaymentCardDialogErrorFunctionsFactory(component);
  }

  /**
   * A null result from the module throws a NullPointerException here, so no null handler reaches
   * an injected field.
   */
  public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
