/*
 * Holds the reset-password form state and performs the reset. The user id, password and
 * confirmation live in StateRelays exposed for binding, and activePassword reports whether both
 * password fields are long enough. resetPassword validates the inputs before calling
 * MemberAuthController and reports the outcome as a ResetPasswordSucceeded or InvalidPassword
 * signal, which the dialog handlers turn into alerts. Errors go to the combined error handlers
 * instead. Dependencies are field-injected in onInject, so resetPassword and setSignInUserId need
 * onInject to have run first.
 */
package kr.mellevo.socarapp4.feature.account.find.password

import app.accountflow.ErrorFunctionsModule
import app.accountflow.ValidKeyExtractor
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import io.reactivex.Single
import io.reactivex.Flowable
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilProcess
import dagger.Lazy
import io.reactivex.functions.BiFunction
import app.pref.SigningPref
import app.relay.StateRelay
import rx.single.mapOption
import rx.single.subscribeOnIo
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication
import app.uri.emptyString

class ResetPasswordViewModel : BaseViewModel() {

  /**
   * Result of the validation step. resetPassword's success handler checks only for Invalid and
   * ValidPassword, so any other implementation would send no signal.
   */
  interface ValidationCondition

  data class Invalid(
      val message: String
  ) : ValidationCondition {
    /**
     * Resolves the string resource through the application context at construction time, so the
     * message is already final text when the signal is sent.
     */
    constructor(stringRes: Int) : this(MellevoApplication.context.getString(stringRes))
    constructor() : this(emptyString())
  }

  class ValidPassword : ValidationCondition

  class ResetPasswordSucceeded : Signal
  data class InvalidPassword(val message: String) : Signal

  @Inject lateinit var signingPref: Lazy<SigningPref>
  @Inject lateinit var userController: MemberAuthController
  @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
  @Inject lateinit var logErrorFunctions: DebugErrorHandler
  @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

  override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
    appComponent.plus(ErrorFunctionsModule(contextSupplier))
        .inject(this)
  }

  private val userIdState = StateRelay.create<String>(emptyString())
  private val passwordState = StateRelay.create<String>(emptyString())
  private val passwordConfirmState = StateRelay.create<String>(emptyString())

  val password: StateRelay<String>
    get() = passwordState

  val passwordConfirm: StateRelay<String>
    get() = passwordConfirmState

  val userId: StateRelay<String>
    get() = userIdState

  val activePassword: Flowable<Boolean>
    get() = Flowable.combineLatest(passwordState.flowable(), passwordConfirmState.flowable(), ActivePasswordCombiner())
        .subscribeOnIo()

  /**
   * Reads the stored mobile-auth result and extracts its key with ValidKeyExtractor through
   * mapOption. resetPassword sends that key as the confirmation key.
   */
  private fun getAuthConfirmKey(model: ResetPasswordViewModel): Single<String> {
    return model.signingPref.get()
        .mobileAuthResult.get()
        .mapOption(ValidKeyExtractor())
  }

  /**
   * blockUi(true) is set before any state is read and is cleared again in both the error handler
   * and the success handler, so the UI stays blocked for the whole chain. Network failures go
   * through blockUi(false), then the API handler, then the dialog handler.
   */
  fun resetPassword() {
    val model = this
    model.blockUi(true)
    io.reactivex.rxkotlin.Singles.zip(
        model.passwordState.first(),
        model.passwordConfirmState.first()
    ).flatMap { (password, passwordConfirm) ->
      when {
        // The mismatch check runs before the format check, so "abc123" against "abc124" reports
        // the mismatch message even though both meet the rule. Validation failures complete
        // successfully as Invalid instead of erroring, and no API call is made.
        password != passwordConfirm -> Single.just<ValidationCondition>(Invalid(R.string.error_msg_password_discord))
        !password.isPasswordFormat() -> Single.just<ValidationCondition>(Invalid(R.string.error_msg_password_rule))
        else -> io.reactivex.rxkotlin.Singles.zip(
            model.getAuthConfirmKey(model),
            model.userIdState.first(),
            model.passwordState.first()
        ).flatMap { (confirmationKey, userId, changingPassword) ->
          model.userController.resetPassword(confirmationKey, userId, changingPassword)
        }.map {
          // Reached only after the reset call emits; its result is discarded and replaced by
          // ValidPassword.
          ValidPassword()
        }.subscribeOnIo()
      }
    }.subscribeOnIo()
        .untilLifecycle(model)
        .subscribeBy(
            onError = (ErrorHandler.fromOnError { model.blockUi(false) } +
                model.api2ErrorFunctions +
                model.dialogErrorFunctions).onError,
            onSuccess = { validationResult ->
              model.blockUi(false)
              when (validationResult) {
                is ValidPassword -> {
                  model.sendSignal(ResetPasswordSucceeded())
                }
                is Invalid -> {
                  model.sendSignal(InvalidPassword(validationResult.message))
                }
              }
            })
  }

  /**
   * Copies the current user id into signingPref's preInputSignInUserId. The chain is bound with
   * untilProcess, whereas resetPassword uses untilLifecycle, and only errors are handled.
   */
  fun setSignInUserId() {
    val model = this
    model.userIdState
        .first()
        .flatMap { model.signingPref.get().preInputSignInUserId.setSingle(it) }
        .subscribeOnIo()
        .untilProcess()
        .subscribeBy(onError = model.dialogErrorFunctions.onError)
  }

  // Active once both inputs are at least six characters long.
  private class ActivePasswordCombiner : BiFunction<String, String, Boolean> {
    /**
     * For "abc12" and "abc123" this returns false, because the first has five characters. Content
     * is not checked here, so "aaaaaa" twice returns true and the digit and letter rule is left to
     * isPasswordFormat.
     */
    override fun apply(password: String, passwordConfirm: String): Boolean {
      return password.length >= 6 &&
          passwordConfirm.length >= 6
    }
  }

  companion object {

    // At least six characters, containing a digit and a Latin letter.
    fun String.isPasswordFormat(): Boolean {
      // "abcdef" fails for lacking a digit, while "abc123" passes. contains matches anywhere in
      // the string, so symbols and other characters may appear alongside the required digit and
      // letter.
      return length >= 6 &&
          contains(digitsRegex) &&
          contains(letterRegex)
    }

    private val digitsRegex = "[0-9]+".toRegex()
    private val letterRegex = "[A-Za-z]+".toRegex()
  }
}
