/*
 * Lists four line gravity choices, one of which means no line padding.
 */
package style

enum class LineGravity {
	GRAVITY_CENTER_VERTICAL,
	GRAVITY_TOP,
	GRAVITY_BOTTOM,
	NO_LINE_PADDING,
}
