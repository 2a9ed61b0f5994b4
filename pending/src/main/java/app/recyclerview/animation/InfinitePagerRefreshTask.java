/*
 * Wraps a pager and a position in a Runnable; running it hands the stored pager to the static
 * InfiniteViewPager.advanceToNextPage call.
 */
package app.recyclerview.animation;

import kr.mellevo.lib.view.widget.InfiniteViewPager;

public final class InfinitePagerRefreshTask implements Runnable {
    public final int position;
    public final InfiniteViewPager pager;

    public InfinitePagerRefreshTask(InfiniteViewPager pager, int position) {
        this.position = position;
        this.pager = pager;
    }

    @Override
    public final void run() {
        InfiniteViewPager.advanceToNextPage(pager);
    }
}
