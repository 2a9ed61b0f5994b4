/*
 * Returns the bound item's url for each Unit event, ignoring the event value.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

internal class ItemUrlFunction(
    private val model: RequirementNoticeItemModel
) : (Unit) -> String {

    override fun invoke(p1: Unit): String {
        return model.url
    }
}
