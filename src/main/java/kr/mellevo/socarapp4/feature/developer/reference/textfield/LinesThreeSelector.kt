/*
 * A constant function that ignores its Unit input and yields Lines.TWO.
 */
package kr.mellevo.socarapp4.feature.developer.reference.textfield

internal object LinesThreeSelector : (Unit) -> ReferenceTextfieldActivity.Lines by {
    ReferenceTextfieldActivity.Lines.THREE
}
