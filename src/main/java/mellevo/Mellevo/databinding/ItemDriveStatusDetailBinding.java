/*
 * Binds a detail-status row: a constraint-layout root holding a border view and a content text
 * view. Both inflate overloads produce the row and pass it to bind, which resolves border and then
 * text_content. It returns a binding only if neither lookup comes back null.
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

public final class ItemDriveStatusDetailBinding implements ViewBinding {
    /**
     * Not looked up: bind supplies the root itself, so background and getRoot() refer to one view.
     */
    public final DesignConstraintLayout background;
    public final DesignView border;
    private final DesignConstraintLayout rootView;
    public final DesignTextView textContent;

    private ItemDriveStatusDetailBinding(DesignConstraintLayout rootView, DesignConstraintLayout background, DesignView border, DesignTextView textContent) {
        this.rootView = rootView;
        this.background = background;
        this.border = border;
        this.textContent = textContent;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemDriveStatusDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDriveStatusDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup, when given, only informs layout params here. The row is attached by addView
        // on request, so that bind receives the row and not the parent.
        View root = layoutInflater.inflate(R.layout.item_drive_status_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemDriveStatusDetailBinding bind(View view) {
        DesignConstraintLayout root = (DesignConstraintLayout) view;
        int id = R.id.border;
        DesignView border = (DesignView) ViewBindings.findChildViewById(view, id);
        if (border != null) {
            id = R.id.text_content;
            DesignTextView textContent = (DesignTextView) ViewBindings.findChildViewById(view, id);
            if (textContent != null) {
                return new ItemDriveStatusDetailBinding(root, root, border, textContent);
            }
        }
        // When border is present but text_content is not, id was updated before the second lookup,
        // so the message names text_content.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
