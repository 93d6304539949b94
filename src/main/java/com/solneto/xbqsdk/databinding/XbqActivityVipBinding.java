/*
 * Gives typed access to the xbq_activity_vip layout: a LinearLayoutCompat root with the
 * afterVipPanel and beforeVipPanel FrameLayouts, the btnPay button, the paybutton_container
 * FragmentContainerView, a RecyclerView, the titlebar and the tvVipAgreement text. bind checks all
 * seven children before the private constructor runs, so a caller holding an instance can use any
 * field without null checks. The object keeps no other state; it only carries these references for
 * as long as the caller holds it.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solneto.xbqsdk.R;

public final class XbqActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout afterVipPanel;

  @NonNull
  public final FrameLayout beforeVipPanel;

  @NonNull
  public final Button btnPay;

  /**
   * The container view is only located here; this class does not decide which fragment, if any, it
   * holds.
   */
  @NonNull
  public final FragmentContainerView paybuttonContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialToolbar titlebar;

  @NonNull
  public final TextView tvVipAgreement;

  private XbqActivityVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout afterVipPanel, @NonNull FrameLayout beforeVipPanel,
      @NonNull Button btnPay, @NonNull FragmentContainerView paybuttonContainer,
      @NonNull RecyclerView recyclerview, @NonNull MaterialToolbar titlebar,
      @NonNull TextView tvVipAgreement) {
    this.rootView = rootView;
    this.afterVipPanel = afterVipPanel;
    this.beforeVipPanel = beforeVipPanel;
    this.btnPay = btnPay;
    this.paybuttonContainer = paybuttonContainer;
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
    this.tvVipAgreement = tvVipAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached to it, so it gets layout params that
    // suit that parent. The addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.xbq_activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.afterVipPanel;
      FrameLayout afterVipPanel = ViewBindings.findChildViewById(rootView, id);
      if (afterVipPanel == null) {
        break missingId;
      }

      id = R.id.beforeVipPanel;
      FrameLayout beforeVipPanel = ViewBindings.findChildViewById(rootView, id);
      if (beforeVipPanel == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.paybutton_container;
      FragmentContainerView paybuttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (paybuttonContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      MaterialToolbar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvVipAgreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a plain LinearLayout or any other class
      // throws ClassCastException.
      return new XbqActivityVipBinding((LinearLayoutCompat) rootView, afterVipPanel, beforeVipPanel,
          btnPay, paybuttonContainer, recyclerview, titlebar, tvVipAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
