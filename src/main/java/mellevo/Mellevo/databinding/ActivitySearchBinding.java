/*
 * Binds the search screen layout, whose root is a DesignLinearLayout. inflate builds
 * R.layout.activity_search and passes the root to bind. bind resolves six child views by id in a
 * fixed order and throws at the first one missing, giving its resource name. Otherwise it calls
 * the private constructor, and the back and clear buttons, the keyword input, the place list, the
 * text view and the toolbar become reachable as final non-null fields.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignEditText;
import kr.mellevo.lib.view.design.widget.DesignImageButton;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as DesignLinearLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final DesignLinearLayout rootView;

  @NonNull
  public final DesignImageButton buttonBack;

  @NonNull
  public final DesignImageButton buttonKeywordClear;

  @NonNull
  public final DesignEditText inputKeyword;

  @NonNull
  public final DesignRecyclerView listSearchPlace;

  @NonNull
  public final DesignTextView noPlaceSearches;

  /**
   * Typed as DesignLinearLayout, so it offers only layout methods; the field with the same name in
   * the location-memo and preview bindings is a MellevoToolbar instead.
   */
  @NonNull
  public final DesignLinearLayout toolbar;

  /**
   * Private and only called from bind after all six lookups returned non-null.
   */
  private ActivitySearchBinding(@NonNull DesignLinearLayout rootView,
      @NonNull DesignImageButton buttonBack, @NonNull DesignImageButton buttonKeywordClear,
      @NonNull DesignEditText inputKeyword, @NonNull DesignRecyclerView listSearchPlace,
      @NonNull DesignTextView noPlaceSearches, @NonNull DesignLinearLayout toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonKeywordClear = buttonKeywordClear;
    this.inputKeyword = inputKeyword;
    this.listSearchPlace = listSearchPlace;
    this.noPlaceSearches = noPlaceSearches;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DesignLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation; the root joins it only when
   * attachToParent is true, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. With input_keyword and toolbar both missing, input_keyword is reported because it is
    // checked earlier.
    missingId: {
      // A view that has this id but another class throws ClassCastException on assignment instead
      // of breaking out.
      id = R.id.button_back;
      DesignImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_keyword_clear;
      DesignImageButton buttonKeywordClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeywordClear == null) {
        break missingId;
      }

      id = R.id.input_keyword;
      DesignEditText inputKeyword = ViewBindings.findChildViewById(rootView, id);
      if (inputKeyword == null) {
        break missingId;
      }

      id = R.id.list_search_place;
      DesignRecyclerView listSearchPlace = ViewBindings.findChildViewById(rootView, id);
      if (listSearchPlace == null) {
        break missingId;
      }

      id = R.id.no_place_searches;
      DesignTextView noPlaceSearches = ViewBindings.findChildViewById(rootView, id);
      if (noPlaceSearches == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignLinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to DesignLinearLayout, so a layout with a different root type throws
      // ClassCastException here after all lookups pass.
      return new ActivitySearchBinding((DesignLinearLayout) rootView, buttonBack,
          buttonKeywordClear, inputKeyword, listSearchPlace, noPlaceSearches, toolbar);
    }
    // Resolves the stored id to its resource name, for example ending in id/list_search_place, for
    // the message of the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
