/*
 * Declares read-write border settings: corner radius, margins per side, stroke width, optional
 * colour list and clip flag.
 */
package style

import android.content.res.ColorStateList

interface BorderAttributes {
	var cornerRadius: Float
	var borderMarginTop: Int
	var borderMarginBottom: Int
	var borderMarginRight: Int
	var borderMarginLeft: Int
	var borderMarginStart: Int
	var borderMarginEnd: Int
	var borderWidth: Float
	var borderColor: ColorStateList?
	var clipToBorder: Boolean
}
