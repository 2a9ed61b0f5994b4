package kr.mellevo.socarapp4.feature.reservation.location.favorites.shortcut

import androidx.recyclerview.widget.RecyclerView

/**
 * The decoration FavoritesLocationShortcutRecyclerView adds to its list; it keeps the default
 * item offsets.
 */
class ShortcutItemDecoration : RecyclerView.ItemDecoration()
