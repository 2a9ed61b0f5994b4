/*
 * Binds the item_search_location_empty layout: a DesignLinearLayout root, also exposed as
 * background, that contains one required empty_text view. Both inflate overloads go through bind.
 * If empty_text is absent, bind throws with the missing id's resource name.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemSearchLocationEmptyBinding implements ViewBinding {
  private final DesignLinearLayout rootView;

  /**
   * Same object as rootView; no separate lookup is done for it.
   */
  public final DesignLinearLayout background;

  public final DesignTextView emptyText;

  private ItemSearchLocationEmptyBinding(DesignLinearLayout rootView,
      DesignLinearLayout background, DesignTextView emptyText) {
    this.rootView = rootView;
    this.background = background;
    this.emptyText = emptyText;
  }

  @Override
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  public static ItemSearchLocationEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchLocationEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout, not parent, is what gets bound; addView then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_location_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchLocationEmptyBinding bind(View rootView) {
    // The cast comes first, so a root of another type throws ClassCastException before empty_text
    // is looked up.
    DesignLinearLayout background = (DesignLinearLayout) rootView;

    int id = R.id.empty_text;
    DesignTextView emptyText = ViewBindings.findChildViewById(rootView, id);
    if (emptyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSearchLocationEmptyBinding((DesignLinearLayout) rootView, background, emptyText);
  }
}
