/*
 * Holds typed references to the views of the xbq_activity_picture_preview layout: a LinearLayout
 * root with the imageNumber text, the titlebar toolbar and the viewPager pager. Both inflate
 * overloads end in bind, which finds each child by id and only then calls the private constructor,
 * so every field of an existing instance is non-null.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.solneto.xbqsdk.R;

public final class XbqActivityPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final MaterialToolbar titlebar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * view.
   */
  private XbqActivityPicturePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageNumber, @NonNull MaterialToolbar titlebar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageNumber = imageNumber;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attachToRoot false, so its layout params apply to the
   * root, and the view is added afterwards. If attachToParent is true and parent is null, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static XbqActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbq_activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view. For example, if
    // imageNumber is found but titlebar is not, viewPager is never searched and the message names
    // titlebar.
    missingId: {
      id = R.id.imageNumber;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.titlebar;
      MaterialToolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new XbqActivityPicturePreviewBinding((LinearLayout) rootView, imageNumber, titlebar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
