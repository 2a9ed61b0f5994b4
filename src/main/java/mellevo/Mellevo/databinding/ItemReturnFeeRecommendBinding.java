/*
 * Binds the item_return_fee_recommend layout, holding its check image, original fee, recommended
 * fee and title views. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id and constructs the binding only once all four are present; getRoot
 * returns the same root that was passed to bind.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.mellevo.lib.view.design.widget.DesignCheckedImageView;
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout;
import kr.mellevo.lib.view.design.widget.DesignTextView;

import mellevo.Mellevo.R;

public final class ItemReturnFeeRecommendBinding implements ViewBinding {
  private final DesignConstraintLayout rootView;

  public final DesignCheckedImageView checkRecommendFee;

  public final DesignTextView originFee;

  public final DesignTextView recommendFee;

  public final DesignTextView title;

  private ItemReturnFeeRecommendBinding(DesignConstraintLayout rootView,
      DesignCheckedImageView checkRecommendFee, DesignTextView originFee,
      DesignTextView recommendFee, DesignTextView title) {
    this.rootView = rootView;
    this.checkRecommendFee = checkRecommendFee;
    this.originFee = originFee;
    this.recommendFee = recommendFee;
    this.title = title;
  }

  @Override
  public DesignConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemReturnFeeRecommendBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached item with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  public static ItemReturnFeeRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the root joins parent through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_return_fee_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnFeeRecommendBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If recommend_fee is missing, id was set to R.id.recommend_fee just before the failed lookup.
    // The exception therefore names recommend_fee even though check_recommend_fee and origin_fee
    // were already found.
    missingId: {
      id = R.id.check_recommend_fee;
      DesignCheckedImageView checkRecommendFee = ViewBindings.findChildViewById(rootView, id);
      if (checkRecommendFee == null) {
        break missingId;
      }

      id = R.id.origin_fee;
      DesignTextView originFee = ViewBindings.findChildViewById(rootView, id);
      if (originFee == null) {
        break missingId;
      }

      id = R.id.recommend_fee;
      DesignTextView recommendFee = ViewBindings.findChildViewById(rootView, id);
      if (recommendFee == null) {
        break missingId;
      }

      id = R.id.title;
      DesignTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a DesignConstraintLayout; bind on any other root type
      // fails with ClassCastException.
      return new ItemReturnFeeRecommendBinding((DesignConstraintLayout) rootView,
          checkRecommendFee, originFee, recommendFee, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
