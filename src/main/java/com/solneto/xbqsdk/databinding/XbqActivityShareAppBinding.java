/*
 * Binds the xbq_activity_share_app layout: a LinearLayout root holding the btShare button,
 * imageView and an AppCompat Toolbar as titlebar, where the other bindings here use a
 * MaterialToolbar. Instances come only from bind, either directly or through inflate.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqActivityShareAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar titlebar;

  private XbqActivityShareAppBinding(@NonNull LinearLayout rootView, @NonNull Button btShare,
      @NonNull ImageView imageView, @NonNull Toolbar titlebar) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.imageView = imageView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's ids and view classes must match the lookups in bind. A view of another class
    // makes the typed assignment there throw ClassCastException, and a removed id makes bind throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.xbq_activity_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityShareAppBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btShare;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Toolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // three children were already found.
      return new XbqActivityShareAppBinding((LinearLayout) rootView, btShare, imageView, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
