/*
 * Function object that maps a MapNames to its set of names.
 */
package app.prefs

import kr.mellevo.pref.context.MapNames

object MapNamesSelector : (MapNames) -> Set<String> {
    override fun invoke(mapNames: MapNames): Set<String> {
        return mapNames.names
    }
}
