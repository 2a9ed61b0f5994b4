/*
 * Wraps the view_id_code_number_star layout, which exposes no child views by ID, so the binding
 * carries only its root. inflate adds the layout into parent and binds parent itself.
 */
package mellevo.Mellevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import mellevo.Mellevo.R;

public final class ViewIdCodeNumberStarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewIdCodeNumberStarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdCodeNumberStarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_id_code_number_star, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIdCodeNumberStarBinding bind(@NonNull View rootView) {
    // With no IDs to look up, a null rootView is the only input bind can reject, so it is checked
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewIdCodeNumberStarBinding(rootView);
  }
}
