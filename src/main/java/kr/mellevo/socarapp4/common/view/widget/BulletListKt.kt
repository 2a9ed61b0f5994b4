/*
 * Replaces every child of the group with one dashed description view per string, in list order; an
 * empty list only clears.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.view.ViewGroup

fun ViewGroup.setBullet(contents: List<String>) {
    removeAllViews()
    for (content in contents) {
        DescriptionWithDash(context).also {
            it.text = content
            addView(it)
        }
    }
}
