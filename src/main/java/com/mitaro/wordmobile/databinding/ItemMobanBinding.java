/*
 * Binds the item_moban layout, a ConstraintLayout root with two MaterialButtons, a title TextView
 * and an ImageView. Instances come only from inflate or bind. bind checks the four ids in turn,
 * and the binding then gives direct access to those views, with no further lookups, for as long as
 * it is kept.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mitaro.wordmobile.R;

public final class ItemMobanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnExport;

  /**
   * Found under R.id.moban_title. If this view is absent, the message reports that underscore
   * name, not mobanTitle.
   */
  @NonNull
  public final TextView mobanTitle;

  @NonNull
  public final ImageView templateImage;

  private ItemMobanBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnEdit,
      @NonNull MaterialButton btnExport, @NonNull TextView mobanTitle,
      @NonNull ImageView templateImage) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnExport = btnExport;
    this.mobanTitle = mobanTitle;
    this.templateImage = templateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters for the root. The root is attached by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_moban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btnEdit is checked first, so a layout lacking every id reports btnEdit. Once one lookup
    // returns null, later ids are not looked up.
    missingId: {
      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnExport;
      MaterialButton btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.moban_title;
      TextView mobanTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobanTitle == null) {
        break missingId;
      }

      id = R.id.template_image;
      ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      // Both the ids and the root class must match. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemMobanBinding((ConstraintLayout) rootView, btnEdit, btnExport, mobanTitle,
          templateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
