/*
 * Routes the three ViewPager page callbacks to separately supplied lambdas. Each lambda defaults
 * to a private object that returns Unit, so a caller sets only the events it needs.
 */
package app.recyclerview.animation

import androidx.viewpager.widget.ViewPager

/**
 * Adapter for ViewPager callbacks; each lambda gets this listener so it can detach itself.
 */
class PageChangeListener(
    val scrollStateChanged: (PageChangeListener, Int) -> Unit = NoOpScrollStateChanged,
    val scrolled: (PageChangeListener, Int, Float, Int) -> Unit = NoOpScrolled,
    val selected: (PageChangeListener, Int) -> Unit = NoOpSelected
) : ViewPager.OnPageChangeListener {

    /**
     * The state is ViewPager's idle, dragging or settling constant, passed through unchanged.
     */
    override fun onPageScrollStateChanged(state: Int) {
        scrollStateChanged(this, state)
    }

    /**
     * positionOffset is the fraction toward the next page in [0, 1), and positionOffsetPixels is
     * the same distance in pixels.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrolled(this, position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        selected(this, position)
    }

    private object NoOpScrollStateChanged : Function2<PageChangeListener, Int, Unit> {
        override fun invoke(p1: PageChangeListener, p2: Int): Unit = Unit
    }

    private object NoOpScrolled : Function4<PageChangeListener, Int, Float, Int, Unit> {
        override fun invoke(p1: PageChangeListener, p2: Int, p3: Float, p4: Int): Unit = Unit
    }

    private object NoOpSelected : Function2<PageChangeListener, Int, Unit> {
        override fun invoke(p1: PageChangeListener, p2: Int): Unit = Unit
    }

}
