/*
 * Binds the item_return_task_post_memo layout: a DesignConstraintLayout root holding a post
 * button, several text views, a linear-layout container and a recycler view. The inflate overloads
 * create the view and hand it to bind. bind resolves eight children by id in field order, stops at
 * the first one absent, and only then builds the binding, so an instance never holds a null field.
 * The fields keep the views found at bind time, and nothing refreshes them later.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.mellevo.designsystem.button.DesignComponentButton;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignLinearLayout;
import kr.mellevo.lib.view.design.widget.DesignRecyclerView;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mellevo.Mellevo.R;

public final class ItemReturnTaskPostMemoBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignTextView InvisibleTextForAlign;

  public final DesignComponentButton buttonPost;

  public final DesignTextView parkType;

  public final DesignTextView postDescription;

  public final DesignTextView postTextContents;

  public final DesignLinearLayout postTextContentsContainer;

  public final DesignTextView postTitle;

  public final DesignRecyclerView recyclerView;

  private ItemReturnTaskPostMemoBinding(DesignConstraintLayout rootView,
      DesignTextView InvisibleTextForAlign,
      DesignComponentButton buttonPost, DesignTextView parkType,
      DesignTextView postDescription, DesignTextView postTextContents,
      DesignLinearLayout postTextContentsContainer,
      DesignTextView postTitle, DesignRecyclerView recyclerView) {
    this.rootView = rootView;
    this.InvisibleTextForAlign = InvisibleTextForAlign;
    this.buttonPost = buttonPost;
    this.parkType = parkType;
    this.postDescription = postDescription;
    this.postTextContents = postTextContents;
    this.postTextContentsContainer = postTextContentsContainer;
    this.postTitle = postTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnTaskPostMemoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReturnTaskPostMemoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the returned view is always the
    // layout root rather than parent, which bind relies on when it casts it; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_return_task_post_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnTaskPostMemoBinding bind(View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; reaching
    // the return means all eight lookups succeeded.
    missingId: {
      id = R.id._invisible_text_for_align;
      DesignTextView InvisibleTextForAlign = ViewBindings.findChildViewById(rootView, id);
      if (InvisibleTextForAlign == null) {
        break missingId;
      }

      id = R.id.button_post;
      DesignComponentButton buttonPost = ViewBindings.findChildViewById(rootView, id);
      if (buttonPost == null) {
        break missingId;
      }

      id = R.id.park_type;
      DesignTextView parkType = ViewBindings.findChildViewById(rootView, id);
      if (parkType == null) {
        break missingId;
      }

      id = R.id.post_description;
      DesignTextView postDescription = ViewBindings.findChildViewById(rootView, id);
      if (postDescription == null) {
        break missingId;
      }

      id = R.id.post_text_contents;
      DesignTextView postTextContents = ViewBindings.findChildViewById(rootView, id);
      if (postTextContents == null) {
        break missingId;
      }

      id = R.id.post_text_contents_container;
      DesignLinearLayout postTextContentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (postTextContentsContainer == null) {
        break missingId;
      }

      id = R.id.post_title;
      DesignTextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DesignRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a root of the wrong type that also lacks a
      // child reports the missing id rather than a ClassCastException.
      return new ItemReturnTaskPostMemoBinding((DesignConstraintLayout) rootView,
          InvisibleTextForAlign, buttonPost, parkType, postDescription, postTextContents,
          postTextContentsContainer, postTitle, recyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name, so e.g. a missing
    // recycler_view is reported by that entry name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
