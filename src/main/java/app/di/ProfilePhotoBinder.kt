/*
 * Loads the profile photo with Glide into the settings profile's user photo view, fitted and
 * circle-cropped, with a default profile placeholder. A nested listener logs failed loads and
 * tells Glide whether each outcome is handled.
 */
package app.di

import android.graphics.drawable.Drawable
import app.fileops.logError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import mellevo.Mellevo.R

internal class ProfilePhotoBinder(private val activity: SettingsActivity) : Function1<Optional<String>, Unit> {
    override fun invoke(imageUrl: Optional<String>) {
        // An empty Optional is handed to Glide as a null model.
        Glide.with(activity)
            .load(imageUrl.getOrNull())
            .placeholder(R.drawable.gr_none_profile_80)
            .fitCenter()
            .circleCrop()
            .listener(ProfilePhotoListener())
            .into(activity.binding.settingsProfile.userPhoto)
    }

    /**
     * Glide calls this listener once the request either fails or produces a drawable.
     */
    internal class ProfilePhotoListener : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // The exception is nullable, so a failure that comes without one is not logged.
            e?.logError(this)
            // Returning true marks the failure as handled, so Glide skips the target's own failure
            // handling.
            return true
        }

        /**
         * Returning false lets Glide put the loaded drawable into the target as usual.
         */
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                dataSource: DataSource, isFirstResource: Boolean) = false
    }
}
