/*
 * Gives typed access to the item_history_bundle layout: a DesignFrameLayout root and six required
 * children. Both inflate overloads go through bind, which checks the children in the order below
 * and throws on the first missing one, naming its id. Otherwise all six are handed to the private
 * constructor as final fields that point into that one tree.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.designsystem.tags.DesignComponentTags2;
import kr.mellevo.lib.view.design.widget.DesignFrameLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemHistoryBundleBinding implements ViewBinding {
  @NonNull
  private final DesignFrameLayout rootView;

  @NonNull
  public final DesignImageView arrowRight;

  @NonNull
  public final DesignView dividerMain;

  @NonNull
  public final DesignTextView interval;

  @NonNull
  public final DesignTextView itemTitle;

  @NonNull
  public final DesignTextView itemTypes;

  @NonNull
  public final DesignComponentTags2 tag;

  private ItemHistoryBundleBinding(@NonNull DesignFrameLayout rootView,
      @NonNull DesignImageView arrowRight, @NonNull DesignView dividerMain,
      @NonNull DesignTextView interval, @NonNull DesignTextView itemTitle,
      @NonNull DesignTextView itemTypes, @NonNull DesignComponentTags2 tag) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.dividerMain = dividerMain;
    this.interval = interval;
    this.itemTitle = itemTitle;
    this.itemTypes = itemTypes;
    this.tag = tag;
  }

  @Override
  @NonNull
  public DesignFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_history_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBundleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id unchanged, so the throw below names it and the rest are
    // never tried. Example: if item_types is absent, four lookups pass and the fifth breaks with
    // id equal to R.id.item_types.
    missingId: {
      id = R.id.arrow_right;
      // Matches only descendants of rootView, and casts the result to this local's type, so a
      // wrong widget class throws ClassCastException.
      DesignImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.divider_main;
      DesignView dividerMain = ViewBindings.findChildViewById(rootView, id);
      if (dividerMain == null) {
        break missingId;
      }

      id = R.id.interval;
      DesignTextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.item_title;
      DesignTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_types;
      DesignTextView itemTypes = ViewBindings.findChildViewById(rootView, id);
      if (itemTypes == null) {
        break missingId;
      }

      id = R.id.tag;
      DesignComponentTags2 tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the unchecked cast requires a DesignFrameLayout
      // root.
      return new ItemHistoryBundleBinding((DesignFrameLayout) rootView, arrowRight, dividerMain,
          interval, itemTitle, itemTypes, tag);
    }
    // id always holds the failing lookup's value here, which getResourceName turns into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
