/*
 * Binds R.layout.item_recent_footer, a constraint-layout root containing one DesignTextView
 * exposed as buttonClear; the inflate overloads inflate without attaching, add the root to the
 * parent if asked, and call bind, which requires that child.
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

public final class ItemRecentFooterBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * The field is typed as DesignTextView; the generic lookup in bind casts to that type, so a view
   * of another class with this id fails there with ClassCastException.
   */
  @NonNull
  public final DesignTextView buttonClear;

  private ItemRecentFooterBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignTextView buttonClear) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    // If button_clear is absent, id keeps R.id.button_clear and the code below throws; otherwise
    // the binding is returned from inside the block and the throw is never reached.
    missingId: {
      id = R.id.button_clear;
      DesignTextView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      return new ItemRecentFooterBinding((DesignConstraintLayout) rootView, buttonClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
