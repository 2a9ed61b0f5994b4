/*
 * Binds an icon image and a name text from layout_product_filter, inflated into a caller-supplied
 * parent that then serves as the binding root. inflate attaches the layout to parent and binds
 * parent. bind looks up image_icon and then text_name, and throws naming whichever is missing
 * first.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class LayoutProductFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignImageView imageIcon;

  @NonNull
  public final DesignTextView textName;

  private LayoutProductFilterBinding(@NonNull View rootView,
      @NonNull DesignImageView imageIcon, @NonNull DesignTextView textName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null; inflating twice into one parent adds the views twice,
    // and bind's lookups then return whichever match is found first.
    inflater.inflate(R.layout.layout_product_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProductFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_icon;
      DesignImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_name;
      DesignTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // rootView is kept as given, so getRoot returns the parent passed to inflate.
      return new LayoutProductFilterBinding(rootView, imageIcon, textName);
    }
    // Example: a tree with image_icon but no text_name leaves id at R.id.text_name, so the message
    // ends in :id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
