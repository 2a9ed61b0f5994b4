/*
 * Callback pair for when sidebar content is shown or hidden.
 */
package sidebar

interface SidebarContentListener {
    fun onContentShow()
    fun onContentHide()
}
