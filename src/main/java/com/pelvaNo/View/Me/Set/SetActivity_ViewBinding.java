/*
 * Connects SetActivity's layout views to its fields and sends clicks on seven views to its single
 * onViewClicked method, which picks an action by view id. The constructor looks up every view
 * under the given root, checks its type, and for clickable views attaches a listener and keeps the
 * view here. unbind nulls the activity's fields and detaches those listeners, and it may run only
 * once. me_set_rela6 is the odd case: it is clickable but has no field on the activity, so it is
 * only kept here.
 */
package com.pelvaNo.View.Me.Set;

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

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses its null value to reject a second call.
   */
  private SetActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener even after it has nulled the
   * activity's matching field.
   */
  private View headLayoutTwoBackView;

  private View meSetRela1View;

  private View meSetRela2View;

  private View meSetRela3View;

  private View meSetRela4View;

  private View meSetRela5View;

  private View meSetRela6View;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Takes the decor view as the root, so this must run after the activity's content is set or
    // the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an exception naming the field and method in this text, and castView
    // throws if the view is not an ImageView, so layout mismatches fail at bind time.
    view = Utils.findRequiredView(source, R.id.head_layout_two_back, "field 'headLayoutTwoBack' and method 'onViewClicked'");
    target.headLayoutTwoBack = Utils.castView(view, R.id.head_layout_two_back, "field 'headLayoutTwoBack'", ImageView.class);
    headLayoutTwoBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the clicked view to onViewClicked, whose switch tells the sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed are looked up and type-checked in one call and are not kept,
    // since unbind only needs to null their fields.
    target.headLayoutTwoTitle = Utils.findRequiredViewAsType(source, R.id.head_layout_two_title, "field 'headLayoutTwoTitle'", TextView.class);
    target.headLayoutTwoTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_two_text_rela, "field 'headLayoutTwoTextRela'", RelativeLayout.class);
    target.headLayoutTwoLine = Utils.findRequiredViewAsType(source, R.id.head_layout_two_line, "field 'headLayoutTwoLine'", LinearLayout.class);
    target.headLayoutTwoRela = Utils.findRequiredViewAsType(source, R.id.head_layout_two_rela, "field 'headLayoutTwoRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.me_set_rela1, "field 'meSetRela1' and method 'onViewClicked'");
    target.meSetRela1 = Utils.castView(view, R.id.me_set_rela1, "field 'meSetRela1'", RelativeLayout.class);
    meSetRela1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meSetPhone = Utils.findRequiredViewAsType(source, R.id.me_set_phone, "field 'meSetPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_set_rela2, "field 'meSetRela2' and method 'onViewClicked'");
    target.meSetRela2 = Utils.castView(view, R.id.me_set_rela2, "field 'meSetRela2'", RelativeLayout.class);
    meSetRela2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_set_rela3, "field 'meSetRela3' and method 'onViewClicked'");
    target.meSetRela3 = Utils.castView(view, R.id.me_set_rela3, "field 'meSetRela3'", RelativeLayout.class);
    meSetRela3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_set_rela4, "field 'meSetRela4' and method 'onViewClicked'");
    target.meSetRela4 = Utils.castView(view, R.id.me_set_rela4, "field 'meSetRela4'", RelativeLayout.class);
    meSetRela4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_set_rela5, "field 'meSetRela5' and method 'onViewClicked'");
    target.meSetRela5 = Utils.castView(view, R.id.me_set_rela5, "field 'meSetRela5'", RelativeLayout.class);
    meSetRela5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meSetCache = Utils.findRequiredViewAsType(source, R.id.me_set_cache, "field 'meSetCache'", TextView.class);
    target.setLine = Utils.findRequiredViewAsType(source, R.id.set_line, "field 'setLine'", LinearLayout.class);
    // The message text names only the method, because SetActivity has no field for this view; it
    // is stored solely in meSetRela6View.
    view = Utils.findRequiredView(source, R.id.me_set_rela6, "method 'onViewClicked'");
    meSetRela6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // Calling unbind twice throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayoutTwoBack = null;
    target.headLayoutTwoTitle = null;
    target.headLayoutTwoTextRela = null;
    target.headLayoutTwoLine = null;
    target.headLayoutTwoRela = null;
    target.meSetRela1 = null;
    target.meSetPhone = null;
    target.meSetRela2 = null;
    target.meSetRela3 = null;
    target.meSetRela4 = null;
    target.meSetRela5 = null;
    target.meSetCache = null;
    target.setLine = null;

    // Detaching matters because each anonymous listener captures the activity; leaving them would
    // keep it reachable from its views.
    headLayoutTwoBackView.setOnClickListener(null);
    headLayoutTwoBackView = null;
    meSetRela1View.setOnClickListener(null);
    meSetRela1View = null;
    meSetRela2View.setOnClickListener(null);
    meSetRela2View = null;
    meSetRela3View.setOnClickListener(null);
    meSetRela3View = null;
    meSetRela4View.setOnClickListener(null);
    meSetRela4View = null;
    meSetRela5View.setOnClickListener(null);
    meSetRela5View = null;
    // Cleared like the others even though no activity field was nulled for it above.
    meSetRela6View.setOnClickListener(null);
    meSetRela6View = null;
  }
}
