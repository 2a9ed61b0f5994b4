/*
 * Draws a tinted bubble by painting a mask drawable, filling it with one color, and then painting
 * a shadow drawable on top. Both drawables are loaded once in the constructor, and both setBounds
 * overloads give them the same bounds.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.res.DrawableIds;

public final class BubbleDrawable extends Drawable {

	private final Drawable mask;
	private final Drawable shadow;

	/**
	 * Opaque white until setColor is called; draw uses this ARGB int directly.
	 */
	private int color = 0xFFFFFFFF;

	public BubbleDrawable(Context context) {
		mask = ContextCompat.getDrawable(context, DrawableIds.amu_bubble_mask);
		shadow = ContextCompat.getDrawable(context, DrawableIds.amu_bubble_shadow);
	}

	@Override
	public void draw(Canvas canvas) {
		mask.draw(canvas);
		// SRC_IN keeps the color only where the canvas already has alpha, so the fill takes the
		// mask's shape and coverage.
		canvas.drawColor(color, PorterDuff.Mode.SRC_IN);
		// The shadow is drawn after the fill so that it is not recolored.
		shadow.draw(canvas);
	}

	@Override
	public void setAlpha(int alpha) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		mask.setBounds(left, top, right, bottom);
		shadow.setBounds(left, top, right, bottom);
	}

	@Override
	public void setBounds(Rect bounds) {
		mask.setBounds(bounds);
		shadow.setBounds(bounds);
	}

	@Override
	public boolean getPadding(Rect padding) {
		return mask.getPadding(padding);
	}

	public void setColor(int color) {
		this.color = color;
	}
}
