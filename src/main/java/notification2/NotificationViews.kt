/*
 * Builds RemoteViews for a smart key notification in several states, from three layouts. Loading
 * reuses the disabled layout, turns its four control buttons off and shows the loading view. Error
 * and success both start from the message layout and then change the icon and colors. Every call
 * creates a new RemoteViews, and its recorded actions are applied in order when the host inflates
 * it.
 */
package notification2

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.device2.getColorCompat
import mellevo.Mellevo.R

object NotificationViews {

    fun createDefault(context: Context): RemoteViews {
        return RemoteViews(context.packageName, R.layout.remote_views_smart_key_notification)
    }

    fun createDisabled(context: Context): RemoteViews {
        // All four buttons are set enabled and the loading view made INVISIBLE, which keeps its
        // space in the layout. This gives a fixed baseline whose five settings createLoading then
        // inverts.
        return RemoteViews(context.packageName, R.layout.remote_views_smart_key_disabled_notification).apply {
            setBoolean(R.id.light, "setEnabled", true)
            setBoolean(R.id.horn, "setEnabled", true)
            setBoolean(R.id.unlock_door, "setEnabled", true)
            setBoolean(R.id.lock_door, "setEnabled", true)
            setViewVisibility(R.id.loading, View.INVISIBLE)
        }
    }

    /**
     * Starts from createMessage, then replaces the leading icon with a red warning and tints the
     * message text red050.
     */
    fun createError(context: Context, errorMessage: String): RemoteViews = createMessage(context, errorMessage).apply {
        setImageViewResource(R.id.drawable_start, R.drawable.legacy_ic_18_warn_fill_red_050)
        setInt(
            R.id.message,
            "setTextColor",
            context.getColorCompat(R.color.red050, true))
    }

    fun createLoading(context: Context): RemoteViews {
        // These setBoolean calls come after the enabled=true actions recorded by createDisabled.
        // Since RemoteViews applies actions in order, the buttons end up disabled and the loading
        // view visible.
        return createDisabled(context).apply {
            setBoolean(R.id.light, "setEnabled", false)
            setBoolean(R.id.horn, "setEnabled", false)
            setBoolean(R.id.unlock_door, "setEnabled", false)
            setBoolean(R.id.lock_door, "setEnabled", false)
            setViewVisibility(R.id.loading, View.VISIBLE)
        }
    }

    /**
     * Shared base for createError and createSuccess, which add their icon and color actions on top
     * of this message text.
     */
    fun createMessage(context: Context, message: String): RemoteViews {
        return RemoteViews(context.packageName, R.layout.remote_views_smart_key_notification_message).apply {
            setTextViewText(R.id.message, message)
        }
    }

    /**
     * Adds a logo at the header's start and a check icon. It also sets a blue050 background on the
     * root and white text on both message and header; the three zeros leave the top, end and
     * bottom drawables empty.
     */
    fun createSuccess(context: Context, message: String): RemoteViews = createMessage(context, message).apply {
        setTextViewCompoundDrawablesRelative(R.id.header, R.drawable.gr_bi_widget_socarlogo_white_20, 0, 0, 0)
        setImageViewResource(R.id.drawable_start, R.drawable.ic_24_checkonly)
        setInt(
            R.id.root,
            "setBackgroundColor",
            context.getColorCompat(R.color.blue050, true))
        setInt(
            R.id.message,
            "setTextColor",
            context.getColorCompat(R.color.white, true))
        setInt(
            R.id.header,
            "setTextColor",
            context.getColorCompat(R.color.white, true))
    }
}
