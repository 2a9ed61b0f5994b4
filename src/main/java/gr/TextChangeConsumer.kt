/*
 * Shows each received counter string in the field's counter view, skipping it while no binding or
 * counter view exists.
 */
package gr

import kr.mellevo.designsystem.textfield.DesignComponentTextField

class TextChangeConsumer(private val field: DesignComponentTextField) : (String) -> Unit {
    override fun invoke(counter: String) {
        field._binding?.textInputCounter?.text = counter
    }
}
