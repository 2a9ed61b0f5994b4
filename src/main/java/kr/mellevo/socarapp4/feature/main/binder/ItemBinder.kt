/*
 * Base for binders that inflate a view binding, attach it to a parent and fill it from one item;
 * createView gets the inflate function from the subclass's createHolderFactory, then calls its
 * bindItem. Container binders call other binders' createView on their own root, then lay the new
 * children out in a row with the companion's constraint helpers, which rely on the ids createView
 * assigns.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import main.binder.items.ComponentItem
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import app.dimension.DimensionUtils
import app.lifecycle7.untilDetach
import app.rxview.hapticFeedbackClicks
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

abstract class ItemBinder<T : ViewBinding, R> {

    /**
     * attachToParent is true, so the root is already a child of parent when bindItem runs.
     */
    fun createView(inflater: LayoutInflater, item: R, parent: ViewGroup, clickHandler: ClickHandler): T =
        createHolderFactory()
            .inflate(inflater, parent, true)
            .apply {
                // The constraint helpers address children by id, so each root needs a distinct
                // one.
                root.id = View.generateViewId()
                bindItem(inflater, this, item, clickHandler)
            }

    abstract fun createHolderFactory(): InflaterHolder

    abstract fun bindItem(inflater: LayoutInflater, binding: T, item: R, clickHandler: ClickHandler)

    fun bindToClickHandler(view: View, item: ComponentItem, clickHandler: ClickHandler, itemName: String? = null) {
        // After an error the stream resumes and restarts on completion, so one failed click does
        // not stop later clicks; it is disposed on detach.
        view.hapticFeedbackClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = clickHandler.errorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDetach(view, true)
            .subscribeBy(onNext = {
                clickHandler.handleMainItemClick(item, itemName)
            }, onError = clickHandler.errorFunctions.onError)

        // Set after subscribing, so an item with blockAccess stays non-clickable even if the click
        // stream's listener marked the view clickable.
        view.isClickable = !item.blockAccess
    }

    /**
     * JvmName is needed because this extension compiles to the same JVM signature as the member
     * bindToClickHandler above.
     */
    @JvmName("bindViewToClickHandler")
    fun View.bindToClickHandler(item: ComponentItem, clickHandler: ClickHandler, itemName: String? = null) =
        bindToClickHandler(this, item, clickHandler, itemName)

    fun View.bindClickHandler(item: ComponentItem, clickHandler: ClickHandler, itemName: String? = null) =
        bindToClickHandler(this, item, clickHandler, itemName)

    /**
     * Wraps a binding's inflate function; inner so it can name T. ItemHolder and ItemHolderFactory
     * add nothing to it.
     */
    open inner class InflaterHolder(val inflate: (LayoutInflater, ViewGroup, Boolean) -> T)
    inner class ItemHolder(inflate: (LayoutInflater, ViewGroup, Boolean) -> T) : InflaterHolder(inflate)
    inner class ItemHolderFactory(inflate: (LayoutInflater, ViewGroup, Boolean) -> T) : InflaterHolder(inflate)

    companion object {
        // 12dp in pixels, computed once when the companion loads.
        val itemSpacingPx: Int = DimensionUtils.dpToPx(12f)

        // Builds a fresh ConstraintSet for one horizontal row: the first child is pinned to parent
        // start, top and bottom, the last to parent end. For children A, B and C, only B and C get
        // the margin, giving two gaps. A single child gets all four sides and no margin; an empty
        // container applies an empty set.
        fun applyChildConstraints(container: DesignConstraintLayout, margin: Int) {
            val constraints = ConstraintSet().apply {
                container.children.firstOrNull()?.let {
                    connect(it.id, START, PARENT_ID, START)
                    connect(it.id, TOP, PARENT_ID, TOP)
                    connect(it.id, BOTTOM, PARENT_ID, BOTTOM)
                }
                // Each adjacent pair is linked both ways into a chain that shares the width, with
                // margin before the second, so the gap applies only between children.
                container.children.toList().windowed(size = 2) {
                    connect(it[0].id, RIGHT, it[1].id, LEFT)
                    connect(it[1].id, START, it[0].id, END)
                    // Later children are held by the parent top only; just the first also gets the
                    // bottom.
                    connect(it[1].id, TOP, PARENT_ID, TOP)
                    setMargin(it[1].id, START, margin)
                }
                container.children.lastOrNull()?.let {
                    connect(it.id, END, PARENT_ID, END)
                }
            }
            constraints.applyTo(container)
        }

        // Same row, but written into the caller's set, keeping what it already holds; no child is
        // linked to the parent top, and only the first to its bottom.
        fun applyChildConstraintsTo(constraints: ConstraintSet, container: DesignConstraintLayout, margin: Int) {
            container.children.firstOrNull()?.let {
                constraints.connect(it.id, START, PARENT_ID, START)
                constraints.connect(it.id, BOTTOM, PARENT_ID, BOTTOM)
            }
            container.children.toList().windowed(size = 2) {
                constraints.connect(it[0].id, RIGHT, it[1].id, LEFT)
                constraints.connect(it[1].id, START, it[0].id, END)
                constraints.setMargin(it[1].id, START, margin)
            }
            container.children.lastOrNull()?.let {
                constraints.connect(it.id, END, PARENT_ID, END)
            }
            constraints.applyTo(container)
        }

        // Receiver forms, as the container binders call them.
        @JvmName("applyChildConstraintsOf")
        fun DesignConstraintLayout.applyChildConstraints(margin: Int) = applyChildConstraints(this, margin)
        // paddingPx is passed on as the gap between children.
        @JvmName("applyChildConstraintsToOf")
        fun ConstraintSet.applyChildConstraintsTo(container: DesignConstraintLayout, paddingPx: Int) = applyChildConstraintsTo(this, container, paddingPx)
    }
}

typealias BaseItemBinder<T, R> = ItemBinder<T, R>
