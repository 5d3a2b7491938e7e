/*
 * Wires the views of a VocabullaryActicity layout into the activity's fields and routes taps on
 * the back image to onclickBack, and unbind undoes that work. The constructor must run once on the
 * UI thread with the inflated root as source. unbind must then run once afterwards, because a
 * second call throws.
 */
package com.elnorix.earn_recharge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnorix.earn_recharge.R;

public class VocabullaryActicity_ViewBinding<T extends VocabullaryActicity> implements Unbinder {
  /**
   * Held so unbind can reach the same activity. It is set to null on unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from target.imgBackList so unbind can still detach the click listener after that
   * field has been cleared.
   */
  private View imgBackListView;

  @UiThread
  public VocabullaryActicity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has the
    // wrong type, so the layout must contain every one of these ids.
    target.layoutSpelling = Utils.findRequiredViewAsType(source, R.id.layoutSpelling, "field 'layoutSpelling'", LinearLayout.class);
    target.layoutSlide = Utils.findRequiredViewAsType(source, R.id.layoutSlide, "field 'layoutSlide'", LinearLayout.class);
    target.txtSpell = Utils.findRequiredViewAsType(source, R.id.txtSpell, "field 'txtSpell'", TextView.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // Fetched untyped first so the same view can serve both the field cast and the click listener.
    View view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList =Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // processed on the main thread, so a double tap does not call onclickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtShortDesc = Utils.findRequiredViewAsType(source, R.id.txtShortDesc, "field 'txtShortDesc'", TextView.class);
    target.txtLongDesc = Utils.findRequiredViewAsType(source, R.id.txtLongDesc, "field 'txtLongDesc'", TextView.class);
    target.txtLearnThisSpell = Utils.findRequiredViewAsType(source, R.id.txtLearnThisSpell, "field 'txtLearnThisSpell'", TextView.class);
    target.layoutSpellnew = Utils.findRequiredViewAsType(source, R.id.layoutSpellnew, "field 'layoutSpellnew'", LinearLayout.class);
    target.etSpellingcheck = Utils.findRequiredViewAsType(source, R.id.etSpellingcheck, "field 'etSpellingcheck'", EditText.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutSpelling = null;
    target.layoutSlide = null;
    target.txtSpell = null;
    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtShortDesc = null;
    target.txtLongDesc = null;
    target.txtLearnThisSpell = null;
    target.layoutSpellnew = null;
    target.etSpellingcheck = null;
    target.txtSubmit = null;
    target.layoutMain = null;

    // Detaching the listener drops its captured reference to target, so the view no longer holds
    // the activity.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
