/*
 * Declares mutable border settings: corner radius, stroke width, a nullable stroke color, and
 * margins for relative and absolute sides.
 */
package kr.mellevo.common.view.widget

import android.content.res.ColorStateList

interface BorderAttributes {
    var cornerRadius: Float
    var borderWidth: Float
    var borderColor: ColorStateList?
    var borderMarginTop: Int
    var borderMarginBottom: Int
    var borderMarginStart: Int
    var borderMarginEnd: Int
    var borderMarginLeft: Int
    var borderMarginRight: Int
}
