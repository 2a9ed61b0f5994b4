/*
 * RESULT_ACTION_BAR is drawn once from ResultCodes.next(), when the object is first initialized.
 */
package app.resource2

import app.state.ResultCodes

object ResultCodeGenerator : ResultCodes() {

    val RESULT_ACTION_BAR = next()

}
