/*
 * Binds a single-text entry layout, keeping the root constraint layout and its one text view.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ReferenceItemEntryBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView text;

  private ReferenceItemEntryBinding(DesignConstraintLayout rootView,
      DesignTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ReferenceItemEntryBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent; the caller owns attaching getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ReferenceItemEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reference_item_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReferenceItemEntryBinding bind(View rootView) {
    // With one child there is nothing to chain, so the lookup and its failure check sit inline
    // instead of in a labeled block; a missing text view throws a NullPointerException naming the
    // resource of R.id.text.
    int id = R.id.text;
    DesignTextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a DesignConstraintLayout.
    return new ReferenceItemEntryBinding((DesignConstraintLayout) rootView, text);
  }
}
