/*
 * A constant function that ignores its Unit input and yields Lines.ONE.
 */
package kr.mellevo.socarapp4.feature.developer.reference.textfield

internal object LinesOneSelector : (Unit) -> ReferenceTextfieldActivity.Lines by {
    ReferenceTextfieldActivity.Lines.ONE
}
