/*
 * Binds the views of the xbq_activity_dev_info layout: a view-log button, two log checkboxes, a
 * toolbar and an info text view. Each inflate overload inflates the layout and hands the root to
 * bind. bind looks up the five children by id in order and stops with an exception at the first
 * one absent. The root must be a LinearLayout.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.solneto.xbqsdk.R;

public final class XbqActivityDevInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnViewLog;

  @NonNull
  public final MaterialCheckBox ckLogEnable;

  @NonNull
  public final MaterialCheckBox ckLogFileEnable;

  @NonNull
  public final MaterialToolbar titlebar;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private; bind calls it only once every child view has been found.
   */
  private XbqActivityDevInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnViewLog, @NonNull MaterialCheckBox ckLogEnable,
      @NonNull MaterialCheckBox ckLogFileEnable, @NonNull MaterialToolbar titlebar,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnViewLog = btnViewLog;
    this.ckLogEnable = ckLogEnable;
    this.ckLogFileEnable = ckLogFileEnable;
    this.titlebar = titlebar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent alone decides whether the root is added. A null parent with true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.xbq_activity_dev_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityDevInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives all five lookups one shared error path. Because id is set before
    // each lookup, a missing ckLogFileEnable after two successes reports ckLogFileEnable's id.
    missingId: {
      id = R.id.btnViewLog;
      MaterialButton btnViewLog = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLog == null) {
        break missingId;
      }

      id = R.id.ckLogEnable;
      MaterialCheckBox ckLogEnable = ViewBindings.findChildViewById(rootView, id);
      if (ckLogEnable == null) {
        break missingId;
      }

      id = R.id.ckLogFileEnable;
      MaterialCheckBox ckLogFileEnable = ViewBindings.findChildViewById(rootView, id);
      if (ckLogFileEnable == null) {
        break missingId;
      }

      id = R.id.titlebar;
      MaterialToolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new XbqActivityDevInfoBinding((LinearLayout) rootView, btnViewLog, ckLogEnable,
          ckLogFileEnable, titlebar, tvInfo);
    }
    // Builds the error message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
