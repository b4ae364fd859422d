/*
 * Gives typed access to the views of the item_synchronized_classroom layout, whose root is held as
 * a CardView field. Callers either inflate the layout through the inflate overloads or wrap an
 * existing view tree through bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward, so only the component-taking overloads reach
 * ViewDataBinding. The five view fields are final, so each binding stays tied to one view tree for
 * its lifetime.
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

/**
 * Abstract; a concrete subclass chosen by the data binding library for
 * R.layout.item_synchronized_classroom supplies the views through the protected constructor.
 */
public abstract class ItemSynchronizedClassroomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBookImg;

  @NonNull
  public final TextView itemBookNameTv;

  @NonNull
  public final TextView itemBookTimeTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final CardView itemSynchronizedClassroomCv;

  protected ItemSynchronizedClassroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemBookImg, TextView itemBookNameTv,
      TextView itemBookTimeTv, LinearLayout itemLl, CardView itemSynchronizedClassroomCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBookImg = itemBookImg;
    this.itemBookNameTv = itemBookNameTv;
    this.itemBookTimeTv = itemBookTimeTv;
    this.itemLl = itemLl;
    this.itemSynchronizedClassroomCv = itemSynchronizedClassroomCv;
  }

  @NonNull
  public static ItemSynchronizedClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSynchronizedClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only contributes layout parameters; when true, the new view
    // is added to root as well.
    return ViewDataBinding.<ItemSynchronizedClassroomBinding>inflateInternal(inflater, R.layout.item_synchronized_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSynchronizedClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with a null parent, so the view has no
    // layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSynchronizedClassroomBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The null parent and false attach flag mean nothing is attached; the caller owns placing the
    // root view.
    return ViewDataBinding.<ItemSynchronizedClassroomBinding>inflateInternal(inflater, R.layout.item_synchronized_classroom, null, false, component);
  }

  public static ItemSynchronizedClassroomBinding bind(@NonNull View view) {
    // Wraps an already inflated item_synchronized_classroom view tree instead of building a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSynchronizedClassroomBinding bind(@NonNull View view, Object component) {
    // Casts the base ViewDataBinding result; the layout id must match the layout that view was
    // inflated from.
    return (ItemSynchronizedClassroomBinding)bind(component, view, R.layout.item_synchronized_classroom);
  }
}
