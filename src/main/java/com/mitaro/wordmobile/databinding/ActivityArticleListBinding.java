/*
 * Wraps an inflated activity_article_list layout whose LinearLayout root holds a TTBannerView ad,
 * a RecyclerView and a TitleBar. inflate() creates the tree and bind() resolves all three children
 * by id, returning the binding only when each is present and otherwise throwing
 * NullPointerException that names the first missing id.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;
import com.hjq.bar.TitleBar;
import com.solneto.xbqad.csj.TTBannerView;

/**
 * Binding for activity_article_list.
 */
public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final TitleBar titlebar;

  private ActivityArticleListBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adview,
      @NonNull RecyclerView articleList, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.adview = adview;
    this.articleList = articleList;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the root is added by hand below, so the method returns the
    // root, not the parent; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run adview, article_list, titlebar; if adview and titlebar are both absent, only
    // adview is reported, because the first miss leaves the block.
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      // The resource id article_list fills the field articleList.
      id = R.id.article_list;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must really be a LinearLayout or the
      // cast throws.
      return new ActivityArticleListBinding((LinearLayout) rootView, adview, articleList, titlebar);
    }
    // The message carries the full resource name, such as <package>:id/article_list when the list
    // is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
