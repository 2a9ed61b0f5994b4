/*
 * View binding for a layout whose root view is itself a ViewPager2. The inflate methods build the
 * view and hand it to bind, which wraps it so the same ViewPager2 object is exposed as both root
 * and viewPager.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import mellevo.Mellevo.R;
import androidx.viewbinding.ViewBinding;

public final class ViewPager2Binding implements ViewBinding {
    public final ViewPager2 rootView;

    public final ViewPager2 viewPager;

    public ViewPager2Binding(ViewPager2 rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public ViewPager2 getRoot() {
        return rootView;
    }

    public static ViewPager2Binding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so no layout params from a
        // parent are generated for it.
        return inflate(inflater, null, false);
    }

    public static ViewPager2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView means the inflated view
        // itself is returned, not the parent. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        final View view = inflater.inflate(R.layout.design_view_pager2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewPager2Binding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a ViewPager2. Both fields then
        // refer to this one object.
        final ViewPager2 viewPager = (ViewPager2) rootView;
        return new ViewPager2Binding((ViewPager2) rootView, viewPager);
    }
}
