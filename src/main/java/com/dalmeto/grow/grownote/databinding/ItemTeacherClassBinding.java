/*
 * Exposes the card, container and text views of the item_teacher_class layout as public final
 * fields, with factories to create or attach the binding. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.item_teacher_class; binding an existing view goes
 * through ViewDataBinding.bind with the same id. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions.
 * ItemTeacherClassBindingImpl in this document is a concrete subclass; it fills these nine fields
 * from its mapped view array.
 */
package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;

/**
 * Abstract base whose fields ItemTeacherClassBindingImpl fills; code that uses the item views
 * holds this type.
 */
public abstract class ItemTeacherClassBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemTeacherClassCv;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDisband;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOut;

  /**
   * Parameter order here differs from the view indexes used by ItemTeacherClassBindingImpl, which
   * reorders its array slots to match, so adding or moving a view needs both lists changed
   * together.
   */
  protected ItemTeacherClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemTeacherClassCv, LinearLayout llTeacher, TextView tvClass, TextView tvCode,
      TextView tvDisband, TextView tvInvite, TextView tvModify, TextView tvNum, TextView tvOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTeacherClassCv = itemTeacherClassCv;
    this.llTeacher = llTeacher;
    this.tvClass = tvClass;
    this.tvCode = tvCode;
    this.tvDisband = tvDisband;
    this.tvInvite = tvInvite;
    this.tvModify = tvModify;
    this.tvNum = tvNum;
    this.tvOut = tvOut;
  }

  @NonNull
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root provides layout parameters and, if attachToRoot is true, becomes the parent of the
    // inflated card.
    return ViewDataBinding.<ItemTeacherClassBinding>inflateInternal(inflater, R.layout.item_teacher_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent or attachment, leaving the caller to add the root card to a
    // container.
    return ViewDataBinding.<ItemTeacherClassBinding>inflateInternal(inflater, R.layout.item_teacher_class, null, false, component);
  }

  public static ItemTeacherClassBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already holds the item_teacher_class tree, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherClassBinding bind(@NonNull View view, Object component) {
    // The library picks the binding class from the layout id; the cast narrows its base-typed
    // result.
    return (ItemTeacherClassBinding)bind(component, view, R.layout.item_teacher_class);
  }
}
