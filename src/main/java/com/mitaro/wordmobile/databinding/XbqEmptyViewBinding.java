/*
 * Binds the xbq_empty_view layout, whose LinearLayout root has no child views referenced here, so
 * the binding holds only the root.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaro.wordmobile.R;

public final class XbqEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private XbqEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView below, after the inflater has used
    // parent for layout parameters.
    View root = inflater.inflate(R.layout.xbq_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqEmptyViewBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child ids to look up. A root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XbqEmptyViewBinding((LinearLayout) rootView);
  }
}
