/*
 * Connects a HomeFragment to the views of its inflated layout and routes their clicks back to it.
 * The constructor looks up every view by id and stores it in the fragment's fields. It gives
 * fourteen of these views a click listener that calls the fragment's single onViewClicked method,
 * and it also keeps those fourteen views in its own fields. unbind reverses both steps and may run
 * only once; after it, the fragment no longer holds any of these views.
 */
package com.pelvaNo.View.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Scrollview.HoveringScrollview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelvano.com.bannerlibrary.Banner;
import pelvano.com.upmarqueeview.UPMarqueeView;

/**
 * Each instance serves exactly one fragment and one bind; after unbind it holds nothing and cannot
 * be reused.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; unbind tests it for null to detect a second
   * call.
   */
  private HomeFragment target;

  /**
   * The views below are kept only so unbind can remove their click listeners. The fragment's own
   * fields are cleared separately, so these references are still available at that point.
   */
  private View honeClassificationView;

  private View homeAddressView;

  private View homeActivitiesImvView;

  private View homeRedio1View;

  private View homeRedio2View;

  private View homeRedio3View;

  private View homeRedio4View;

  private View homeRedio5View;

  private View homeTab1Line1View;

  private View homeTab1Line2View;

  private View homeTab1Line3View;

  private View homeTab1Line4View;

  private View homeHeadlinesLineView;

  private View homeSearchView;

  /**
   * Must run on the main thread, and source must already contain every id looked up here. Each
   * required lookup throws when its id is missing or its view has another type, so a layout change
   * that drops or retypes one of these views fails here rather than later.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view: it is looked up, cast into the
    // fragment's field, saved for unbind and then given its listener, in that order.
    View view;
    // The quoted text names the field in the error message thrown when the view is missing or of
    // the wrong type.
    target.homeSmartrefresh = Utils.findRequiredViewAsType(source, R.id.home_smartrefresh, "field 'homeSmartrefresh'", SmartRefreshLayout.class);
    target.honeBanner = Utils.findRequiredViewAsType(source, R.id.hone_banner, "field 'honeBanner'", Banner.class);
    // The id keeps the spelling hone_classification, and it must match the layout file exactly.
    view = Utils.findRequiredView(source, R.id.hone_classification, "field 'honeClassification' and method 'onViewClicked'");
    target.honeClassification = Utils.castView(view, R.id.hone_classification, "field 'honeClassification'", RadioButton.class);
    honeClassificationView = view;
    // All listeners forward to the same onViewClicked, so that method must tell the views apart by
    // the View it receives, for example by its id. The debouncing wrapper drops further clicks
    // until the main thread has run again after the first one. That guard is shared by all such
    // listeners, so a near-simultaneous tap on another bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // homeAddress is a TextView that is both bound to a field and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.home_address, "field 'homeAddress' and method 'onViewClicked'");
    target.homeAddress = Utils.castView(view, R.id.home_address, "field 'homeAddress'", TextView.class);
    homeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click method is looked up and cast in one step.
    target.homeUpMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_up_marquee_view, "field 'homeUpMarqueeView'", UPMarqueeView.class);
    target.homeRecy = Utils.findRequiredViewAsType(source, R.id.home_recy, "field 'homeRecy'", RecyclerView.class);
    target.headLayoutFourTextRela = Utils.findRequiredViewAsType(source, R.id.head_layout_four_text_rela, "field 'headLayoutFourTextRela'", RelativeLayout.class);
    target.homeRela = Utils.findRequiredViewAsType(source, R.id.home_rela, "field 'homeRela'", RelativeLayout.class);
    // home_activities_imv is a RoundedImageView and gets the same click forwarding as the plain
    // views.
    view = Utils.findRequiredView(source, R.id.home_activities_imv, "field 'homeActivitiesImv' and method 'onViewClicked'");
    target.homeActivitiesImv = Utils.castView(view, R.id.home_activities_imv, "field 'homeActivitiesImv'", RoundedImageView.class);
    homeActivitiesImvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nothing here groups the five radio buttons or links their checked states; each one only
    // forwards its click.
    view = Utils.findRequiredView(source, R.id.home_redio1, "field 'homeRedio1' and method 'onViewClicked'");
    target.homeRedio1 = Utils.castView(view, R.id.home_redio1, "field 'homeRedio1'", RadioButton.class);
    homeRedio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_redio2, "field 'homeRedio2' and method 'onViewClicked'");
    target.homeRedio2 = Utils.castView(view, R.id.home_redio2, "field 'homeRedio2'", RadioButton.class);
    homeRedio2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_redio3, "field 'homeRedio3' and method 'onViewClicked'");
    target.homeRedio3 = Utils.castView(view, R.id.home_redio3, "field 'homeRedio3'", RadioButton.class);
    homeRedio3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_redio4, "field 'homeRedio4' and method 'onViewClicked'");
    target.homeRedio4 = Utils.castView(view, R.id.home_redio4, "field 'homeRedio4'", RadioButton.class);
    homeRedio4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_redio5, "field 'homeRedio5' and method 'onViewClicked'");
    target.homeRedio5 = Utils.castView(view, R.id.home_redio5, "field 'homeRedio5'", RadioButton.class);
    homeRedio5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four tab lines are LinearLayouts; setOnClickListener makes each of them clickable.
    view = Utils.findRequiredView(source, R.id.home_tab1_line1, "field 'homeTab1Line1' and method 'onViewClicked'");
    target.homeTab1Line1 = Utils.castView(view, R.id.home_tab1_line1, "field 'homeTab1Line1'", LinearLayout.class);
    homeTab1Line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab1_line2, "field 'homeTab1Line2' and method 'onViewClicked'");
    target.homeTab1Line2 = Utils.castView(view, R.id.home_tab1_line2, "field 'homeTab1Line2'", LinearLayout.class);
    homeTab1Line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab1_line3, "field 'homeTab1Line3' and method 'onViewClicked'");
    target.homeTab1Line3 = Utils.castView(view, R.id.home_tab1_line3, "field 'homeTab1Line3'", LinearLayout.class);
    homeTab1Line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab1_line4, "field 'homeTab1Line4' and method 'onViewClicked'");
    target.homeTab1Line4 = Utils.castView(view, R.id.home_tab1_line4, "field 'homeTab1Line4'", LinearLayout.class);
    homeTab1Line4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four tab recyclers are only bound here; the fragment must set their adapters and layout
    // managers before they show rows.
    target.homeRecyclerTab1 = Utils.findRequiredViewAsType(source, R.id.home_recycler_tab1, "field 'homeRecyclerTab1'", RecyclerView.class);
    target.homeRecyclerTab2 = Utils.findRequiredViewAsType(source, R.id.home_recycler_tab2, "field 'homeRecyclerTab2'", RecyclerView.class);
    target.homeRecyclerTab3 = Utils.findRequiredViewAsType(source, R.id.home_recycler_tab3, "field 'homeRecyclerTab3'", RecyclerView.class);
    target.homeRecyclerTab4 = Utils.findRequiredViewAsType(source, R.id.home_recycler_tab4, "field 'homeRecyclerTab4'", RecyclerView.class);
    target.homeTab1Tv1 = Utils.findRequiredViewAsType(source, R.id.home_tab1_tv1, "field 'homeTab1Tv1'", TextView.class);
    target.homeTab1Tv2 = Utils.findRequiredViewAsType(source, R.id.home_tab1_tv2, "field 'homeTab1Tv2'", TextView.class);
    target.homeTab1Tv3 = Utils.findRequiredViewAsType(source, R.id.home_tab1_tv3, "field 'homeTab1Tv3'", TextView.class);
    target.homeTab1Tv4 = Utils.findRequiredViewAsType(source, R.id.home_tab1_tv4, "field 'homeTab1Tv4'", TextView.class);
    target.homeLineTab = Utils.findRequiredViewAsType(source, R.id.home_line_tab, "field 'homeLineTab'", LinearLayout.class);
    // homeStayScroll is bound as HoveringScrollview, so the layout must declare that exact class
    // or a subclass at this id.
    target.homeStayScroll = Utils.findRequiredViewAsType(source, R.id.home_stayScroll, "field 'homeStayScroll'", HoveringScrollview.class);
    target.homeTab1 = Utils.findRequiredViewAsType(source, R.id.home_tab1, "field 'homeTab1'", LinearLayout.class);
    target.homeTab2 = Utils.findRequiredViewAsType(source, R.id.home_tab2, "field 'homeTab2'", LinearLayout.class);
    target.homeTextLine1 = Utils.findRequiredViewAsType(source, R.id.home_text_line1, "field 'homeTextLine1'", LinearLayout.class);
    target.homeHeadlines = Utils.findRequiredViewAsType(source, R.id.home_headlines, "field 'homeHeadlines'", ImageView.class);
    // The headline strip is clickable as a whole through its container line, while the icon at
    // home_headlines above has no listener.
    view = Utils.findRequiredView(source, R.id.home_headlines_line, "field 'homeHeadlinesLine' and method 'onViewClicked'");
    target.homeHeadlinesLine = Utils.castView(view, R.id.home_headlines_line, "field 'homeHeadlinesLine'", LinearLayout.class);
    homeHeadlinesLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeTab1Text1 = Utils.findRequiredViewAsType(source, R.id.home_tab1_text1, "field 'homeTab1Text1'", TextView.class);
    target.homeTab1Text2 = Utils.findRequiredViewAsType(source, R.id.home_tab1_text2, "field 'homeTab1Text2'", TextView.class);
    target.homeTab1Text3 = Utils.findRequiredViewAsType(source, R.id.home_tab1_text3, "field 'homeTab1Text3'", TextView.class);
    target.homeTab1Text4 = Utils.findRequiredViewAsType(source, R.id.home_tab1_text4, "field 'homeTab1Text4'", TextView.class);
    // Search is the last view bound; as with every other clickable view, its listener is added
    // only after its field is set.
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", RelativeLayout.class);
    homeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version; otherwise the
   * fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws instead of silently doing nothing, so callers must unbind once per
    // bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below so the guard holds even if a later step throws.
    this.target = null;

    // Nulling the fragment's fields lets the views be released while the fragment lives on, and
    // makes any later use of them fail with a null pointer.
    target.homeSmartrefresh = null;
    target.honeBanner = null;
    target.honeClassification = null;
    target.homeAddress = null;
    target.homeUpMarqueeView = null;
    target.homeRecy = null;
    target.headLayoutFourTextRela = null;
    target.homeRela = null;
    target.homeActivitiesImv = null;
    target.homeRedio1 = null;
    target.homeRedio2 = null;
    target.homeRedio3 = null;
    target.homeRedio4 = null;
    target.homeRedio5 = null;
    target.homeTab1Line1 = null;
    target.homeTab1Line2 = null;
    target.homeTab1Line3 = null;
    target.homeTab1Line4 = null;
    target.homeRecyclerTab1 = null;
    target.homeRecyclerTab2 = null;
    target.homeRecyclerTab3 = null;
    target.homeRecyclerTab4 = null;
    target.homeTab1Tv1 = null;
    target.homeTab1Tv2 = null;
    target.homeTab1Tv3 = null;
    target.homeTab1Tv4 = null;
    target.homeLineTab = null;
    target.homeStayScroll = null;
    target.homeTab1 = null;
    target.homeTab2 = null;
    target.homeTextLine1 = null;
    target.homeHeadlines = null;
    target.homeHeadlinesLine = null;
    target.homeTab1Text1 = null;
    target.homeTab1Text2 = null;
    target.homeTab1Text3 = null;
    target.homeTab1Text4 = null;
    target.homeSearch = null;

    // Removing each listener drops the anonymous class that captured the fragment, so the views no
    // longer keep it reachable. The stored view references exist only for this step.
    honeClassificationView.setOnClickListener(null);
    honeClassificationView = null;
    homeAddressView.setOnClickListener(null);
    homeAddressView = null;
    homeActivitiesImvView.setOnClickListener(null);
    homeActivitiesImvView = null;
    homeRedio1View.setOnClickListener(null);
    homeRedio1View = null;
    homeRedio2View.setOnClickListener(null);
    homeRedio2View = null;
    homeRedio3View.setOnClickListener(null);
    homeRedio3View = null;
    homeRedio4View.setOnClickListener(null);
    homeRedio4View = null;
    homeRedio5View.setOnClickListener(null);
    homeRedio5View = null;
    homeTab1Line1View.setOnClickListener(null);
    homeTab1Line1View = null;
    homeTab1Line2View.setOnClickListener(null);
    homeTab1Line2View = null;
    homeTab1Line3View.setOnClickListener(null);
    homeTab1Line3View = null;
    homeTab1Line4View.setOnClickListener(null);
    homeTab1Line4View = null;
    homeHeadlinesLineView.setOnClickListener(null);
    homeHeadlinesLineView = null;
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
  }
}
