/*
 * Puts the same fixed hint on all three reference text fields, or clears them, depending on
 * whether a hint is wanted.
 */
package app.di.developer

import app.uri.emptyText
import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

class HintUpdater(
    private val activity: ReferenceTextfieldActivity
): (Boolean) -> Unit {

    override fun invoke(hasHint: Boolean) {
        // When hasHint is false, each field gets emptyText() instead of the fixed text.
        activity.binding.referenceTextField.hint = if (hasHint) "테스트 테스트 테스트" else emptyText()
        activity.binding.referenceIconTextField.hint = if (hasHint) "테스트 테스트 테스트" else emptyText()
        activity.binding.referenceTextTextField.hint = if (hasHint) "테스트 테스트 테스트" else emptyText()
    }
}
