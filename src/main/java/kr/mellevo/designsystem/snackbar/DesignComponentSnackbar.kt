/*
 * Builds and shows a bottom bar on Material's BaseTransientBottomBar, using one of three inflated
 * layouts that each expose a message view and an action text view. Builder collects text, action,
 * colour, style, duration and anchor. It then finds a host ViewGroup by walking up from the given
 * view, inflates the layout for the chosen style and configures a new snackbar. Construction
 * subscribes to the provider's invisible stream, and show() waits for the first matching value
 * from the visible stream before it displays anything.
 */
package kr.mellevo.designsystem.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.device2.getColorCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.dimension.DimensionUtils
import ui.feedback.BooleanIdentity
import ui.feedback.DismissSnackbarOnBoolean
import ui.feedback.DismissSnackbarOnError
import ui.feedback.NoOpAction
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import app.lifecycle7.LifecycleVisibility
import app.lifecycle7.untilDetach
import app.bluetooth.host.FilterPredicate
import app.resources5.ColorIds
import app.resources5.LayoutIds
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import app.uri.emptyString

internal class DesignComponentSnackbar private constructor(
        private val visibilityProvider: LifecycleVisibility,
        group: ViewGroup,
        view: View,
        private val contentView: SnackbarContent,
) : BaseTransientBottomBar<DesignComponentSnackbar>(group, view, contentView) {

    /**
     * Full width, a transparent background and 16dp side padding let the inflated layout supply
     * its own look; setting the width relies on the layout params that inflate(layoutId, parent,
     * false) attaches.
     */
    init {
        this.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.view.setBackgroundColor(this.view.context.getColorCompat(android.R.color.transparent))
        this.view.setPadding(PADDING_PX, 0, PADDING_PX, 0)
        setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
        // Only the first value that passes the filter is used, and both it and any error go to
        // handlers built with this snackbar; an empty completion does nothing.
        visibilityProvider.isInvisibleLifecycle()
                .filter(FilterPredicate(11, BooleanIdentity))
                .firstElement()
                .observeOnMain()
                .untilDetach(this.view, true)
                .subscribeBy(
                        onError = DismissSnackbarOnError(this),
                        onComplete = NoOpAction,
                        onSuccess = DismissSnackbarOnBoolean(this),
                )
    }

    /**
     * Narrows the millisecond value to the Int the base class takes, so 3000L becomes 3000.
     */
    fun setDuration(duration: Long) {
        super.setDuration(duration.toInt())
    }

    fun setText(text: String) {
        contentView.textMessage.text = text
    }

    fun setAction(actionText: String, action: (DesignComponentSnackbar) -> Unit = {}) {
        contentView.textAction.text = actionText
        contentView.textAction.setOnClickListener { action(this) }
    }

    fun setActionTextColor(@ColorRes colorRes: Int) {
        contentView.textAction.setTextColor(context.getColorStateList(colorRes))
    }

    /**
     * Nothing appears until the visible stream yields a value that passes the filter; the bar is
     * then shown and lifted by maxHeightLimit pixels, so 120 gives a translationY of -120f. An
     * error dismisses the bar, and an empty completion leaves it hidden.
     */
    fun show(maxHeightLimit: Int) {
        visibilityProvider.isVisibleLifecycle()
                .filter(FilterPredicate(10, { it }))
                .firstElement()
                .subscribeOnIo()
                .observeOnMain()
                .untilDetach(view, true)
                .subscribeBy(
                        onSuccess = {
                            super.show()
                            view.translationY = -maxHeightLimit.toFloat()
                        },
                        onComplete = {},
                        onError = { dismiss() },
                )
    }

    /**
     * Defaults give a BASIC snackbar whose text and action label come from emptyString(), with an
     * action that does nothing, ColorIds.snackbar_textcolor_blue as the action colour and no
     * anchor.
     */
    class Builder(
            private val lifecycleVisibleProvider: LifecycleVisibility,
            private val parent: View,
    ) {

        private var anchor: View? = null
        private var text: String = emptyString()
        private var style: Style = Style.BASIC
        /**
         * Null lets the style decide: 3000 ms for BASIC and 6000 ms for either button style.
         */
        private var duration: Long? = null
        @ColorRes
        private var actionTextColor: Int = ColorIds.snackbar_textcolor_blue
        private var action: (DesignComponentSnackbar) -> Unit = {}
        private var actionText: String = emptyString()

        fun setText(text: String) = apply { this.text = text }
        fun setText(@StringRes resId: Int) = apply { this.text = parent.context.getString(resId) }
        fun setAction(text: String, action: (DesignComponentSnackbar) -> Unit = {}) = apply {
            this.actionText = text
            this.action = action
        }
        fun setAction(@StringRes resId: Int, action: (DesignComponentSnackbar) -> Unit = {}) = apply {
            this.actionText = parent.context.getString(resId)
            this.action = action
        }
        fun setAnchor(anchorView: View?) = apply { this.anchor = anchorView }
        fun setActionTextColor(@ColorRes color: Int) = apply { this.actionTextColor = color }
        fun setStyle(style: Style) = apply { this.style = style }
        fun setDuration(duration: Long) = apply { this.duration = duration }

        /**
         * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout encloses
         * parent; the cast below requires each style's layout root to implement SnackbarContent.
         */
        fun build(): DesignComponentSnackbar {
            val parent = findSuitableParent(parent) ?: throw IllegalArgumentException("No suitable parent view found")

            val layoutId = when (style) {
                Style.BASIC -> LayoutIds.layout_snackbar_basic
                Style.SHORT_BUTTON -> LayoutIds.layout_snackbar_short_button
                Style.LONG_BUTTON -> LayoutIds.layout_snackbar_long_button
            }
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return DesignComponentSnackbar(lifecycleVisibleProvider, parent, view, view as SnackbarContent).apply {
                setText(text)
                setActionTextColor(actionTextColor)
                setDuration(this@Builder.duration ?: if (style == Style.BASIC) TEXT_DURATION else BUTTON_DURATION)
                setAction(actionText, action)
                setAnchorView(anchor)
            }
        }
    }

    enum class Style {
        BASIC,
        SHORT_BUTTON,
        LONG_BUTTON
    }

    companion object {
        val TEXT_DURATION = TimeUnit.SECONDS.toMillis(3)
        val BUTTON_DURATION = TimeUnit.SECONDS.toMillis(6)
        private val PADDING_PX = DimensionUtils.dpToPx(16f)

        /**
         * Climbs the parent chain and returns the first CoordinatorLayout, or a FrameLayout whose
         * id is android.R.id.content. Otherwise it returns the last FrameLayout seen, which is the
         * outermost one, or null if there was none. A null view ends the loop after one pass and
         * yields null.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var fallback: ViewGroup? = null
            var currentView = view
            do {
                if (currentView is CoordinatorLayout) return currentView
                if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) return currentView
                    fallback = currentView
                }

                val parent = currentView?.parent
                currentView = if (parent is View) parent else null
            } while (currentView != null)

            return fallback
        }
    }
}
