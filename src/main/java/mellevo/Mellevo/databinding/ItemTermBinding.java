/*
 * Binds the item_term layout, whose root is a SubTermsCheckBox. There are no children to look up,
 * and the root and termsView field are the same object.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.common.view.widget.SubTermsCheckBox;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemTermBinding implements ViewBinding {

    private final SubTermsCheckBox rootView;

    /**
     * Aliases rootView, so changes made through termsView and through getRoot affect one view.
     */
    public final SubTermsCheckBox termsView;

    private ItemTermBinding(
            SubTermsCheckBox rootView,
            SubTermsCheckBox termsView) {
        this.rootView = rootView;
        this.termsView = termsView;
    }

    @Override
    public SubTermsCheckBox getRoot() {
        return rootView;
    }

    public static ItemTermBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached and then added with addView when attachToParent is true;
     * that requires a non-null viewGroup.
     */
    public static ItemTermBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_term, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root is rejected with a NullPointerException naming rootView; any other root type
     * fails the SubTermsCheckBox cast.
     */
    public static ItemTermBinding bind(android.view.View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTermBinding((SubTermsCheckBox) rootView, (SubTermsCheckBox) rootView);
    }
}
