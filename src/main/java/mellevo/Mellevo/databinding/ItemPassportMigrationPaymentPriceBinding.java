/*
 * Binds the item_passport_migration_payment_price layout. inflate builds the view tree and passes
 * it to bind, which looks up a divider guideline and the title and price text views under a
 * DesignConstraintLayout root and keeps them as public fields. Callers fill in the row through
 * textTitle and textPrice. bind fails at once if any of the three ids cannot be found, so a built
 * binding never holds a null view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemPassportMigrationPaymentPriceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineDivider;

  @NonNull
  public final DesignTextView textPrice;

  @NonNull
  public final DesignTextView textTitle;

  private ItemPassportMigrationPaymentPriceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull Guideline guideLineDivider, @NonNull DesignTextView textPrice,
      @NonNull DesignTextView textTitle) {
    this.rootView = rootView;
    this.guideLineDivider = guideLineDivider;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @NonNull
  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassportMigrationPaymentPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassportMigrationPaymentPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards returns the row itself instead of parent; parent
    // may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_passport_migration_payment_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassportMigrationPaymentPriceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order divider, price, title, and the first one that comes back null
    // breaks out with id still set to it. For example, if both text_price and text_title are
    // missing, only text_price is named in the exception and text_title is never searched.
    missingId: {
      id = R.id.guide_line_divider;
      Guideline guideLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guideLineDivider == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeed; the root cast assumes the layout's top
      // element is a DesignConstraintLayout.
      return new ItemPassportMigrationPaymentPriceBinding((DesignConstraintLayout) rootView,
          guideLineDivider, textPrice, textTitle);
    }
    // Reached only through a break; converts the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
