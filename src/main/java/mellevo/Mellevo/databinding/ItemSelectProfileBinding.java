/*
 * Binds the item_select_profile layout: a DesignConstraintLayout root whose five children are two
 * DesignImageViews, a DesignFrameLayout and two DesignTextViews. inflate creates the tree,
 * optionally adds it to a parent, and then calls bind. bind resolves every child by id into a
 * final public field, in the same order as the fields. The first id not found stops the lookups
 * and raises an exception, so a returned binding never holds a null child.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemSelectProfileBinding implements ViewBinding {

    /**
     * Kept private; getRoot exposes it already typed as DesignConstraintLayout, so callers need no
     * cast.
     */
    private final DesignConstraintLayout rootView;

    public final DesignImageView iconCheck;

    public final DesignFrameLayout profileContainer;

    public final DesignTextView profileCorp;

    public final DesignImageView profilePersonal;

    public final DesignTextView textCorpName;

    private ItemSelectProfileBinding(
            DesignConstraintLayout rootView,
            DesignImageView iconCheck,
            DesignFrameLayout profileContainer,
            DesignTextView profileCorp,
            DesignImageView profilePersonal,
            DesignTextView textCorpName) {
        this.rootView = rootView;
        this.iconCheck = iconCheck;
        this.profileContainer = profileContainer;
        this.profileCorp = profileCorp;
        this.profilePersonal = profilePersonal;
        this.textCorpName = textCorpName;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent skips parent-derived layout params and leaves the view detached.
     */
    public static ItemSelectProfileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached and then added with addView when attachToParent is true; in
     * that case viewGroup must be non-null.
     */
    public static ItemSelectProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_select_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectProfileBinding bind(android.view.View rootView) {
        int id;
        // Lookup order is icon_check, profile_container, profile_corp, profile_personal,
        // text_corp_name. Example: if the first two are found and profile_corp is missing, the
        // block breaks with id equal to R.id.profile_corp. The last two lookups never run, and the
        // message names profile_corp.
        missingId: {
            id = R.id.icon_check;
            DesignImageView iconCheck = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconCheck == null) {
                break missingId;
            }

            id = R.id.profile_container;
            DesignFrameLayout profileContainer = (DesignFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (profileContainer == null) {
                break missingId;
            }

            id = R.id.profile_corp;
            DesignTextView profileCorp = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
            if (profileCorp == null) {
                break missingId;
            }

            id = R.id.profile_personal;
            DesignImageView profilePersonal = (DesignImageView) ViewBindings.findChildViewById(rootView, id);
            if (profilePersonal == null) {
                break missingId;
            }

            id = R.id.text_corp_name;
            DesignTextView textCorpName = (DesignTextView) ViewBindings.findChildViewById(rootView, id);
            if (textCorpName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast throws
            // ClassCastException if the root is not a DesignConstraintLayout.
            return new ItemSelectProfileBinding((DesignConstraintLayout) rootView, iconCheck, profileContainer,
                    profileCorp, profilePersonal, textCorpName);
        }
        // getResourceName turns the int id into its full resource name, so the message names a
        // readable view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
