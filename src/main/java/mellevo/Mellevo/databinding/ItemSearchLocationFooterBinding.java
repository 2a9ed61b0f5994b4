/*
 * Wraps the item_search_location_footer layout so callers reach its views through typed fields.
 * inflate builds the view tree and passes it to bind, which checks the one required child and
 * builds the holder; bind also works on a tree inflated elsewhere. The root serves as the
 * background field too.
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

public final class ItemSearchLocationFooterBinding implements ViewBinding {
  @NonNull
  private final DesignLinearLayout rootView;

  /**
   * The same object as rootView; bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final DesignLinearLayout background;

  @NonNull
  public final DesignTextView buttonClear;

  private ItemSearchLocationFooterBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignLinearLayout background, @NonNull DesignTextView buttonClear) {
    this.rootView = rootView;
    this.background = background;
    this.buttonClear = buttonClear;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters; attaching happens below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_search_location_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      DesignLinearLayout background = (DesignLinearLayout) rootView;

      id = R.id.button_clear;
      DesignTextView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        // Leaving the block keeps id at R.id.button_clear, so the exception below names that view.
        break missingId;
      }

      return new ItemSearchLocationFooterBinding((DesignLinearLayout) rootView, background,
          buttonClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
