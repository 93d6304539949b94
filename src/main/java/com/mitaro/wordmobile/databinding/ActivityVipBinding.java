/*
 * Gives typed access to the activity_vip layout's LinearLayout root and its four required
 * children: a Button, a RecyclerView, a TitleBar and a TextView. inflate builds the view tree and
 * passes its root to bind. bind resolves each child by ID and constructs the binding only when
 * none is missing.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for activity_vip.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvVipAgreement;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull RecyclerView recyclerview, @NonNull TitleBar titlebar,
      @NonNull TextView tvVipAgreement) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
    this.tvVipAgreement = tvVipAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Attaching is done here instead of by the inflater. With attachToParent true, the parent must
    // be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path below. id always
    // holds the ID of the lookup that failed, for example tvVipAgreement when the first three were
    // found.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvVipAgreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayout) rootView, btnPay, recyclerview, titlebar,
          tvVipAgreement);
    }
    // The thrown message carries the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
