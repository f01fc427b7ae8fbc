/*
 * Binds MePersonalActivity's layout views to its fields and wires their clicks, and undoes both in
 * unbind. The constructor looks up each view by resource id, checks its type and stores it on the
 * target. For the six tappable views it also installs a debouncing listener that forwards the
 * tapped view to target.onViewClicked. Those six views are kept in private fields so unbind can
 * detach their listeners later. Binding needs an inflated layout, and unbind may run only once.
 */
package com.pelvaNo.View.Me.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvaNo.R;

public class MePersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here is how unbind detects that it
   * already ran.
   */
  private MePersonalActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the five row fields below serve the
   * same purpose for their views.
   */
  private View headLayoutTwoBackView;

  private View mePersonalRela2View;

  private View mePersonalRela3View;

  private View mePersonalRela4View;

  private View mePersonalRela5View;

  private View mePersonalRela1View;

  @UiThread
  public MePersonalActivity_ViewBinding(MePersonalActivity target) {
    // Binds against the activity window's decor view, so the content view must already be set when
    // this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MePersonalActivity_ViewBinding(final MePersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent under source; the description string exists only for that message.
    view = Utils.findRequiredView(source, R.id.head_layout_two_back, "field 'headLayoutTwoBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with a similar message if the
    // layout holds another type.
    target.headLayoutTwoBack = Utils.castView(view, R.id.head_layout_two_back, "field 'headLayoutTwoBack'", ImageView.class);
    headLayoutTwoBackView = view;
    // The debouncing listener drops further taps until a task it posts after the first tap has run
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one call; a missing id or
    // wrong type fails at bind time rather than when the field is first used.
    target.headLayoutTwoTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_two_title, "field 'headLayoutTwoTitle'", TextView.class);
    target.headLayoutTwoTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_two_text_rela, "field 'headLayoutTwoTextRela'", RelativeLayout.class);
    target.headLayoutTwoLine = Utils.findRequiredViewAsType(source, R.id.head_layout_two_line, "field 'headLayoutTwoLine'", LinearLayout.class);
    target.headLayoutTwoRela = Utils.findRequiredViewAsType(source, R.id.head_layout_two_rela, "field 'headLayoutTwoRela'", LinearLayout.class);
    target.mePersonalHead = Utils.findRequiredViewAsType(source, R.id.me_personal_head, "field 'mePersonalHead'", ImageView.class);
    target.mePersonalMore1 = Utils.findRequiredViewAsType(source, R.id.me_personal_more1, "field 'mePersonalMore1'", ImageView.class);
    target.mePersonalNameTv = Utils.findRequiredViewAsType(source, R.id.me_personal_name_tv, "field 'mePersonalNameTv'", TextView.class);
    target.mePersonalMore2 = Utils.findRequiredViewAsType(source, R.id.me_personal_more2, "field 'mePersonalMore2'", ImageView.class);
    // Each tappable row repeats the back icon's steps: find, cast and store, then attach a
    // listener that passes the tapped view on, so onViewClicked must tell the rows apart by that
    // view.
    view = Utils.findRequiredView(source, R.id.me_personal_rela2, "field 'mePersonalRela2' and method 'onViewClicked'");
    target.mePersonalRela2 = Utils.castView(view, R.id.me_personal_rela2, "field 'mePersonalRela2'", RelativeLayout.class);
    mePersonalRela2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mePersonalSexTv = Utils.findRequiredViewAsType(source, R.id.me_personal_sex_tv, "field 'mePersonalSexTv'", TextView.class);
    target.mePersonalMore3 = Utils.findRequiredViewAsType(source, R.id.me_personal_more3, "field 'mePersonalMore3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_personal_rela3, "field 'mePersonalRela3' and method 'onViewClicked'");
    target.mePersonalRela3 = Utils.castView(view, R.id.me_personal_rela3, "field 'mePersonalRela3'", RelativeLayout.class);
    mePersonalRela3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mePersonalSchoolNameTv = Utils.findRequiredViewAsType(source, R.id.me_personal_school_name_tv, "field 'mePersonalSchoolNameTv'", TextView.class);
    target.mePersonalMore4 = Utils.findRequiredViewAsType(source, R.id.me_personal_more4, "field 'mePersonalMore4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_personal_rela4, "field 'mePersonalRela4' and method 'onViewClicked'");
    target.mePersonalRela4 = Utils.castView(view, R.id.me_personal_rela4, "field 'mePersonalRela4'", RelativeLayout.class);
    mePersonalRela4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mePersonalAddressTv = Utils.findRequiredViewAsType(source, R.id.me_personal_address_tv, "field 'mePersonalAddressTv'", TextView.class);
    target.mePersonalMore5 = Utils.findRequiredViewAsType(source, R.id.me_personal_more5, "field 'mePersonalMore5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_personal_rela5, "field 'mePersonalRela5' and method 'onViewClicked'");
    target.mePersonalRela5 = Utils.castView(view, R.id.me_personal_rela5, "field 'mePersonalRela5'", RelativeLayout.class);
    mePersonalRela5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding order has no effect on behaviour, since each lookup is independent of the others.
    view = Utils.findRequiredView(source, R.id.me_personal_rela1, "field 'mePersonalRela1' and method 'onViewClicked'");
    target.mePersonalRela1 = Utils.castView(view, R.id.me_personal_rela1, "field 'mePersonalRela1'", RelativeLayout.class);
    mePersonalRela1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mePersonalLine = Utils.findRequiredViewAsType(source, R.id.me_personal_line, "field 'mePersonalLine'", LinearLayout.class);
    target.mePersonalPhoneTv = Utils.findRequiredViewAsType(source, R.id.me_personal_phone_tv, "field 'mePersonalPhoneTv'", TextView.class);
    target.mePersonalMore6 = Utils.findRequiredViewAsType(source, R.id.me_personal_more6, "field 'mePersonalMore6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared before any view is released, so a second call
    // sees null and throws instead of running again.
    MePersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree.
    target.headLayoutTwoBack = null;
    target.headLayoutTwoTitle = null;
    target.headLayoutTwoTextRela = null;
    target.headLayoutTwoLine = null;
    target.headLayoutTwoRela = null;
    target.mePersonalHead = null;
    target.mePersonalMore1 = null;
    target.mePersonalNameTv = null;
    target.mePersonalMore2 = null;
    target.mePersonalRela2 = null;
    target.mePersonalSexTv = null;
    target.mePersonalMore3 = null;
    target.mePersonalRela3 = null;
    target.mePersonalSchoolNameTv = null;
    target.mePersonalMore4 = null;
    target.mePersonalRela4 = null;
    target.mePersonalAddressTv = null;
    target.mePersonalMore5 = null;
    target.mePersonalRela5 = null;
    target.mePersonalRela1 = null;
    target.mePersonalLine = null;
    target.mePersonalPhoneTv = null;
    target.mePersonalMore6 = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping it
    // reachable; the View fields are then cleared too.
    headLayoutTwoBackView.setOnClickListener(null);
    headLayoutTwoBackView = null;
    mePersonalRela2View.setOnClickListener(null);
    mePersonalRela2View = null;
    mePersonalRela3View.setOnClickListener(null);
    mePersonalRela3View = null;
    mePersonalRela4View.setOnClickListener(null);
    mePersonalRela4View = null;
    mePersonalRela5View.setOnClickListener(null);
    mePersonalRela5View = null;
    mePersonalRela1View.setOnClickListener(null);
    mePersonalRela1View = null;
  }
}
