/*
 * Declares line height, line gravity, integer shadow settings, shadow colour and single-line mode.
 */
package style

interface LineStyle {
	var lineHeightCompat: Int
	var lineGravity: LineGravity
	var shadowRadius: Int
	var shadowDx: Int
	var shadowDy: Int
	fun setShadowColor(color: Int)
	fun setSingleLineCompat(singleLineCompat: Boolean)
}
