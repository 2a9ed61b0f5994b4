/*
 * Wraps the view tree of layout_delivery_location_check and hands out its root plus six required
 * children as typed, non-null fields. Both inflate overloads end in bind, and bind can also be
 * called on a tree inflated elsewhere. Only bind reaches the private constructor. Because bind
 * resolves every child before constructing, an instance never holds a null view, and an incomplete
 * tree fails with a NullPointerException naming the first absent id.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutDeliveryLocationCheckBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * DesignConstraintLayout so callers need no cast.
   */
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView imageDeliveryTo;

  @NonNull
  public final DesignImageView imageIcon;

  @NonNull
  public final DesignTextView textRentLocationEnd;

  @NonNull
  public final DesignTextView textRentLocationEndHeader;

  @NonNull
  public final DesignTextView textRentLocationStart;

  @NonNull
  public final DesignTextView textRentLocationStartHeader;

  /**
   * Only bind calls this, after it has checked every argument for null; the constructor itself
   * stores the references without checks.
   */
  private LayoutDeliveryLocationCheckBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView imageDeliveryTo, @NonNull DesignImageView imageIcon,
      @NonNull DesignTextView textRentLocationEnd,
      @NonNull DesignTextView textRentLocationEndHeader,
      @NonNull DesignTextView textRentLocationStart,
      @NonNull DesignTextView textRentLocationStartHeader) {
    this.rootView = rootView;
    this.imageDeliveryTo = imageDeliveryTo;
    this.imageIcon = imageIcon;
    this.textRentLocationEnd = textRentLocationEnd;
    this.textRentLocationEndHeader = textRentLocationEndHeader;
    this.textRentLocationStart = textRentLocationStart;
    this.textRentLocationStartHeader = textRentLocationStartHeader;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no LayoutParams from a
   * container; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutDeliveryLocationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryLocationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent. The parent only supplies LayoutParams, and bind therefore receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.layout_delivery_location_check, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryLocationCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each break jumps past the block with id still set to the child just searched for, so the
    // message names the right view. For example, a tree lacking text_rent_location_end passes two
    // checks and breaks at the third with id equal to R.id.text_rent_location_end.
    missingId: {
      id = R.id.image_delivery_to;
      DesignImageView imageDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (imageDeliveryTo == null) {
        break missingId;
      }

      id = R.id.image_icon;
      DesignImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_rent_location_end;
      DesignTextView textRentLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (textRentLocationEnd == null) {
        break missingId;
      }

      id = R.id.text_rent_location_end_header;
      DesignTextView textRentLocationEndHeader = ViewBindings.findChildViewById(rootView, id);
      if (textRentLocationEndHeader == null) {
        break missingId;
      }

      id = R.id.text_rent_location_start;
      DesignTextView textRentLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (textRentLocationStart == null) {
        break missingId;
      }

      id = R.id.text_rent_location_start_header;
      DesignTextView textRentLocationStartHeader = ViewBindings.findChildViewById(rootView, id);
      if (textRentLocationStartHeader == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a DesignConstraintLayout; any other root type fails
      // here with ClassCastException after all six children were found.
      return new LayoutDeliveryLocationCheckBinding((DesignConstraintLayout) rootView,
          imageDeliveryTo, imageIcon, textRentLocationEnd, textRentLocationEndHeader,
          textRentLocationStart, textRentLocationStartHeader);
    }
    // getResourceName yields the full package:type/entry name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
