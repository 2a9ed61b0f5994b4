package app.datastore

/** Applies [block] to [userPrefsData] and returns the transformed value. */
internal suspend fun <T> transformAndWriteAction(
    block: suspend T.() -> T,
    userPrefsData: T,
): T = block(userPrefsData)
