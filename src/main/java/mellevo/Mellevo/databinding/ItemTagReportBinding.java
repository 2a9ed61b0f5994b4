/*
 * Binds the item_tag_report layout, whose root view is itself the DesignCheckedTextView, so there
 * are no child lookups. The root and the text field refer to the same object.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemTagReportBinding implements ViewBinding {

    private final DesignCheckedTextView rootView;

    /**
     * Same instance as rootView, exposed publicly so callers can treat the root directly as the
     * text view.
     */
    public final DesignCheckedTextView text;

    private ItemTagReportBinding(
            DesignCheckedTextView rootView,
            DesignCheckedTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public DesignCheckedTextView getRoot() {
        return rootView;
    }

    public static ItemTagReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater does not attach the view; addView does, when attachToParent is true and
     * viewGroup is non-null.
     */
    public static ItemTagReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_tag_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Rejects null explicitly, since no child lookup would otherwise surface it. A non-null root
     * that is not a DesignCheckedTextView throws ClassCastException in the casts.
     */
    public static ItemTagReportBinding bind(android.view.View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTagReportBinding((DesignCheckedTextView) rootView, (DesignCheckedTextView) rootView);
    }
}
