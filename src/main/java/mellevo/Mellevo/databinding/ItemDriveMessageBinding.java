/*
 * Binds a message row whose single required child is a text view. Both inflate overloads end in
 * bind, which looks that child up and either returns the binding or throws a NullPointerException
 * naming the missing ID.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemDriveMessageBinding implements ViewBinding {
    private final DesignConstraintLayout rootView;
    public final DesignTextView textMessage;

    private ItemDriveMessageBinding(DesignConstraintLayout rootView, DesignTextView textMessage) {
        this.rootView = rootView;
        this.textMessage = textMessage;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemDriveMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDriveMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The row is inflated detached and attached by addView only on request, so bind always
        // gets the row; a null viewGroup with attachToParent true fails at addView.
        View root = layoutInflater.inflate(R.layout.item_drive_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemDriveMessageBinding bind(View view) {
        int id = R.id.text_message;
        DesignTextView textMessage = (DesignTextView) ViewBindings.findChildViewById(view, id);
        if (textMessage != null) {
            // The root is cast only after text_message is found, so a missing child is reported
            // before a wrong root type would be.
            return new ItemDriveMessageBinding((DesignConstraintLayout) view, textMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
