/*
 * Gives typed, non-null access to the views of the item_reserve_drive_price layout: a divider, a
 * detail icon and three text views, with the root also exposed as background. inflate creates the
 * layout and passes the root to bind. bind checks the five children by id in a fixed order and
 * throws a NullPointerException naming the first missing id. Only a complete set reaches the
 * private constructor, so every field of an instance is non-null.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveDrivePriceBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it is the same view as rootView.
   */
  @NonNull
  public final DesignConstraintLayout background;

  /**
   * ViewId: divider(필수)
   */
  @NonNull
  public final DesignImageView divider;

  /**
   * Required like the others: bind looks it up by dummy_title_drive_price and fails if it is
   * absent, so removing it from the layout makes every bind call throw.
   */
  @NonNull
  public final DesignTextView dummyTitleDrivePrice;

  /**
   * ViewId: icon_detail(필수)
   */
  @NonNull
  public final DesignImageView iconDetail;

  /**
   * ViewId: text_drive_price(필수)
   */
  @NonNull
  public final DesignTextView textDrivePrice;

  /**
   * Found by title_drive_price and checked last, so it is named in the error only when all four
   * earlier views exist.
   */
  @NonNull
  public final DesignTextView titleDrivePrice;

  private ItemReserveDrivePriceBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignImageView divider,
      @NonNull DesignTextView dummyTitleDrivePrice, @NonNull DesignImageView iconDetail,
      @NonNull DesignTextView textDrivePrice, @NonNull DesignTextView titleDrivePrice) {
    this.rootView = rootView;
    this.background = background;
    this.divider = divider;
    this.dummyTitleDrivePrice = dummyTitleDrivePrice;
    this.iconDetail = iconDetail;
    this.textDrivePrice = textDrivePrice;
    this.titleDrivePrice = titleDrivePrice;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveDrivePriceBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup; a root of another type fails with ClassCastException
    // instead of the missing-view message.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      DesignImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummy_title_drive_price;
      DesignTextView dummyTitleDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (dummyTitleDrivePrice == null) {
        break missingId;
      }

      id = R.id.icon_detail;
      DesignImageView iconDetail = ViewBindings.findChildViewById(rootView, id);
      if (iconDetail == null) {
        break missingId;
      }

      id = R.id.text_drive_price;
      DesignTextView textDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (textDrivePrice == null) {
        break missingId;
      }

      id = R.id.title_drive_price;
      DesignTextView titleDrivePrice = ViewBindings.findChildViewById(rootView, id);
      if (titleDrivePrice == null) {
        break missingId;
      }

      return new ItemReserveDrivePriceBinding((DesignConstraintLayout) rootView, background, divider,
          dummyTitleDrivePrice, iconDetail, textDrivePrice, titleDrivePrice);
    }
    // Example: if only icon_detail is absent, divider and dummy_title_drive_price pass, id stays
    // R.id.icon_detail, and the remaining two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReserveDrivePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveDrivePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_reserve_drive_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
