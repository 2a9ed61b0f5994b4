/*
 * Binds the item_select_account_tail layout, whose root is a DesignConstraintLayout holding two
 * DesignComponentButton children, button_find_password and button_login. Both inflate overloads
 * end in bind. bind finds each child by id and stores it in a final public field, so callers reach
 * the buttons without doing their own lookups. If either child is absent, bind throws rather than
 * return a binding with a null field.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemSelectAccountTailBinding implements ViewBinding {

    private final DesignConstraintLayout rootView;

    public final DesignComponentButton buttonFindPassword;

    public final DesignComponentButton buttonLogin;

    private ItemSelectAccountTailBinding(
            DesignConstraintLayout rootView,
            DesignComponentButton buttonFindPassword,
            DesignComponentButton buttonLogin) {
        this.rootView = rootView;
        this.buttonFindPassword = buttonFindPassword;
        this.buttonLogin = buttonLogin;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout_* attributes have no parent to build
     * layout params from, and the view is left detached.
     */
    public static ItemSelectAccountTailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added afterwards. The parent
     * still supplies layout params this way. When attachToParent is true, viewGroup must be
     * non-null or addView fails.
     */
    public static ItemSelectAccountTailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        final android.view.View root = layoutInflater.inflate(R.layout.item_select_account_tail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectAccountTailBinding bind(android.view.View rootView) {
        int id;
        // id is set again before each lookup, so after a break it still holds the id that came
        // back null, and the error names that view. button_find_password is checked first, so if
        // both buttons are absent only it is reported.
        missingId: {
            id = R.id.button_find_password;
            DesignComponentButton buttonFindPassword = (DesignComponentButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonFindPassword == null) {
                break missingId;
            }

            id = R.id.button_login;
            DesignComponentButton buttonLogin = (DesignComponentButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonLogin == null) {
                break missingId;
            }

            // rootView is cast only after both children are found; a root of any other type throws
            // ClassCastException here.
            return new ItemSelectAccountTailBinding((DesignConstraintLayout) rootView, buttonFindPassword, buttonLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
