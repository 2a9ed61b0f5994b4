/*
 * Reads the uuid of a MainLayoutItems value; MainListViewLogger uses it to turn optional layout
 * items into a uuid.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.feature.main.model.MainLayoutItems

internal object MainLayoutItemUuidGetter : (MainLayoutItems) -> String {

    override fun invoke(items: MainLayoutItems) = items.uuid
}
