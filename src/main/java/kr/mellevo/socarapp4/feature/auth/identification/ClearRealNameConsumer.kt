/*
 * Replaces the real-name field's text with emptyString() on each Unit emission; the Unit value is
 * ignored.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.uri.emptyString

internal class ClearRealNameConsumer(
    private val activity: IdentificationActivity,
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        activity.binding.editRealName.setText(emptyString())
    }
}
