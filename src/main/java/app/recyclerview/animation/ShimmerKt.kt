/*
 * Maps a Boolean to starting or stopping the shimmer animation.
 */
package app.recyclerview.animation

import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.setStart(start: Boolean){
    if(start){
        this.startShimmer()
    }
    else{
        this.stopShimmer()
    }
}
