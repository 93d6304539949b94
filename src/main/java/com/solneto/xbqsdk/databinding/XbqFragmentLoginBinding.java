/*
 * Collects the eight views of the xbq_fragment_login layout under a ScrollView root: the
 * etUserName and etPassword input fields, btnLogin, btnWxLogin as an AppCompatImageView,
 * btnGoRegister as a TextView, the ckbReadPrivacyAlready checkbox with its tvReadPrivacy text, and
 * the otherLoginTypePanel container. inflate builds the view tree and hands it to bind, which
 * confirms every child before building the object, so no partial binding ever exists. The calling
 * code reads input and checkbox state through these fields; this class holds no values of its own.
 */
package com.solneto.xbqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.solneto.xbqsdk.R;

public final class XbqFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView. If the layout turns this into a Button the assignment still works, since
   * Button extends TextView, but a view class outside TextView's hierarchy throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView btnGoRegister;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppCompatImageView btnWxLogin;

  @NonNull
  public final MaterialCheckBox ckbReadPrivacyAlready;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final LinearLayout otherLoginTypePanel;

  @NonNull
  public final TextView tvReadPrivacy;

  /**
   * Takes the views in the same order bind finds them and stores each one as given, with no checks
   * of its own.
   */
  private XbqFragmentLoginBinding(@NonNull ScrollView rootView, @NonNull TextView btnGoRegister,
      @NonNull MaterialButton btnLogin, @NonNull AppCompatImageView btnWxLogin,
      @NonNull MaterialCheckBox ckbReadPrivacyAlready, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUserName, @NonNull LinearLayout otherLoginTypePanel,
      @NonNull TextView tvReadPrivacy) {
    this.rootView = rootView;
    this.btnGoRegister = btnGoRegister;
    this.btnLogin = btnLogin;
    this.btnWxLogin = btnWxLogin;
    this.ckbReadPrivacyAlready = ckbReadPrivacyAlready;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.otherLoginTypePanel = otherLoginTypePanel;
    this.tvReadPrivacy = tvReadPrivacy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root element of xbq_fragment_login must be a ScrollView. A different root passes
    // inflation but fails at the cast in bind.
    View root = inflater.inflate(R.layout.xbq_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqFragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnGoRegister;
      TextView btnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRegister == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnWxLogin;
      AppCompatImageView btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.ckbReadPrivacyAlready;
      MaterialCheckBox ckbReadPrivacyAlready = ViewBindings.findChildViewById(rootView, id);
      if (ckbReadPrivacyAlready == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.otherLoginTypePanel;
      LinearLayout otherLoginTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginTypePanel == null) {
        break missingId;
      }

      id = R.id.tvReadPrivacy;
      TextView tvReadPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPrivacy == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eight children are found. A wrong root type
      // therefore shows up as a ClassCastException, not as a missing-view message.
      return new XbqFragmentLoginBinding((ScrollView) rootView, btnGoRegister, btnLogin, btnWxLogin,
          ckbReadPrivacyAlready, etPassword, etUserName, otherLoginTypePanel, tvReadPrivacy);
    }
    // The name comes from the last id assigned before the break, which is always the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
