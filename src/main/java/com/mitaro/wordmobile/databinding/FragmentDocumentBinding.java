/*
 * Binds the fragment_document layout, whose root is a LinearLayoutCompat, to eleven typed child
 * views: a banner, buttons, a document list, a refresh layout, a permission panel, a tip wrapper
 * and a title bar. Both inflate overloads route the inflated root into bind. bind checks each
 * child by id in the order the fields are declared and constructs the binding only when all eleven
 * are present. On the first failed lookup it stops and throws a NullPointerException that carries
 * that view's resource name, so callers never receive a binding with a null field.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mitaro.wordmobile.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solneto.xbqad.csj.TTBannerView;

public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final Button btnGetPermission;

  @NonNull
  public final AppCompatImageView btnHideTip;

  @NonNull
  public final AppCompatImageButton btnNewExcel;

  @NonNull
  public final AppCompatImageButton btnOpenExcel;

  @NonNull
  public final RecyclerView doclist;

  /**
   * This field is bound from R.id.fbtn_new_excel, a different id from the one behind btnNewExcel,
   * so the layout must contain both views.
   */
  @NonNull
  public final MaterialButton fbtnNewExcel;

  @NonNull
  public final LinearLayout permissionPanel;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayoutCompat tipWrapper;

  @NonNull
  public final TitleBar titlebar;

  private FragmentDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TTBannerView adview, @NonNull Button btnGetPermission,
      @NonNull AppCompatImageView btnHideTip, @NonNull AppCompatImageButton btnNewExcel,
      @NonNull AppCompatImageButton btnOpenExcel, @NonNull RecyclerView doclist,
      @NonNull MaterialButton fbtnNewExcel, @NonNull LinearLayout permissionPanel,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LinearLayoutCompat tipWrapper,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnGetPermission = btnGetPermission;
    this.btnHideTip = btnHideTip;
    this.btnNewExcel = btnNewExcel;
    this.btnOpenExcel = btnOpenExcel;
    this.doclist = doclist;
    this.fbtnNewExcel = fbtnNewExcel;
    this.permissionPanel = permissionPanel;
    this.smartRefresh = smartRefresh;
    this.tipWrapper = tipWrapper;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes get no container to produce LayoutParams, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only yields LayoutParams for the root. Keeping attach false makes inflate
    // return the new layout rather than the parent, because bind needs the layout root. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The eleven lookups run in the fields' declaration order, so with several views absent only
    // the earliest one in that order is reported.
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnGetPermission;
      Button btnGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPermission == null) {
        break missingId;
      }

      id = R.id.btnHideTip;
      AppCompatImageView btnHideTip = ViewBindings.findChildViewById(rootView, id);
      if (btnHideTip == null) {
        break missingId;
      }

      id = R.id.btnNewExcel;
      AppCompatImageButton btnNewExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnNewExcel == null) {
        break missingId;
      }

      id = R.id.btnOpenExcel;
      AppCompatImageButton btnOpenExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenExcel == null) {
        break missingId;
      }

      id = R.id.doclist;
      RecyclerView doclist = ViewBindings.findChildViewById(rootView, id);
      if (doclist == null) {
        break missingId;
      }

      id = R.id.fbtn_new_excel;
      MaterialButton fbtnNewExcel = ViewBindings.findChildViewById(rootView, id);
      if (fbtnNewExcel == null) {
        break missingId;
      }

      id = R.id.permissionPanel;
      LinearLayout permissionPanel = ViewBindings.findChildViewById(rootView, id);
      if (permissionPanel == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tipWrapper;
      LinearLayoutCompat tipWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tipWrapper == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayoutCompat root; any other view
      // type raises ClassCastException before a binding exists.
      return new FragmentDocumentBinding((LinearLayoutCompat) rootView, adview, btnGetPermission,
          btnHideTip, btnNewExcel, btnOpenExcel, doclist, fbtnNewExcel, permissionPanel,
          smartRefresh, tipWrapper, titlebar);
    }
    // For example, if the first five lookups succeed but doclist is absent, id holds R.id.doclist
    // when the break occurs. The exception then names that resource, and fbtnNewExcel through
    // titlebar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
