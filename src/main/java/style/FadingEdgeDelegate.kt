/*
 * Stores four on/off fading-edge flags for a view, read from styled attributes and changeable at
 * runtime. Each flag is a property object a host can delegate to. Setting a flag invalidates the
 * view returned by the provider, which is called each time and not cached. The functions marked
 * JvmName return the same objects for Java callers. Nothing here draws a fade; it only keeps the
 * flags.
 */
package style

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import app.debug.R
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FadingEdgeDelegate(private val viewProvider: () -> View) {
	inner class FadingEdgeProperty(private val attrId: Int) : ReadWriteProperty<Any?, Boolean> {
		private var value = false
		fun loadFrom(a: TypedArray) {
			// Defaults to false, not to the current value, so a missing attribute clears a flag
			// set earlier.
			value = a.getBoolean(attrId, false)
		}
		override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value
		override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
			this.value = value
			viewProvider().invalidate()
		}
	}

	internal val isTopFadingEdgeEnabled = FadingEdgeProperty(R.styleable.DesignAttrs_isTopFadingEdgeEnabled)
	internal val isBottomFadingEdgeEnabled = FadingEdgeProperty(R.styleable.DesignAttrs_isBottomFadingEdgeEnabled)
	internal val isLeftFadingEdgeEnabled = FadingEdgeProperty(R.styleable.DesignAttrs_isLeftFadingEdgeEnabled)
	internal val isRightFadingEdgeEnabled = FadingEdgeProperty(R.styleable.DesignAttrs_isRightFadingEdgeEnabled)
	/**
	 * The JvmName lets Java code reach each property object under a plain name such as
	 * topFadingEdgeProperty.
	 */
	@JvmName("topFadingEdgeProperty") fun isTopFadingEdgeEnabled(): ReadWriteProperty<Any?, Boolean> = isTopFadingEdgeEnabled
	@JvmName("bottomFadingEdgeProperty") fun isBottomFadingEdgeEnabled(): ReadWriteProperty<Any?, Boolean> = isBottomFadingEdgeEnabled
	@JvmName("leftFadingEdgeProperty") fun isLeftFadingEdgeEnabled(): ReadWriteProperty<Any?, Boolean> = isLeftFadingEdgeEnabled
	@JvmName("rightFadingEdgeProperty") fun isRightFadingEdgeEnabled(): ReadWriteProperty<Any?, Boolean> = isRightFadingEdgeEnabled

	@SuppressLint("Recycle")
	fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
		// The TypedArray is recycled in finally, even if a load throws.
		viewProvider().context.obtainStyledAttributes(attrs, R.styleable.DesignAttrs, defStyleAttr, defStyleRes).run {
			try {
				isTopFadingEdgeEnabled.loadFrom(this)
				isBottomFadingEdgeEnabled.loadFrom(this)
				isLeftFadingEdgeEnabled.loadFrom(this)
				isRightFadingEdgeEnabled.loadFrom(this)
			} finally {
				recycle()
			}
		}
	}
}
