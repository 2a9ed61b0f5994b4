/*
 * Wraps the item_passport_migration_information layout, a DesignConstraintLayout root with one
 * DescriptionWithDash view. The inflate overloads create the tree and hand it to bind. bind finds
 * that single required view and returns a binding holding it, or throws an exception naming its
 * missing ID.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.socarapp4.common.view.widget.DescriptionWithDash;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemPassportMigrationInformationBinding implements ViewBinding {
    @NonNull
    private final DesignConstraintLayout rootView;

    /**
     * The single bound child; a layout without description_information cannot be bound.
     */
    @NonNull
    public final DescriptionWithDash descriptionInformation;

    private ItemPassportMigrationInformationBinding(@NonNull DesignConstraintLayout rootView,
            @NonNull DescriptionWithDash descriptionInformation) {
        this.rootView = rootView;
        this.descriptionInformation = descriptionInformation;
    }

    @Override
    @NonNull
    public DesignConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassportMigrationInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassportMigrationInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params; attaching happens next and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_passport_migration_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassportMigrationInformationBinding bind(@NonNull View rootView) {
        // Only one lookup is made, so a failure can only name R.id.description_information.
        int id;
        missingId: {
            id = R.id.description_information;
            DescriptionWithDash descriptionInformation = ViewBindings.findChildViewById(rootView, id);
            if (descriptionInformation == null) {
                break missingId;
            }

            // The cast requires the root to be a DesignConstraintLayout; after a successful
            // lookup, any other type throws ClassCastException.
            return new ItemPassportMigrationInformationBinding((DesignConstraintLayout) rootView,
                    descriptionInformation);
        }
        // Turns the missing ID into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
