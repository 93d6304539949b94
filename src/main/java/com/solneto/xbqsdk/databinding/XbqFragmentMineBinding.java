/*
 * Wraps the views of the R.layout.xbq_fragment_mine layout, whose root must be a LinearLayout, so
 * callers reach each child through a typed field instead of looking it up by id. Both inflate
 * overloads end in bind. bind finds every required child under the root, then either builds an
 * instance holding all of them or throws, naming the first id it could not find. Fields are final,
 * so a binding never points at different views after it is built.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solneto.xbqsdk.R;

public final class XbqFragmentMineBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayout, narrowing the View return type of the
   * ViewBinding interface so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView notLogin;

  @NonNull
  public final MaterialButton notLogin1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final View viewCenter;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all ten
   * child lookups returned non-null, which backs the NonNull annotations on the fields.
   */
  private XbqFragmentMineBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBack,
      @NonNull Button btnExit, @NonNull ImageView ivHead, @NonNull ImageView ivVip,
      @NonNull TextView notLogin, @NonNull MaterialButton notLogin1,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvUserName,
      @NonNull TextView tvUserType, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExit = btnExit;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.notLogin = notLogin;
    this.notLogin1 = notLogin1;
    this.recyclerview = recyclerview;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself for the views to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the root gets layout params suited to it. Attaching is done by the addView
    // call below, so the root is added only once.
    View root = inflater.inflate(R.layout.xbq_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout lacking any required id throws here
    // before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static XbqFragmentMineBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and throws below.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Lookups run in field order, so when several ids are absent the earliest is reported. For
      // example, with btnBack present and both btnExit and ivHead absent, the message names
      // btnExit.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.notLogin;
      TextView notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
        break missingId;
      }

      id = R.id.notLogin1;
      MaterialButton notLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (notLogin1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root view itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new XbqFragmentMineBinding((LinearLayout) rootView, btnBack, btnExit, ivHead, ivVip,
          notLogin, notLogin1, recyclerview, tvUserName, tvUserType, viewCenter);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
