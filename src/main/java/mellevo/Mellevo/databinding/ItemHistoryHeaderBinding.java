/*
 * Gives typed access to the item_history_header layout, whose DesignConstraintLayout root is also
 * exposed as titleLayout. Either inflate overload passes the new tree to bind, which finds five
 * required children in a fixed order and throws on the first one that is missing. The root itself
 * is not looked up but cast, because the child lookup never matches the view it starts from. The
 * finished binding holds only final references into that tree.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignImageView;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import mellevo.Mellevo.R;

public final class ItemHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  @NonNull
  public final DesignImageView buttonFilter;

  /**
   * Declared as a plain ConstraintLayout, so the view under this id only needs to be a
   * ConstraintLayout and not a design subclass.
   */
  @NonNull
  public final ConstraintLayout containerFilter;

  @NonNull
  public final DesignView headerDivider;

  @NonNull
  public final DesignImageView indicatorButtonFilter;

  @NonNull
  public final DesignTextView title;

  /**
   * Refers to the same object as rootView, so getRoot() and titleLayout are interchangeable.
   */
  @NonNull
  public final DesignConstraintLayout titleLayout;

  /**
   * Private, so bind is the only path to an instance and every argument has been found first.
   */
  private ItemHistoryHeaderBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignImageView buttonFilter, @NonNull ConstraintLayout containerFilter,
      @NonNull DesignView headerDivider, @NonNull DesignImageView indicatorButtonFilter,
      @NonNull DesignTextView title, @NonNull DesignConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.containerFilter = containerFilter;
    this.headerDivider = headerDivider;
    this.indicatorButtonFilter = indicatorButtonFilter;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A missing view breaks out with id still naming it, so later lookups are skipped. Example: if
    // indicator_button_filter is absent, three lookups pass and the message names
    // indicator_button_filter.
    missingId: {
      id = R.id.button_filter;
      // Matches descendants of rootView only and casts to the declared type, so a view of another
      // class throws ClassCastException.
      DesignImageView buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.container_filter;
      ConstraintLayout containerFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.header_divider;
      DesignView headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.indicator_button_filter;
      DesignImageView indicatorButtonFilter = ViewBindings.findChildViewById(rootView, id);
      if (indicatorButtonFilter == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, because findChildViewById skips the
      // view it starts from; a root of another type fails here.
      DesignConstraintLayout titleLayout = (DesignConstraintLayout) rootView;

      return new ItemHistoryHeaderBinding((DesignConstraintLayout) rootView, buttonFilter,
          containerFilter, headerDivider, indicatorButtonFilter, title, titleLayout);
    }
    // Reached only through a break, so id always holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
