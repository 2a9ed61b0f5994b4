/*
 * Connects a chip layout to the single text view it contains. inflate adds the layout to a
 * required parent and then binds against that parent. bind looks up the text view by ID and fails
 * with the view's resource name if it is absent.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;
import kr.mellevo.lib.view.design.widget.DesignCheckedTextView;

public final class ChipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DesignCheckedTextView chipText;

  public ChipBinding(@NonNull View rootView, @NonNull DesignCheckedTextView chipText) {
    this.rootView = rootView;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using the two-argument inflate with a non-null parent attaches the inflated views to it. The
    // returned view is ignored, so the parent itself becomes the binding's root and the search
    // scope for chip_text.
    inflater.inflate(LayoutIds.item_save_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.chip_text;
      DesignCheckedTextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      return new ChipBinding(rootView, chipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
