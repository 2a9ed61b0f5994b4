/*
 * Converts between density-independent units and pixels using the display metrics of the given
 * context's resources. Conversions to pixels round to Int, and conversions back to units return
 * Float.
 */
package app.dimension

import android.content.Context
import android.os.Build
import android.util.TypedValue
import kotlin.math.roundToInt

internal object DensityConverter {
	fun dpToPx(
		context: Context,
		dpInValue: Float
	): Int {
		val dm = context.getResources().displayMetrics

		// applyDimension multiplies by the density, and roundToInt rounds halves up. So 10 dp at
		// density 2.75 gives 27.5, which becomes 28 px.
		return TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			dpInValue,
			dm
		).roundToInt();
	}

	fun pxToDp(context: Context, pxInValue: Int): Float {
		val dm = context.getResources().displayMetrics
		// API 34 and later invert the unit directly. Older releases divide by the pixel size of
		// one dp, so 28 px at density 2.75 gives about 10.18 dp.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, pxInValue.toFloat(), dm)
		} else {
			return (pxInValue / TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				1f,
				dm
			))
		}
	}

	fun pxToSp(context: Context, pxInValue: Int): Float {
		val dm = context.getResources().displayMetrics

		// For sp, deriveDimension can follow the platform's font scaling. The older branch divides
		// by the pixel size of one sp as a single linear factor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, pxInValue.toFloat(), dm)
		} else {
			return (pxInValue /  TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP,
				1f,
				dm
			))
		}
	}

	fun spToPx(
		context: Context,
		spInValue: Float
	): Int {
		val dm = context.getResources().displayMetrics
		return TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_SP,
			spInValue,
			dm
		).roundToInt();
	}
}
