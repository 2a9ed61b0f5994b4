/*
 * Turns an optional list of strings into Information items, one per string, in the same order.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.MigrationItemHolder.Information

class InformationListMapper : (Optional<List<String>>) -> List<Information> {

    override fun invoke(p1: Optional<List<String>>): List<Information> {
        // An absent option or a null list yields an empty list.
        return p1.orNull.orEmpty()
            .asSequence()
            .map(InformationItemMapper)
            .toList()
    }
}
