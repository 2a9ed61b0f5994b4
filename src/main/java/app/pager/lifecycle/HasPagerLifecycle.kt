/*
 * Lets a page expose its lifecycle holder, or null when it has none.
 */
package app.pager.lifecycle

interface HasPagerLifecycle {
    fun asPagerLifecycleProvider(): PagerLifecycleHolder?
}
