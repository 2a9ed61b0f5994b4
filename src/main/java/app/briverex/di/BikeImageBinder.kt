/*
 * Loads an optional image URL into the activity's briveRex view with Glide. It clears the view
 * model's loading flag once the request ends. The listener pushes false on both failure and
 * success, so the loading state is released either way.
 */
package app.briverex.di

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity

class BikeImageBinder(private val activity: BriveRexActivity) : (Optional<String>) -> Unit {
    override fun invoke(imageUrl: Optional<String>) {
        // An empty Optional starts no request, so the loading flag stays as it is.
        if (imageUrl.getOrNull() != null) {
            // @formatter:off
            Glide.with(activity)
                .load(imageUrl.getOrNull())
                .listener(ImageLoadListener(activity))
                .into(activity.binding.briveRex)
            // @formatter:on
        }
    }

    /**
     * 이미지 로딩이 끝나면 (성공/실패 모두) 로딩 상태를 해제하는 리스너
     */
    class ImageLoadListener(private val activity: BriveRexActivity) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            activity.viewModel.loading.onNext(false)

            // Returning true marks the failure as handled, so Glide skips the target's own failure
            // handling.
            return true
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            activity.viewModel.loading.onNext(false)

            // Returning false lets Glide place the loaded drawable into the target as usual.
            return false
        }
    }
}
