package com.dalmeto.grow.grownote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeto.grow.grownote.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Typed handle on the views of R.layout.activity_report_date. Each public field is a view with an
 * id in that layout, set once in the constructor and never reassigned. titleBar is the binding of
 * the included title bar layout, not a plain view, so the title bar's own views are reached
 * through it.
 */
public abstract class ActivityReportDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView integrationTvData;

  @NonNull
  public final XRecyclerView reportDateXRl;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  /**
   * Only the concrete subclass calls this, after it has mapped the inflated tree. The views arrive
   * already cast, so a view whose type changes in the layout fails at the subclass's cast, not
   * here. _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityReportDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView integrationTvData, XRecyclerView reportDateXRl, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integrationTvData = integrationTvData;
    this.reportDateXRl = reportDateXRl;
    this.titleBar = titleBar;
  }

  /**
   * Uses the process-wide default component. With a non-null root and attachToRoot false, root
   * only supplies LayoutParams and the view is not added to it.
   */
  @NonNull
  public static ActivityReportDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The non-null DataBindingComponent is
   * used by generated BR classes from different modules and can be an instance or subclass of
   * {@link DataBindingComponent}
   *
   * <pre>
   * <code>
   * interface MyDataBindingComponent {
   *   ComplexBinding getComplexBinding();
   * }
   *
   * // BR from another module (com.android.anotherapp)
   * public class MyClass {
   *     MyClass() {
   *         DataBindingUtil.setDefaultComponent(new AnotherAppComponent());
   *     }
   * }
   * // in module com.android.anotherapp
   * class AnotherAppComponent implements MyDataBindingComponent {
   *     ComplexBinding getComplexBinding() {
   *         //...
   *     }
   * }
   * // BR from this module (com.android.thisapp)
   * class ThisAppComponent implements MyDataBindingComponent {
   *     ComplexBinding getComplexBinding() {
   *         //...
   *     }
   * }
   * // Use BR from com.android.anotherapp to inflate the layout in this module
   * ActivityReportDateBinding binding = ActivityReportDateBinding.inflate(getLayoutInflater(), 
   *            null, false);
   * // Use BR from com.android.thisapp to inflate the layout in com.android.anotherapp
   * ActivityReportDateBinding binding = ActivityReportDateBinding.inflate(getLayoutInflater(), 
   *            null, false, new ThisAppComponent());
   * </code>
   * </pre>
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root A view in view hierarchy that is used as a parent for the inflation. The root will
   *             also be used to set LayoutParams of the inflated binding view. If it is needed to
   *             attachToRoot manually, pass false for attachToRoot and null for root.
   * @param attachToRoot True to attach the binding view  to root immediately. Otherwise, the
   *                     returned binding view  will not be attached to root unless there is an
   *                     explicit call like {@code viewBinding.getRoot().attachToRoot
   *                     (viewGroup);}
   * @return The binding for the given view .
   */
  @NonNull
  @Deprecated
  public static ActivityReportDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding comes back, so it must stay
    // activity_report_date for the result to be this type.
    return ViewDataBinding.<ActivityReportDateBinding>inflateInternal(inflater, R.layout.activity_report_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no LayoutParams from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityReportDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The non-null DataBindingComponent is
   * used by generated BR classes from different modules and can be an instance or subclass of
   * {@link DataBindingComponent}
   *
   * <pre>
   * <code>
   * interface MyDataBindingComponent {
   *   ComplexBinding getComplexBinding();
   * }
   *
   * // BR from another module (com.android.anotherapp)
   * public class MyClass {
   *     MyClass() {
   *         DataBindingUtil.setDefaultComponent(new AnotherAppComponent());
   *     }
   * }
   * // in module com.android.anotherapp
   * class AnotherAppComponent implements MyDataBindingComponent {
   *     ComplexBinding getComplexBinding() {
   *         //...
   *     }
   * }
   * // BR from this module (com.android.thisapp)
   * class ThisAppComponent implements MyDataBindingComponent {
   *     ComplexBinding getComplexBinding() {
   *         //...
   *     }
   * }
   * // Use BR from com.android.anotherapp to inflate the layout in this module
   * ActivityReportDateBinding binding = ActivityReportDateBinding.inflate(getLayoutInflater(), 
   *            null, false);
   * // Use BR from com.android.thisapp to inflate the layout in com.android.anotherapp
   * ActivityReportDateBinding binding = ActivityReportDateBinding.inflate(getLayoutInflater(), 
   *            null, false, new ThisAppComponent());
   * </code>
   * </pre>
   *
   * @param inflater The LayoutInflater used to inflate the binding.
   * @return The binding for the given view .
   */
  @NonNull
  @Deprecated
  public static ActivityReportDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityReportDateBinding>inflateInternal(inflater, R.layout.activity_report_date, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view should be the
   * root of activity_report_date. A view from another layout does not give this type.
   */
  public static ActivityReportDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The non-null DataBindingComponent is
   * used by generated BR classes from different modules and can be an instance or subclass of
   * {@link DataBindingComponent}
   *
   * <pre>
   * <code>
   * interface MyDataBindingComponent {
   *   ComplexBinding getComplexBinding();
   * }
   *
   * // BR from another module (com.android.anotherapp)
   * public class MyClass {
   *     MyClass() {
   *         DataBindingUtil.setDefaultComponent(new AnotherAppComponent());
   *     }
   * }
   * // in module com.android.anotherapp
   * class AnotherAppComponent implements MyDataBindingComponent {
   *     ComplexBinding getComplexBinding() {
   *         //...
   *     }
   * }
   * // BR from this module (com.android.thisapp)
   * class ThisAppComponent implements MyDataBindingComponent {
   *     ComplexBinding getComplexBinding() {
   *         //...
   *     }
   * }
   * // Use BR from com.android.anotherapp to inflate the layout in this module
   * ActivityReportDateBinding binding = ActivityReportDateBinding.inflate(getLayoutInflater(), 
   *            null, false);
   * // Use BR from com.android.thisapp to inflate the layout in com.android.anotherapp
   * ActivityReportDateBinding binding = ActivityReportDateBinding.inflate(getLayoutInflater(), 
   *            null, false, new ThisAppComponent());
   * </code>
   * </pre>
   *
   * @param view The view .
   * @return The binding for the given view .
   */
  @Deprecated
  public static ActivityReportDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here selects the binding, and the component is passed on as given.
    return (ActivityReportDateBinding)bind(component, view, R.layout.activity_report_date);
  }
}
