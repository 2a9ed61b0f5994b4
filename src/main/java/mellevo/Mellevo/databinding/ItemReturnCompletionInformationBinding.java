/*
 * Binds the item_return_completion_information layout, whose root is a single DescriptionWithDash
 * view. inflate builds the view and passes it to bind. bind does no id lookups, only a null check
 * and a cast, and stores the same object as both the root and textItemReturnCompletionInformation.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.mellevo.socarapp4.common.view.widget.DescriptionWithDash;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ItemReturnCompletionInformationBinding implements ViewBinding {
  @NonNull
  private final DescriptionWithDash rootView;

  @NonNull
  public final DescriptionWithDash textItemReturnCompletionInformation;

  private ItemReturnCompletionInformationBinding(@NonNull DescriptionWithDash rootView,
      @NonNull DescriptionWithDash textItemReturnCompletionInformation) {
    this.rootView = rootView;
    this.textItemReturnCompletionInformation = textItemReturnCompletionInformation;
  }

  @Override
  @NonNull
  public DescriptionWithDash getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnCompletionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnCompletionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_return_completion_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnCompletionInformationBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as this field, so both references reach one view; a root of another class
    // throws ClassCastException here.
    DescriptionWithDash textItemReturnCompletionInformation = (DescriptionWithDash) rootView;

    return new ItemReturnCompletionInformationBinding((DescriptionWithDash) rootView,
        textItemReturnCompletionInformation);
  }
}
