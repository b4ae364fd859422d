/*
 * Wraps the item_work_list layout, exposing nine views, a card, a linear layout, four images and
 * three texts, as final fields, with static factories to inflate the layout or bind an existing
 * view. Default-component factories forward to overloads marked @Deprecated that call
 * ViewDataBinding with R.layout.item_work_list. ItemWorkListBindingImpl resolves the nine views
 * from the inflated tree and passes them into the constructor in its parameter order.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

public abstract class ItemWorkListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView WorkListImgLogo;

  @NonNull
  public final TextView WorkListTvTime;

  @NonNull
  public final TextView WorkListTvUserName;

  @NonNull
  public final ImageView itemWorkListBgImg;

  @NonNull
  public final CardView itemWorkListCv;

  @NonNull
  public final ImageView itemWorkListImg;

  @NonNull
  public final ImageView itemWorkListLikeImg;

  @NonNull
  public final LinearLayout itemWorkListLl;

  @NonNull
  public final TextView itemWorkListNumberTv;

  /**
   * Parameter order matters: ItemWorkListBindingImpl passes slot 7 first, then 9 and 8, then 2, 1,
   * 3, 5, 4 and 6, so reordering parameters here would put views of the wrong type in the wrong
   * fields.
   */
  protected ItemWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView WorkListImgLogo, TextView WorkListTvTime, TextView WorkListTvUserName,
      ImageView itemWorkListBgImg, CardView itemWorkListCv, ImageView itemWorkListImg,
      ImageView itemWorkListLikeImg, LinearLayout itemWorkListLl, TextView itemWorkListNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WorkListImgLogo = WorkListImgLogo;
    this.WorkListTvTime = WorkListTvTime;
    this.WorkListTvUserName = WorkListTvUserName;
    this.itemWorkListBgImg = itemWorkListBgImg;
    this.itemWorkListCv = itemWorkListCv;
    this.itemWorkListImg = itemWorkListImg;
    this.itemWorkListLikeImg = itemWorkListLikeImg;
    this.itemWorkListLl = itemWorkListLl;
    this.itemWorkListNumberTv = itemWorkListNumberTv;
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical adapter call: pass the RecyclerView or list parent as root and false, letting the
    // container attach the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_work_list and returns the binding built for it, already
    // holding all nine views.
    return ViewDataBinding.<ItemWorkListBinding>inflateInternal(inflater, R.layout.item_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; root-level layout parameters in item_work_list are then not
    // resolved until the view is added.
    return ViewDataBinding.<ItemWorkListBinding>inflateInternal(inflater, R.layout.item_work_list, null, false, component);
  }

  public static ItemWorkListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must have been inflated from
    // item_work_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds for views of item_work_list because that layout id picks
    // ItemWorkListBindingImpl.
    return (ItemWorkListBinding)bind(component, view, R.layout.item_work_list);
  }
}
