// Stand-in for ExpandableLayout (net.cachapa.expandablelayout:expandablelayout), not served on Maven Central: the members this app calls.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose height is its content's times the expansion fraction (0 = collapsed, 1 = expanded);
 * it starts collapsed unless the layout sets app:el_expanded="true".
 */
public class ExpandableLayout extends FrameLayout {
    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public static final int COLLAPSED = 0, COLLAPSING = 1, EXPANDING = 2, EXPANDED = 3;

    private float fraction;
    private float target;
    private ValueAnimator animator;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only el_expanded is read here, while the library also reads el_duration, el_parallax and
        // android:orientation, so a horizontal layout still collapses its height here.
        if (attrs != null && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "el_expanded", false)) {
            fraction = target = 1f;
        }
        setVisibility(fraction == 0f ? GONE : VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public int getState() {
        if (fraction == target) return target == 1f ? EXPANDED : COLLAPSED;
        return target == 1f ? EXPANDING : COLLAPSING;
    }

    public boolean isExpanded() {
        return target == 1f;
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, true);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        float to = expanded ? 1f : 0f;
        if (to == target) return;
        target = to;
        if (animator != null) animator.cancel();
        if (!animate || !isLaidOut()) {
            setFraction(to);
            return;
        }
        // Animated with ValueAnimator's default interpolator, while the library uses
        // FastOutSlowInInterpolator.
        animator = ValueAnimator.ofFloat(fraction, to);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setFraction((float) a.getAnimatedValue()));
        animator.start();
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    private void setFraction(float value) {
        fraction = value;
        setVisibility(value == 0f ? GONE : VISIBLE);
        if (listener != null) listener.onExpansionUpdate(value, getState());
        requestLayout();
    }
}
