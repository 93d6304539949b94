/*
 * Exposes the dlg_xuanji layout's LinearLayout root and its three required children: an ImageView,
 * a RecyclerView and a TextView. Inflation goes through the three-argument inflate, which adds the
 * root to a parent only when asked. It then goes through bind, which either fills every field or
 * throws.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;

/**
 * Binding for dlg_xuanji.
 */
public final class DlgXuanjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView xuanjiTitle;

  private DlgXuanjiBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView recyclerview, @NonNull TextView xuanjiTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerview = recyclerview;
    this.xuanjiTitle = xuanjiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgXuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgXuanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_xuanji, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgXuanjiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the missing view. With
    // btnClose present but recyclerview absent, the message names recyclerview.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.xuanjiTitle;
      TextView xuanjiTitle = ViewBindings.findChildViewById(rootView, id);
      if (xuanjiTitle == null) {
        break missingId;
      }

      return new DlgXuanjiBinding((LinearLayout) rootView, btnClose, recyclerview, xuanjiTitle);
    }
    // getResourceName yields the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
