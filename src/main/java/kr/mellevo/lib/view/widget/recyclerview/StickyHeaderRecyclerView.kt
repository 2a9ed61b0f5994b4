/*
 * A ConstraintLayout that builds its own full-size DesignRecyclerView and, when the headerView
 * attribute names a layout, an inflated header placed over the list that starts out invisible. A
 * StickyHeaderScrollListener is given this whole view, so it can reach the header, the list and
 * the helpers below. The header position comes from the adapter only when it is a
 * StickyHeaderAdapter. Callers fill the header through setDataHeaderView, which runs only when a
 * header exists and the adapter reports an index other than -1.
 */
package kr.mellevo.lib.view.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.debug.R
import app.header.StickyHeaderAdapter
import app.header.StickyHeaderScrollListener
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.lib.view.design.widget.DesignRecyclerView

class StickyHeaderRecyclerView : DesignConstraintLayout {

    var headerView: View? = null

    lateinit var recyclerView: DesignRecyclerView
        private set

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Null when the layout manager is missing or is not a LinearLayoutManager.
     */
    fun findFirstVisibleItemPosition(): Int? = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

    /**
     * With visibleCheck false the height is returned even while the header is hidden; for example,
     * a 48px invisible header gives 0 by default and 48 with false, and no header gives 0 either
     * way.
     */
    fun getHeaderHeight(visibleCheck: Boolean = true) = if (headerVisible() || !visibleCheck) headerView?.height ?: 0 else 0

    fun getHeaderIndex(): Int {
        // -1 stands for "no header position": the adapter is unset or is not a
        // StickyHeaderAdapter.
        return (recyclerView.adapter as? StickyHeaderAdapter<*>)?.headerIndex ?: -1
    }

    fun headerVisible(): Boolean {
        // INVISIBLE and GONE both count as hidden, and a missing header gives false.
        return headerView?.visibility == VISIBLE
    }

    /**
     * The list is added before the header so that, in the default child drawing order, the header
     * is drawn on top of it.
     */
    fun initView(attrs: AttributeSet?) {
        recyclerView = DesignRecyclerView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }

        addView(recyclerView)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StickyHeaderRecyclerView)
        try {
            val headerRes = typedArray.getResourceId(R.styleable.StickyHeaderRecyclerView_headerView, 0)
            // getResourceId falls back to 0 when the attribute is absent, so no header is
            // inflated; the generated id gives the view an id for ConstraintSet, and it stays
            // INVISIBLE until something shows it.
            headerView = if (headerRes == 0) null else LayoutInflater.from(context).inflate(headerRes, this, false).apply {
                id = View.generateViewId()
                visibility = INVISIBLE
            }

            if (headerView != null) ConstraintSet().apply {
                connect(headerView!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            }

            headerView?.let { addView(it) }
        } finally {
            // Runs in finally so the TypedArray is released even if inflation throws.
            typedArray.recycle()
        }

        // Added after headerView is set, so the listener sees the inflated header from its first
        // callback.
        recyclerView.addOnScrollListener(StickyHeaderScrollListener(this@StickyHeaderRecyclerView))
    }

    inline fun setDataHeaderView(crossinline block: View.(headerIndex: Int) -> Unit) {
        // getHeaderIndex is read again for the call, so the block gets the adapter's current
        // index.
        if (headerView != null && getHeaderIndex() != -1) {
            headerView?.also {
                block.invoke(it, getHeaderIndex())
            }
        }
    }
}
