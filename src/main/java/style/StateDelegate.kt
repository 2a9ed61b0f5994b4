/*
 * Adds custom drawable states to a view: error, loading and five numbered flags. Each flag holds a
 * one-element array with its state attribute, and setting it calls refreshDrawableState so the
 * host rebuilds its states. beforeSuperCreateDrawableState gives the extra space to request, one
 * slot per enabled flag. afterSuperCreateDrawableState returns the arrays of those same flags to
 * merge into the new state. Both must read the same flag values, or the reserved space will not
 * match the arrays merged in. loadFromAttributes reads all flags and then refreshes the state
 * once.
 */
package style

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.View
import app.debug.R
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StateDelegate(viewProvider: () -> View) {
	inner class StateFlagProperty(stateFlag: Int, private val attrId: Int) : ReadWriteProperty<Any?, Boolean> {
		/**
		 * This holds one element, so each enabled flag adds exactly one slot.
		 */
		val stateArray = intArrayOf(stateFlag)
		var value = false
		fun loadFrom(a: TypedArray) {
			value = a.getBoolean(attrId, value)
		}
		override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value
		override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
			this.value = value
			view.refreshDrawableState()
		}
	}

	/**
	 * The provider runs only on first access, not when the delegate is built.
	 */
	private val viewLazy = lazy(viewProvider)
	val view: View get() = viewLazy.value

	val isStateError = StateFlagProperty(R.attr.state_error, R.styleable.DesignAttrs_state_error)
	val isStateLoading = StateFlagProperty(R.attr.state_loading, R.styleable.DesignAttrs_state_loading)
	val isStateBoolean = arrayOf(
		StateFlagProperty(R.attr.state_design00, R.styleable.DesignAttrs_state_design00),
		StateFlagProperty(R.attr.state_design01, R.styleable.DesignAttrs_state_design01),
		StateFlagProperty(R.attr.state_design02, R.styleable.DesignAttrs_state_design02),
		StateFlagProperty(R.attr.state_design03, R.styleable.DesignAttrs_state_design03),
		StateFlagProperty(R.attr.state_design04, R.styleable.DesignAttrs_state_design04),
	)
	/**
	 * The JvmName lets Java code reach the property objects under plain names.
	 */
	@JvmName("stateErrorProperty") fun isStateError() = isStateError
	@JvmName("stateLoadingProperty") fun isStateLoading() = isStateLoading
	@JvmName("stateBooleanProperties") fun isStateBoolean() = isStateBoolean

	/**
	 * Example: with extraSpace 2, error on, loading off and two numbered flags on, the result is 2
	 * + 1 + 0 + 2 = 5.
	 */
	fun beforeSuperCreateDrawableState(extraSpace: Int): Int =
		extraSpace +
			(if (isStateError.value) isStateError.stateArray.size else 0) +
			(if (isStateLoading.value) isStateLoading.stateArray.size else 0) +
			isStateBoolean
				.map { if (it.value) it.stateArray.size else 0 }
				.sum()

	/**
	 * The order is error, then loading, then numbered flags 0 to 4, and only enabled flags are
	 * included.
	 */
	fun afterSuperCreateDrawableState(): Array<IntArray> {
		val stateSpecList = mutableListOf<IntArray>()
		if (isStateError.value) {
			stateSpecList.add(isStateError.stateArray)
		}
		if (isStateLoading.value) {
			stateSpecList.add(isStateLoading.stateArray)
		}
		for (stateFlag in isStateBoolean) {
			if (stateFlag.value) {
				stateSpecList.add(stateFlag.stateArray)
			}
		}
		return stateSpecList.toTypedArray()
	}

	fun afterSuperSetPressed() {
		// Only on API 23 and lower does this force a redraw; on newer versions it does nothing.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
			view.invalidate()
		}
	}

	@SuppressLint("Recycle")
	fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
		view.context.obtainStyledAttributes(attrs, R.styleable.DesignAttrs, defStyleAttr, defStyleRes).run {
			try {
				isStateError.loadFrom(this)
				isStateLoading.loadFrom(this)
				for (stateFlag in isStateBoolean) {
					stateFlag.loadFrom(this)
				}
			} finally {
				recycle()
			}
		}
		// Applies the loaded flags at once, since loadFrom does not refresh the state itself.
		view.refreshDrawableState()
	}
}
