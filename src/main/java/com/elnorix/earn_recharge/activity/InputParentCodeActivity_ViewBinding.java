/*
 * Binds the parent code screen's views by id into the activity's fields, failing with the quoted
 * field name if a view is missing or has the wrong type. The back image and the submit text get
 * debouncing listeners that call onclickBack and onclickSubmit. unbind clears the fields, removes
 * both listeners and drops the target, and it may run only once.
 */
package com.elnorix.earn_recharge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnorix.earn_recharge.R;

public class InputParentCodeActivity_ViewBinding<T extends InputParentCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the listeners from the back and submit views.
   */
  private View imgBackListView;

  private View txtSubmitView;

  @UiThread
  public InputParentCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    // Submit is looked up once and used both as the txtSubmit field and as the click source for
    // onclickSubmit. Debouncing keeps a fast double tap from calling it twice in the same frame.
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'onclickSubmit'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSubmit();
      }
    });
    // editYourCode is looked up as a TextView to match its field type, and onclickSubmit only
    // reads its text.
    target.editYourCode = Utils.findRequiredViewAsType(source, R.id.editYourCode, "field 'editYourCode'", TextView.class);
    target.txtInviteYourFriend = Utils.findRequiredViewAsType(source, R.id.txtInviteYourFriend, "field 'txtInviteYourFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtSubmit = null;
    target.editYourCode = null;
    target.txtInviteYourFriend = null;

    // Detaching the listeners removes the views' hold on the anonymous listener classes that
    // reference target.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;

    this.target = null;
  }
}
