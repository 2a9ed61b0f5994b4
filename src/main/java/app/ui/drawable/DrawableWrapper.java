/*
 * Wraps another Drawable and forwards drawing, sizing, state, tint, alpha, dither and filter calls
 * to it. The onBoundsChange and onLevelChange hooks push bounds and level changes to the wrapped
 * drawable, and setVisible updates this wrapper's visibility as well as possibly the inner one's.
 * The wrapper registers itself as the inner drawable's callback. Through that link, the inner
 * drawable's invalidation and scheduling requests are re-issued from the wrapper to the wrapper's
 * own callback.
 */
package app.ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {

    /**
     * Must be non-null whenever a forwarding method runs, because those methods dereference it
     * directly. Assign it through setDrawable so the callback link stays consistent.
     */
    public Drawable wrappedDrawable;

    public DrawableWrapper(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        return this.wrappedDrawable.getCurrent();
    }

    public Drawable getDrawable() {
        return this.wrappedDrawable;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect rect) {
        return this.wrappedDrawable.getPadding(rect);
    }

    @Override
    public int[] getState() {
        return this.wrappedDrawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    /**
     * The inner drawable reaches this method through its callback. invalidateSelf passes the
     * request on to the wrapper's own callback, so whatever hosts the wrapper redraws, and the
     * drawable argument is ignored.
     */
    @Override
    public void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(this.wrappedDrawable);
    }

    @Override
    public boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    /**
     * Drawable.setBounds calls this after the wrapper's bounds change. Copying the rect to the
     * inner drawable keeps the two aligned, since draw simply delegates and applies no bounds of
     * its own.
     */
    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        this.wrappedDrawable.setBounds(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onLevelChange(int level) {
        // Drawable.setLevel returns this result, so the caller learns whether the inner drawable's
        // appearance changed with the new level.
        return this.wrappedDrawable.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        scheduleSelf(runnable, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.wrappedDrawable, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        this.wrappedDrawable.setDither(dither);
    }

    /**
     * The old drawable's callback is cleared before this wrapper is attached to the new one. After
     * that, a replaced drawable can no longer invalidate or schedule on the wrapper. Passing null
     * leaves no drawable attached.
     */
    public void setDrawable(Drawable drawable) {
        Drawable previous = this.wrappedDrawable;
        if (previous != null) {
            previous.setCallback(null);
        }
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(this.wrappedDrawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(this.wrappedDrawable, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return this.wrappedDrawable.setState(stateSet);
    }

    @Override
    public void setTint(int tintColor) {
        DrawableCompat.setTint(this.wrappedDrawable, tintColor);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.wrappedDrawable, colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(this.wrappedDrawable, mode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The || short-circuits, so the inner drawable's setVisible runs only when super reports
        // no change. For example, if the wrapper is already visible, setVisible(true, false) makes
        // super return false, and the call then reaches the inner drawable.
        return super.setVisible(visible, restart) || this.wrappedDrawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
