/*
 * Wraps an inflated activity_like layout whose FrameLayout root has no child views bound.
 * inflate() builds the tree and bind() only checks the root for null and casts it, so any layout
 * with a FrameLayout root passes.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitaro.wordmobile.R;

/**
 * Binding for activity_like; it has no child fields, only the root.
 */
public final class ActivityLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLikeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the root; it is added to parent only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case rejected here, and it fails fast
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than FrameLayout throws ClassCastException here.
    return new ActivityLikeBinding((FrameLayout) rootView);
  }
}
