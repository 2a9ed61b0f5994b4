/*
 * Wraps one plain information string in an Information list item; InformationListMapper applies it
 * to each entry.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel.MigrationItemHolder.Information

object InformationItemMapper : (String) -> Information {

    override fun invoke(it: String): Information {
        return Information(it)
    }
}
