/*
 * Binds layout_history_empty_bundle_page, exposing its root twice (as rootView and emptyPage)
 * alongside the looked-up children as final fields. inflate turns the layout into a view tree and
 * hands its root to bind. bind looks up each child by id, casts the root, and only then runs the
 * private constructor. A missing child makes bind throw a NullPointerException naming the absent
 * id, so a returned binding has every field set.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;
import kr.mellevo.lib.view.design.widget.DesignView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

/**
 * Holds the root of layout_history_empty_bundle_page and five required children. Unlike the bike
 * and mellevo pages, it has no button_reservation.
 */
public final class LayoutHistoryEmptyBundlePageBinding implements ViewBinding {
  @NonNull
  private final DesignConstraintLayout rootView;

  /**
   * Resolved from bottom_space; bind's generic lookup casts to DesignView, so a view of another
   * type there fails with ClassCastException.
   */
  @NonNull
  public final DesignView bottomSpace;

  @NonNull
  public final DesignLinearLayout contentsLayoutForNotExist;

  /**
   * Same object as rootView. bind casts the root rather than searching for it, since the lookup
   * searches only its descendants.
   */
  @NonNull
  public final DesignConstraintLayout emptyPage;

  @NonNull
  public final DesignTextView emptyPageDescription;

  @NonNull
  public final DesignTextView emptyPageTitle;

  @NonNull
  public final DesignView topSpace;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private LayoutHistoryEmptyBundlePageBinding(@NonNull DesignConstraintLayout rootView,
      @NonNull DesignView bottomSpace, @NonNull DesignLinearLayout contentsLayoutForNotExist,
      @NonNull DesignConstraintLayout emptyPage, @NonNull DesignTextView emptyPageDescription,
      @NonNull DesignTextView emptyPageTitle, @NonNull DesignView topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.contentsLayoutForNotExist = contentsLayoutForNotExist;
    this.emptyPage = emptyPage;
    this.emptyPageDescription = emptyPageDescription;
    this.emptyPageTitle = emptyPageTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryEmptyBundlePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryEmptyBundlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root even when parent is
    // given. true would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_history_empty_bundle_page, parent, false);
    // Needs a non-null parent here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryEmptyBundlePageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_space;
      DesignView bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.contents_layout_for_not_exist;
      DesignLinearLayout contentsLayoutForNotExist = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayoutForNotExist == null) {
        break missingId;
      }

      // Cast after the first two lookups: a missing bottom_space or contents_layout_for_not_exist
      // is reported first. Otherwise, a root of another type throws ClassCastException here.
      DesignConstraintLayout emptyPage = (DesignConstraintLayout) rootView;

      id = R.id.empty_page_description;
      DesignTextView emptyPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageDescription == null) {
        break missingId;
      }

      id = R.id.empty_page_title;
      DesignTextView emptyPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyPageTitle == null) {
        break missingId;
      }

      id = R.id.top_space;
      DesignView topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new LayoutHistoryEmptyBundlePageBinding((DesignConstraintLayout) rootView, bottomSpace,
          contentsLayoutForNotExist, emptyPage, emptyPageDescription, emptyPageTitle, topSpace);
    }
    // For example, a tree lacking empty_page_title passes three checks and leaves id equal to
    // R.id.empty_page_title, whose full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
