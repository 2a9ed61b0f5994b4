/*
 * Applies one validation state to a sign-up input row: the field, three status icons, a loading
 * indicator and an error text. Each call sets every one of these views, so the row reflects only
 * the latest state and nothing from earlier states is left showing.
 */
package kr.mellevo.socarapp4.feature.account.signup

import kr.mellevo.designsystem.loading.DesignComponentCircularLoading
import kr.mellevo.lib.view.design.widget.DesignEditText
import kr.mellevo.lib.view.design.widget.DesignImageView
import kr.mellevo.lib.view.design.widget.DesignTextView
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.Invalid
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.ValidationChecking
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.ValidationPending
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.ValidationResult
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.Valid
import app.ui.extensions.setVisible

internal class SignUpStateRenderer(
    private val inputField: DesignEditText
    , private val errorIcon: DesignImageView
    , private val validIcon: DesignImageView
    , private val loadingIndicator: DesignComponentCircularLoading
    , private val checkIcon: DesignImageView
    , private val errorMessage: DesignTextView
) : Function1<ValidationResult, Unit> {

    override fun invoke(state: ValidationResult) {
        // Invalid drives the error styling of both the field and the message, and the error icon.
        val invalid = state is Invalid
        inputField.isStateError = invalid
        errorIcon.setVisible(invalid)
        // Example: a Valid state shows only the valid icon, while ValidationPending shows only the
        // check icon.
        validIcon.setVisible(state is Valid)
        // The value returned by setVisible is handed to animateIfVisible, reached through the with
        // block on SignUpActivity.
        loadingIndicator.setVisible(state is ValidationChecking).also { with(SignUpActivity) { it.animateIfVisible() } }
        checkIcon.setVisible(state is ValidationPending)
        errorMessage.isStateError = invalid
        // For any state other than Invalid the safe cast yields null, so orEmpty clears the text.
        // A null message on an Invalid state is cleared the same way.
        errorMessage.text = (state as? Invalid)?.message.orEmpty()
    }
}
