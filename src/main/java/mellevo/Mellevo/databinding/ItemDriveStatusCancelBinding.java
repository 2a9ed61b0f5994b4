/*
 * Binds a cancel-status row made of a constraint-layout root with a border view and a content text
 * view. bind looks up border first and text_content second, building the binding only when both
 * exist. inflate creates the row, optionally attaches it, and then delegates to bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemDriveStatusCancelBinding implements ViewBinding {
    /**
     * Same object as rootView: bind passes the root for both parameters.
     */
    public final DesignConstraintLayout background;
    public final DesignView border;
    private final DesignConstraintLayout rootView;
    public final DesignTextView textContent;

    private ItemDriveStatusCancelBinding(DesignConstraintLayout rootView, DesignConstraintLayout background, DesignView border, DesignTextView textContent) {
        this.rootView = rootView;
        this.background = background;
        this.border = border;
        this.textContent = textContent;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemDriveStatusCancelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDriveStatusCancelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot true would return the parent, so the row is inflated
        // detached and added afterwards, which requires viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.item_drive_status_cancel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemDriveStatusCancelBinding bind(View view) {
        DesignConstraintLayout root = (DesignConstraintLayout) view;
        int id = R.id.border;
        DesignView border = (DesignView) ViewBindings.findChildViewById(view, id);
        if (border != null) {
            id = R.id.text_content;
            DesignTextView textContent = (DesignTextView) ViewBindings.findChildViewById(view, id);
            if (textContent != null) {
                return new ItemDriveStatusCancelBinding(root, root, border, textContent);
            }
        }
        // id holds the lookup that failed. If border is missing, text_content is never searched
        // and the message names border.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
