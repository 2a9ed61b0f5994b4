/*
 * Gives typed, non-null access to the item_reserve_header layout: its root, exposed also as
 * background, and the title_reserve text view. inflate creates the layout and passes its root to
 * bind, which throws a NullPointerException naming title_reserve when that view is absent.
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
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReserveHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast rather than looked up by id.
   */
  @NonNull
  public final DesignConstraintLayout background;

  /**
   * ViewId: title_reserve(필수)
   */
  @NonNull
  public final DesignTextView titleReserve;

  private ItemReserveHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignConstraintLayout background, @NonNull DesignTextView titleReserve) {
    this.rootView = rootView;
    this.background = background;
    this.titleReserve = titleReserve;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveHeaderBinding bind(@NonNull View rootView) {
    // A root that is not a DesignConstraintLayout throws ClassCastException here before the title
    // is checked.
    DesignConstraintLayout background = (DesignConstraintLayout) rootView;

    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.title_reserve;
      DesignTextView titleReserve = ViewBindings.findChildViewById(rootView, id);
      if (titleReserve == null) {
        break missingId;
      }

      return new ItemReserveHeaderBinding((DesignConstraintLayout) rootView, background,
          titleReserve);
    }
    // With one lookup, id can only be R.id.title_reserve at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReserveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_reserve_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
