/*
 * Binds the views of the xbq_activity_common_product layout: a RecyclerView, a contact phone
 * field, a text view, a pay button inside a bottom bar, an lltex layout and the toolbar. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and throws on the
 * first one missing. The root must be a LinearLayout.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.solneto.xbqsdk.R;

public final class XbqActivityCommonProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * This is the root view itself: bind sets it from rootView, not from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final LinearLayout lltex;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialToolbar titlebar;

  @NonNull
  public final TextView tvBuyDesc;

  /**
   * Private, so instances come only from bind, after all lookups have succeeded.
   */
  private XbqActivityCommonProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull MaterialButton btnPay,
      @NonNull LinearLayout container, @NonNull EditText etContactPhone,
      @NonNull LinearLayout lltex, @NonNull RecyclerView recyclerview,
      @NonNull MaterialToolbar titlebar, @NonNull TextView tvBuyDesc) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnPay = btnPay;
    this.container = container;
    this.etContactPhone = etContactPhone;
    this.lltex = lltex;
    this.recyclerview = recyclerview;
    this.titlebar = titlebar;
    this.tvBuyDesc = tvBuyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityCommonProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityCommonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens only through addView below. Passing true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.xbq_activity_common_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityCommonProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves the block early. id keeps the id just tried, so the thrown message
    // names the first view not found; if bottom_toolbar exists but btnPay does not, btnPay's id is
    // reported.
    missingId: {
      id = R.id.bottom_toolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // No lookup or null check here, so container can never be the reported missing view. A root
      // of another type throws ClassCastException at this point, before the later lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etContactPhone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.lltex;
      LinearLayout lltex = ViewBindings.findChildViewById(rootView, id);
      if (lltex == null) {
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

      id = R.id.tvBuyDesc;
      TextView tvBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDesc == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as container.
      return new XbqActivityCommonProductBinding((LinearLayout) rootView, bottomToolbar, btnPay,
          container, etContactPhone, lltex, recyclerview, titlebar, tvBuyDesc);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
