/*
 * Connects the fragment's layout to the fragment's fields and sets up its click handling,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id in
 * the source hierarchy, casts it to the field's type and stores it on the fragment. For clickable
 * views it also keeps its own reference and attaches a debouncing listener that forwards to the
 * fragment's single onClick method. unbind reverses all of this: it clears the fragment's fields,
 * detaches each listener it attached and drops its own references, and it may run only once per
 * binding.
 */
package com.bridario.module_first.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.bridario.lib_common.java.view.MineCommonRelayout;
import com.bridario.module_first.R;
import com.youth.banner.Banner;

/**
 * Holds the fragment and a private reference to each view that got a click listener, so unbind can
 * still detach those listeners after the fragment's own fields have been nulled.
 */
public class FirstMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the binding as
   * already released.
   */
  private FirstMineFragment target;

  /**
   * Each View field from here down mirrors one clickable view and exists only so unbind can call
   * setOnClickListener(null) on it. The names follow the resource id, for example imgIconView for
   * R.id.img_icon and lncomeView for R.id.rl_lncome.
   */
  private View imgIconView;

  private View settingView;

  private View withdrawalView;

  private View rebateView;

  private View cumulativeView;

  private View buyVipView;

  private View orderView;

  private View coinsView;

  private View servicesView;

  private View collectionView;

  private View freesView;

  private View bannerView;

  private View vipCenterView;

  private View signDataView;

  private View aftermarketView;

  private View serviceView;

  private View coninsView;

  private View robCoinsView;

  private View redBagView;

  private View robCardView;

  private View signView;

  private View bigRunnerView;

  private View lncomeView;

  /**
   * source is the root view to search, so the fragment's layout must already be inflated into it.
   * Every lookup is required. A missing id or a view of the wrong class makes ButterKnife's Utils
   * throw an IllegalStateException that names the field from the description string. A layout edit
   * that removes or retypes any of these views therefore fails here at bind time, not later as a
   * null.
   */
  public FirstMineFragment_ViewBinding(final FirstMineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call. It is used for views that only need a
    // fragment field and no listener.
    target.mRlMine = Utils.findRequiredViewAsType(source, R.id.rl_mine, "field 'mRlMine'", RelativeLayout.class);
    // Scratch variable that is reused for each clickable view: the view is fetched untyped so the
    // same instance can be cast into the fragment field, kept in a binding field and given a
    // listener.
    View view;
    // The description names both the field and onClick, so a failure message shows which binding
    // needed this view.
    view = Utils.findRequiredView(source, R.id.img_icon, "field 'mImgIcon' and method 'onClick'");
    target.mImgIcon = Utils.castView(view, R.id.img_icon, "field 'mImgIcon'", QMUIRadiusImageView.class);
    imgIconView = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // fragment reachable, which is why unbind removes it. DebouncingOnClickListener collapses
    // rapid repeated clicks, so a burst of taps reaches doClick once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view shares this one handler. The only argument is clickedView, so the
        // fragment must tell the views apart from it.
        target.onClick(clickedView);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Same steps as img_icon: find the view, cast it into the field, keep it for unbind, then
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onClick'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // ll_withdrawal, ll_rebate and ll_cumulative are bound one after another as clickable
    // LinearLayouts. Their TextViews are bound later without listeners.
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'mLlWithdrawal' and method 'onClick'");
    target.mLlWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'mLlWithdrawal'", LinearLayout.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rebate, "field 'mLlRebate' and method 'onClick'");
    target.mLlRebate = Utils.castView(view, R.id.ll_rebate, "field 'mLlRebate'", LinearLayout.class);
    rebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cumulative, "field 'mLlCumulative' and method 'onClick'");
    target.mLlCumulative = Utils.castView(view, R.id.ll_cumulative, "field 'mLlCumulative'", LinearLayout.class);
    cumulativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    // rl_buy_vip is cast to QMUIRoundRelativeLayout from the QMUI library. The listener only needs
    // a View, but the field's declared class must still match the layout.
    view = Utils.findRequiredView(source, R.id.rl_buy_vip, "field 'mRlBuyVip' and method 'onClick'");
    target.mRlBuyVip = Utils.castView(view, R.id.rl_buy_vip, "field 'mRlBuyVip'", QMUIRoundRelativeLayout.class);
    buyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coins, "field 'mTvCoins' and method 'onClick'");
    // tv_coins is cast to ConstraintLayout, not TextView. Whatever its id suggests, the class used
    // in the layout must match this type, or castView throws.
    target.mTvCoins = Utils.castView(view, R.id.tv_coins, "field 'mTvCoins'", ConstraintLayout.class);
    coinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_services, "field 'mTvServices' and method 'onClick'");
    target.mTvServices = Utils.castView(view, R.id.tv_services, "field 'mTvServices'", TextView.class);
    servicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection' and method 'onClick'");
    target.mTvCollection = Utils.castView(view, R.id.tv_collection, "field 'mTvCollection'", ConstraintLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frees, "field 'mTvFrees' and method 'onClick'");
    target.mTvFrees = Utils.castView(view, R.id.tv_frees, "field 'mTvFrees'", ConstraintLayout.class);
    freesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Even the Banner is routed through the shared onClick handler, so the fragment's onClick can
    // receive the banner view itself as clickedView.
    view = Utils.findRequiredView(source, R.id.banner, "field 'mBanner' and method 'onClick'");
    target.mBanner = Utils.castView(view, R.id.banner, "field 'mBanner'", Banner.class);
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_center, "field 'mTvVipCenter' and method 'onClick'");
    target.mTvVipCenter = Utils.castView(view, R.id.tv_vip_center, "field 'mTvVipCenter'", ConstraintLayout.class);
    vipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_data, "field 'mTvSignData' and method 'onClick'");
    target.mTvSignData = Utils.castView(view, R.id.tv_sign_data, "field 'mTvSignData'", TextView.class);
    signDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // R.id.tv_aftermarket is stored in mTvPhoneFree, while the binding keeps it as
    // aftermarketView. Fragment code that reaches this view must use mTvPhoneFree.
    view = Utils.findRequiredView(source, R.id.tv_aftermarket, "field 'mTvPhoneFree' and method 'onClick'");
    target.mTvPhoneFree = Utils.castView(view, R.id.tv_aftermarket, "field 'mTvPhoneFree'", TextView.class);
    aftermarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onClick'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The views bound here, and the counters just below, are display-only: they get no listener
    // and no binding field, and unbind only nulls them on the fragment.
    target.mIvLookVideo = Utils.findRequiredViewAsType(source, R.id.iv_look_video, "field 'mIvLookVideo'", ImageView.class);
    target.mTvIvLookVideo = Utils.findRequiredViewAsType(source, R.id.tv_iv_look_video, "field 'mTvIvLookVideo'", TextView.class);
    target.mTvIvLookVideoDesc = Utils.findRequiredViewAsType(source, R.id.tv_iv_look_video_desc, "field 'mTvIvLookVideoDesc'", TextView.class);
    target.mTvConins = Utils.findRequiredViewAsType(source, R.id.tv_conins, "field 'mTvConins'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // ll_conins is clickable, but the tv_conins and tv_num views inside its group are not, so taps
    // on them reach onClick only if they fall through to this parent.
    view = Utils.findRequiredView(source, R.id.ll_conins, "field 'mLlConins' and method 'onClick'");
    target.mLlConins = Utils.castView(view, R.id.ll_conins, "field 'mLlConins'", LinearLayout.class);
    coninsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvRobCoins = Utils.findRequiredViewAsType(source, R.id.iv_rob_coins, "field 'mIvRobCoins'", ImageView.class);
    target.mTvRobCoins = Utils.findRequiredViewAsType(source, R.id.tv_rob_coins, "field 'mTvRobCoins'", TextView.class);
    target.mTvIvRobCoinsDesc = Utils.findRequiredViewAsType(source, R.id.tv_iv_rob_coins_desc, "field 'mTvIvRobCoinsDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rob_coins, "field 'mLlRobCoins' and method 'onClick'");
    target.mLlRobCoins = Utils.castView(view, R.id.ll_rob_coins, "field 'mLlRobCoins'", LinearLayout.class);
    robCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_red_bag, "field 'mLlRedBag' and method 'onClick'");
    // MineCommonRelayout is a project view type. The cast succeeds only if the layout declares
    // that class, or a subclass of it, for ll_red_bag. The same holds for ll_rob_card and
    // ll_big_runner.
    target.mLlRedBag = Utils.castView(view, R.id.ll_red_bag, "field 'mLlRedBag'", MineCommonRelayout.class);
    redBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rob_card, "field 'mLlRobCard' and method 'onClick'");
    target.mLlRobCard = Utils.castView(view, R.id.ll_rob_card, "field 'mLlRobCard'", MineCommonRelayout.class);
    robCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These TextViews share names with the clickable ll_withdrawal, ll_rebate, ll_cumulative and
    // the VIP views bound earlier, but get no listener; only the views wired above forward clicks.
    target.mTvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    target.mTvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'mTvRebate'", TextView.class);
    target.mTvCumulative = Utils.findRequiredViewAsType(source, R.id.tv_cumulative, "field 'mTvCumulative'", TextView.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    // iv_sign is clickable on its own, separate from tv_sign_data, so both can reach onClick with
    // different clickedView values.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'mIvSign' and method 'onClick'");
    target.mIvSign = Utils.castView(view, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_big_runner, "field 'mLlBigRunner' and method 'onClick'");
    target.mLlBigRunner = Utils.castView(view, R.id.ll_big_runner, "field 'mLlBigRunner'", MineCommonRelayout.class);
    bigRunnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The ProgressBar and RecyclerView are handed over as they are. Nothing here sets progress
    // values, adapters or layout managers.
    target.mPrBar = Utils.findRequiredViewAsType(source, R.id.pr_bar, "field 'mPrBar'", ProgressBar.class);
    target.mTvRobCoinsTime = Utils.findRequiredViewAsType(source, R.id.tv_rob_coins_time, "field 'mTvRobCoinsTime'", TextView.class);
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    // rl_lncome is the last clickable view. Its binding field keeps the lncome spelling of the id.
    view = Utils.findRequiredView(source, R.id.rl_lncome, "field 'mRlncome' and method 'onClick'");
    target.mRlncome = Utils.castView(view, R.id.rl_lncome, "field 'mRlncome'", RelativeLayout.class);
    lncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rlMineOperation and llOperation lack the m prefix but are bound and later cleared like the
    // other fields.
    target.mLlTast = Utils.findRequiredViewAsType(source, R.id.ll_tast, "field 'mLlTast'", LinearLayout.class);
    target.mLlCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'mLlCenter'", LinearLayout.class);
    target.rlMineOperation = Utils.findRequiredViewAsType(source, R.id.rl_mine_operation, "field 'rlMineOperation'", RecyclerView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.mTvOpenVipTips = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_tips, "field 'mTvOpenVipTips'", TextView.class);
  }

  /**
   * Can be called only once: a second call finds target null and throws. It works in three steps:
   * capture and clear target, null every view field on the fragment, then detach the listeners.
   */
  @Override
  public void unbind() {
    FirstMineFragment target = this.target;
    // The fragment is read into a local before this.target is cleared. The rest of the method can
    // still reach the fragment while the binding already reports itself as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree. Any fragment code
    // that reads these fields after unbind gets null.
    target.mRlMine = null;
    target.mImgIcon = null;
    target.mTvName = null;
    target.mIvSetting = null;
    target.mTvTitle = null;
    target.mLlWithdrawal = null;
    target.mLlRebate = null;
    target.mLlCumulative = null;
    target.mIvVip = null;
    target.mRlBuyVip = null;
    target.mTvOrder = null;
    target.mTvCoins = null;
    target.mTvServices = null;
    target.mTvCollection = null;
    target.mTvFrees = null;
    target.mBanner = null;
    target.mTvVipCenter = null;
    target.mTvSignData = null;
    target.mTvPhoneFree = null;
    target.mTvService = null;
    target.mIvLookVideo = null;
    target.mTvIvLookVideo = null;
    target.mTvIvLookVideoDesc = null;
    target.mTvConins = null;
    target.mTvNum = null;
    target.mLlConins = null;
    target.mIvRobCoins = null;
    target.mTvRobCoins = null;
    target.mTvIvRobCoinsDesc = null;
    target.mLlRobCoins = null;
    target.mLlRedBag = null;
    target.mLlRobCard = null;
    target.mTvWithdrawal = null;
    target.mTvRebate = null;
    target.mTvCumulative = null;
    target.mTvVip = null;
    target.mIvSign = null;
    target.mLlBigRunner = null;
    target.mPrBar = null;
    target.mTvRobCoinsTime = null;
    target.mRvDetails = null;
    target.mRlncome = null;
    target.mLlTast = null;
    target.mLlCenter = null;
    target.rlMineOperation = null;
    target.llOperation = null;
    target.mTvOpenVipTips = null;

    // Listeners are removed through the binding's own references because the fragment fields were
    // just nulled. A late click can then no longer call onClick on a fragment whose fields are
    // null.
    imgIconView.setOnClickListener(null);
    imgIconView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    rebateView.setOnClickListener(null);
    rebateView = null;
    cumulativeView.setOnClickListener(null);
    cumulativeView = null;
    buyVipView.setOnClickListener(null);
    buyVipView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    coinsView.setOnClickListener(null);
    coinsView = null;
    servicesView.setOnClickListener(null);
    servicesView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    freesView.setOnClickListener(null);
    freesView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    vipCenterView.setOnClickListener(null);
    vipCenterView = null;
    signDataView.setOnClickListener(null);
    signDataView = null;
    aftermarketView.setOnClickListener(null);
    aftermarketView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    coninsView.setOnClickListener(null);
    coninsView = null;
    robCoinsView.setOnClickListener(null);
    robCoinsView = null;
    redBagView.setOnClickListener(null);
    redBagView = null;
    robCardView.setOnClickListener(null);
    robCardView = null;
    signView.setOnClickListener(null);
    signView = null;
    bigRunnerView.setOnClickListener(null);
    bigRunnerView = null;
    // Each view given a listener in the constructor has a matching setOnClickListener(null) and
    // null assignment here. Adding a clickable view there means adding its pair here too.
    lncomeView.setOnClickListener(null);
    lncomeView = null;
  }
}
