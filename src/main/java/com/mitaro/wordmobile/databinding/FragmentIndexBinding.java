/*
 * Binds the fragment_index layout, whose root is a RelativeLayout, to twenty-two typed child
 * views. These are two RecyclerViews, several ShapeConstraintLayout wrappers, shape image and text
 * views, eight plain TextViews and a title bar held only as a View. Both inflate overloads pass
 * the inflated root to bind. bind resolves every child by id in field order and creates the
 * binding only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first id that failed, so every public field of a constructed binding is non-null.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitaro.wordmobile.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Holds the view bind received, returned unchanged by getRoot so callers can hand the whole
   * layout to a fragment or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is bound from R.id.article_list, not from an id spelled like the field.
   */
  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final ShapeConstraintLayout articleWrapper;

  @NonNull
  public final TextView btnMoreArticle;

  @NonNull
  public final TextView btnMoreVideo;

  @NonNull
  public final ShapeConstraintLayout mobanWrapper;

  @NonNull
  public final ShapeImageView shapeImageView;

  @NonNull
  public final ShapeConstraintLayout shortcutKeyWrapper;

  /**
   * textView1 to textView8 are required like the others; if any of the eight is absent, the whole
   * bind fails even though they are plain TextViews.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * The title bar is typed only as View, so callers get no title-bar specific methods from this
   * field without a cast of their own.
   */
  @NonNull
  public final View titlebar;

  @NonNull
  public final ShapeTextView tvshortcut;

  @NonNull
  public final ShapeTextView tvshortcutdesc;

  @NonNull
  public final ShapeTextView tvshortcutdesc2;

  @NonNull
  public final ShapeConstraintLayout videoCollectionWrapper;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final ShapeConstraintLayout zeroVideoWrapper;

  /**
   * The constructor is private, so bind is the only way in, and it guarantees that none of the
   * twenty-two arguments is null.
   */
  private FragmentIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView articleList, @NonNull ShapeConstraintLayout articleWrapper,
      @NonNull TextView btnMoreArticle, @NonNull TextView btnMoreVideo,
      @NonNull ShapeConstraintLayout mobanWrapper, @NonNull ShapeImageView shapeImageView,
      @NonNull ShapeConstraintLayout shortcutKeyWrapper, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull View titlebar, @NonNull ShapeTextView tvshortcut,
      @NonNull ShapeTextView tvshortcutdesc, @NonNull ShapeTextView tvshortcutdesc2,
      @NonNull ShapeConstraintLayout videoCollectionWrapper, @NonNull RecyclerView videoList,
      @NonNull ShapeConstraintLayout zeroVideoWrapper) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.articleWrapper = articleWrapper;
    this.btnMoreArticle = btnMoreArticle;
    this.btnMoreVideo = btnMoreVideo;
    this.mobanWrapper = mobanWrapper;
    this.shapeImageView = shapeImageView;
    this.shortcutKeyWrapper = shortcutKeyWrapper;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.titlebar = titlebar;
    this.tvshortcut = tvshortcut;
    this.tvshortcutdesc = tvshortcutdesc;
    this.tvshortcutdesc2 = tvshortcutdesc2;
    this.videoCollectionWrapper = videoCollectionWrapper;
    this.videoList = videoList;
    this.zeroVideoWrapper = zeroVideoWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes cannot be turned into LayoutParams, and the view
    // is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build LayoutParams for the root. Attaching is
    // kept false so the returned view is the RelativeLayout root rather than the parent, which is
    // what bind and its cast need. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The twenty-two lookups run in field order, and each assigns id before searching. When the
    // block exits early, id therefore always holds the id of the view that was not found.
    missingId: {
      id = R.id.article_list;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.articleWrapper;
      ShapeConstraintLayout articleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (articleWrapper == null) {
        break missingId;
      }

      id = R.id.btnMoreArticle;
      TextView btnMoreArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreArticle == null) {
        break missingId;
      }

      id = R.id.btnMoreVideo;
      TextView btnMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreVideo == null) {
        break missingId;
      }

      id = R.id.mobanWrapper;
      ShapeConstraintLayout mobanWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mobanWrapper == null) {
        break missingId;
      }

      id = R.id.shapeImageView;
      ShapeImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      id = R.id.shortcutKeyWrapper;
      ShapeConstraintLayout shortcutKeyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyWrapper == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The title bar is looked up as a plain View, so any view type under that id satisfies the
      // check.
      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvshortcut;
      ShapeTextView tvshortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvshortcut == null) {
        break missingId;
      }

      id = R.id.tvshortcutdesc;
      ShapeTextView tvshortcutdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvshortcutdesc == null) {
        break missingId;
      }

      id = R.id.tvshortcutdesc2;
      ShapeTextView tvshortcutdesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvshortcutdesc2 == null) {
        break missingId;
      }

      id = R.id.videoCollectionWrapper;
      ShapeConstraintLayout videoCollectionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectionWrapper == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.zeroVideoWrapper;
      ShapeConstraintLayout zeroVideoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (zeroVideoWrapper == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root; any other view type
      // throws ClassCastException.
      return new FragmentIndexBinding((RelativeLayout) rootView, articleList, articleWrapper,
          btnMoreArticle, btnMoreVideo, mobanWrapper, shapeImageView, shortcutKeyWrapper,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          titlebar, tvshortcut, tvshortcutdesc, tvshortcutdesc2, videoCollectionWrapper, videoList,
          zeroVideoWrapper);
    }
    // For example, if the first eight lookups succeed but textView2 is absent, the break leaves id
    // at R.id.textView2. The message ends with a name of the form package:id/textView2, and the
    // thirteen later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
