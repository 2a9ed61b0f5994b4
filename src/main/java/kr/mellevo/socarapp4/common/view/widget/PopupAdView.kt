/*
 * Makes an image view that also exposes a pager lifecycle. Each instance creates one
 * PagerLifecycleHolder, and asPagerLifecycleProvider returns that same holder on every call, so
 * every caller shares its state.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.util.AttributeSet
import app.pager.lifecycle.HasPagerLifecycle
import app.pager.lifecycle.PagerLifecycleHolder
import kr.mellevo.lib.view.design.widget.DesignImageView

class PopupAdView : DesignImageView, HasPagerLifecycle {

    private val pagerLifecycleProvider = PagerLifecycleHolder()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun asPagerLifecycleProvider(): PagerLifecycleHolder = pagerLifecycleProvider
}
