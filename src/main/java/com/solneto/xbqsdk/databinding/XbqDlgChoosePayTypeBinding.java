/*
 * Binds the xbq_dlg_choose_pay_type layout, whose LinearLayout root holds two child LinearLayouts,
 * btnAlipay and btnWxPay. These are typed as layouts rather than buttons. Both children are
 * verified in bind before the private constructor stores them.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqsdk.R;

public final class XbqDlgChoosePayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout. If the layout changes this view to a class that is not a
   * LinearLayout, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAlipay;

  @NonNull
  public final LinearLayout btnWxPay;

  private XbqDlgChoosePayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAlipay, @NonNull LinearLayout btnWxPay) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnWxPay = btnWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqDlgChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqDlgChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate only builds the tree; every check happens in bind, so a dialog layout missing either
    // row fails here and not later when a field is read.
    View root = inflater.inflate(R.layout.xbq_dlg_choose_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqDlgChoosePayTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAlipay;
      LinearLayout btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btnWxPay;
      LinearLayout btnWxPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      return new XbqDlgChoosePayTypeBinding((LinearLayout) rootView, btnAlipay, btnWxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
