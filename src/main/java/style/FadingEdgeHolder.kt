/*
 * Exposes read-only flags saying which of four edges fade.
 */
package style

interface FadingEdgeHolder {
	val isTopFadingEdgeEnabled: Boolean
	val isBottomFadingEdgeEnabled: Boolean
	val isLeftFadingEdgeEnabled: Boolean
	val isRightFadingEdgeEnabled: Boolean
}
