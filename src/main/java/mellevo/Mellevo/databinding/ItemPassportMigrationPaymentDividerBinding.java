/*
 * Wraps the item_passport_migration_payment_divider layout, whose binding exposes only its
 * DesignLinearLayout root. No child views are looked up.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemPassportMigrationPaymentDividerBinding implements ViewBinding {
    @NonNull
    private final DesignLinearLayout rootView;

    private ItemPassportMigrationPaymentDividerBinding(@NonNull DesignLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DesignLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassportMigrationPaymentDividerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassportMigrationPaymentDividerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same pattern as the other bindings: inflate without attaching, then addView only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_passport_migration_payment_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassportMigrationPaymentDividerBinding bind(@NonNull View rootView) {
        // No child lookup happens here, so the only checks are this null test and the cast below,
        // which throws ClassCastException for a root of another type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemPassportMigrationPaymentDividerBinding((DesignLinearLayout) rootView);
    }
}
