package style

import android.content.res.ColorStateList

/*
 * Setter-call forms of the border properties, as the screens call them (setBorderMarginTop(x) for borderMarginTop = x),
 * for both border interfaces the design views implement.
 */

fun BorderAttributes.setBorderColor(color: ColorStateList?) { borderColor = color }
fun BorderAttributes.setBorderMarginTop(margin: Int) { borderMarginTop = margin }
fun BorderAttributes.setBorderMarginBottom(margin: Int) { borderMarginBottom = margin }

fun kr.mellevo.common.view.widget.BorderAttributes.setBorderColor(color: ColorStateList?) { borderColor = color }
fun kr.mellevo.common.view.widget.BorderAttributes.setBorderMarginTop(margin: Int) { borderMarginTop = margin }
fun kr.mellevo.common.view.widget.BorderAttributes.setBorderMarginBottom(margin: Int) { borderMarginBottom = margin }
