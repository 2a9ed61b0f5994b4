/*
 * Offers top-level overloads that forward to DensityConverter, either with an explicit Context or
 * with PermissionApplication.context. Int inputs are widened to Float before conversion. The
 * Float-returning variants round to whole pixels first and then widen. Overloads resolve by
 * argument type, so an Int and a Float argument reach different functions that end in the same
 * converter call.
 */
package app.dimension

import android.content.Context
import app.state.PermissionApplication

fun dpToPx(
	dpInValue: Float,
    context:Context
): Int {
	return DensityConverter.dpToPx(context, dpInValue)
}

/**
 * The value is rounded to whole pixels before widening, so the Float result never has a fraction.
 */
fun dpToPxF(
	dpInValue: Float
): Float {
	return pxToPxF(dpToPx(dpInValue, PermissionApplication.context))
}

/**
 * toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2, unlike the rounding in the
 * converter.
 */
fun pxFToPx(
	pxInValue: Float
): Int {
	return pxInValue.toInt()
}

fun pxToDp(
	pxInValue: Int,
    context:Context
): Float {
	return DensityConverter.pxToDp(context, pxInValue)
}

fun pxToPxF(
	pxInValue: Int
): Float {
	return pxInValue.toFloat()
}

fun pxToSp(
	pxInValue: Int,
    context:Context
): Float {
	return DensityConverter.pxToSp(context, pxInValue)
}

fun spToPx(
	spInValue: Int,
    context:Context
): Int {
	return DensityConverter!!.spToPx(context, spInValue.toFloat())
}

fun dpToPx(
	dpInValue: Int
): Int {
	return dpToPx(dpInValue.toFloat(), PermissionApplication.context)
}

fun dpToPxF(
	dpInValue: Int
): Float {
	return pxToPxF(dpToPx(dpInValue.toFloat(), PermissionApplication.context))
}


fun pxToDp(
	pxInValue: Int
): Float {
	return pxToDp(pxInValue, PermissionApplication.context)
}


fun pxToSp(
	pxInValue: Int
): Float {
	return pxToSp(pxInValue, PermissionApplication.context)
}


/**
 * The Int is widened so that the call resolves to the Float and Context overload below.
 */
fun spToPx(
	spInValue: Int
): Int {
	return spToPx(spInValue.toFloat(), PermissionApplication.context)
}

fun dpToPx(
	dpInValue: Int,
    context:Context
): Int {
	return DensityConverter!!.dpToPx(context, dpInValue.toFloat())
}

fun spToPx(
	spInValue: Float,
    context:Context
): Int {
	return DensityConverter!!.spToPx(context, spInValue)
}



/**
 * PermissionApplication.context is read on each call instead of being passed by the caller.
 */
fun dpToPx(
	dpInValue: Float
): Int {
	return dpToPx(dpInValue, PermissionApplication.context)
}



fun spToPx(
	spInValue: Float
): Int {
	return spToPx(spInValue, PermissionApplication.context)
}
