package kr.mellevo.protocol.server.club

import android.content.Context

import app.uri.emptyString
import app.uri.orElse

import mellevo.Mellevo.R

/**
 * Returns an empty string for UNKNOWN_STATE, or when an active club has no level.
 */
fun MellevoClub.getLevelText(context: Context): String =
    when (state) {
        // VIP levels show the bare level name; other levels use the formatted label
        MellevoClub.State.ACTIVE -> level?.name?.let {
            // A null isVip counts as not VIP, so the level is shown in the formatted label.
            if (level?.isVip.orElse { false }.not()) context.getString(R.string.sidebar_button_socarclub_level, it) else it
        }.orEmpty()
        MellevoClub.State.INACTIVE -> context.getString(R.string.sidebar_button_socarclub_levelDormant)
        else -> emptyString()
    }
