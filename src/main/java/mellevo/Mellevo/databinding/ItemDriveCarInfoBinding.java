/*
 * Holds typed references to the views of a car information row, so callers can fill them without
 * repeated lookups. inflate builds the view tree from item_drive_car_info, optionally adds it to a
 * parent, and hands the row to bind. bind resolves each required child by ID in a fixed order and
 * constructs the binding only when all of them are present. The private constructor only stores
 * what bind found, so every child field it sets has passed bind's null check.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemDriveCarInfoBinding implements ViewBinding {
    /**
     * Not a separate child: bind passes the root layout for this parameter as well, so
     * backgroundCarInfo and getRoot() are the same view.
     */
    public final DesignConstraintLayout backgroundCarInfo;
    public final DesignConstraintLayout containerCarInfo;
    public final DesignImageView dividerCarChargeType;
    public final DesignImageView dividerCarClass;
    public final DesignTextView dummyCarMainInfo;
    public final DesignImageView imageCar;
    public final DesignImageView imageWarning;
    private final DesignConstraintLayout rootView;
    public final DesignTextView textCarChargeAmount;
    public final DesignTextView textCarChargeType;
    public final DesignTextView textCarMainInfo;
    public final DesignTextView textCarSubInfo;

    private ItemDriveCarInfoBinding(DesignConstraintLayout rootView, DesignConstraintLayout backgroundCarInfo, DesignConstraintLayout containerCarInfo, DesignImageView dividerCarChargeType, DesignImageView dividerCarClass, DesignTextView dummyCarMainInfo, DesignImageView imageCar, DesignImageView imageWarning, DesignTextView textCarChargeAmount, DesignTextView textCarChargeType, DesignTextView textCarMainInfo, DesignTextView textCarSubInfo) {
        this.rootView = rootView;
        this.backgroundCarInfo = backgroundCarInfo;
        this.containerCarInfo = containerCarInfo;
        this.dividerCarChargeType = dividerCarChargeType;
        this.dividerCarClass = dividerCarClass;
        this.dummyCarMainInfo = dummyCarMainInfo;
        this.imageCar = imageCar;
        this.imageWarning = imageWarning;
        this.textCarChargeAmount = textCarChargeAmount;
        this.textCarChargeType = textCarChargeType;
        this.textCarMainInfo = textCarMainInfo;
        this.textCarSubInfo = textCarSubInfo;
    }

    @Override
    public DesignConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_* attributes have no container to produce LayoutParams
     * from; whoever adds the row later supplies them.
     */
    public static ItemDriveCarInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDriveCarInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated detached, because attaching during inflate would make LayoutInflater
        // return the parent rather than the row that bind expects.
        View root = layoutInflater.inflate(R.layout.item_drive_car_info, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ItemDriveCarInfoBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than a missing-view message.
        DesignConstraintLayout root = (DesignConstraintLayout) view;
        // id is reassigned just before each lookup, so when one returns null the throw below names
        // the first missing view. For example, if the container and both dividers are present but
        // dummy_car_main_info is absent, id still holds R.id.dummy_car_main_info and the remaining
        // six lookups are skipped.
        int id = R.id.container_car_info;
        DesignConstraintLayout containerCarInfo = (DesignConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (containerCarInfo != null) {
            id = R.id.divider_car_charge_type;
            DesignImageView dividerCarChargeType = (DesignImageView) ViewBindings.findChildViewById(view, id);
            if (dividerCarChargeType != null) {
                id = R.id.divider_car_class;
                DesignImageView dividerCarClass = (DesignImageView) ViewBindings.findChildViewById(view, id);
                if (dividerCarClass != null) {
                    id = R.id.dummy_car_main_info;
                    DesignTextView dummyCarMainInfo = (DesignTextView) ViewBindings.findChildViewById(view, id);
                    if (dummyCarMainInfo != null) {
                        id = R.id.image_car;
                        DesignImageView imageCar = (DesignImageView) ViewBindings.findChildViewById(view, id);
                        if (imageCar != null) {
                            id = R.id.image_warning;
                            DesignImageView imageWarning = (DesignImageView) ViewBindings.findChildViewById(view, id);
                            if (imageWarning != null) {
                                id = R.id.text_car_charge_amount;
                                DesignTextView textCarChargeAmount = (DesignTextView) ViewBindings.findChildViewById(view, id);
                                if (textCarChargeAmount != null) {
                                    id = R.id.text_car_charge_type;
                                    DesignTextView textCarChargeType = (DesignTextView) ViewBindings.findChildViewById(view, id);
                                    if (textCarChargeType != null) {
                                        id = R.id.text_car_main_info;
                                        DesignTextView textCarMainInfo = (DesignTextView) ViewBindings.findChildViewById(view, id);
                                        if (textCarMainInfo != null) {
                                            id = R.id.text_car_sub_info;
                                            DesignTextView textCarSubInfo = (DesignTextView) ViewBindings.findChildViewById(view, id);
                                            if (textCarSubInfo != null) {
                                                // root is passed twice, once as rootView and once as
                                                // backgroundCarInfo.
                                                return new ItemDriveCarInfoBinding(root, root, containerCarInfo, dividerCarChargeType, dividerCarClass, dummyCarMainInfo, imageCar, imageWarning, textCarChargeAmount, textCarChargeType, textCarMainInfo, textCarSubInfo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the ten child lookups returned null; getResourceName converts
        // the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
