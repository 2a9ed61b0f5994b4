/*
 * Binds the item_passport_migration_payment_total layout, a DesignLinearLayout root holding a
 * title and a price text view that are exposed as public fields. Both inflate overloads end in
 * bind, which finds the two views by id and throws a NullPointerException naming the first one
 * missing, so a returned binding always has both views set.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemPassportMigrationPaymentTotalBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignTextView textPrice;

  @NonNull
  public final DesignTextView textTitle;

  private ItemPassportMigrationPaymentTotalBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignTextView textPrice, @NonNull DesignTextView textTitle) {
    this.rootView = rootView;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @NonNull
  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportMigrationPaymentTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportMigrationPaymentTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row itself; parent, when given, only provides
    // layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.item_passport_migration_payment_total, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportMigrationPaymentTotalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Price is looked up before title; if text_price is missing, the block is left at once and the
    // message names text_price even when text_title is absent too.
    missingId: {
      id = R.id.text_price;
      DesignTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      DesignTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a DesignLinearLayout.
      return new ItemPassportMigrationPaymentTotalBinding((DesignLinearLayout) rootView, textPrice,
          textTitle);
    }
    // Runs only after a failed lookup; id holds the view that was not found, turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
