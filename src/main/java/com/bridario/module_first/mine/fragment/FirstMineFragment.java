/*
 * Inflates the Mine layout and passes the fragment and its root view to ButterKnife.bind, keeping
 * the Unbinder so that onDestroyView can release the bound views. onClick sorts clicks by view id:
 * the rob-card row opens SecKillActivity, the two service views open a dialog filled from the four
 * customer-service values in UserInfoManager, and any other id gets a toast. Beyond the bound
 * views, the fragment keeps no state of its own.
 */
package com.bridario.module_first.mine.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.view.MineCommonRelayout;
import com.bridario.lib_common.kotlin.ui.activity.SecKillActivity;
import com.bridario.module_first.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.youth.banner.Banner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The Mine page. Its views are bound by FirstMineFragment_ViewBinding; the rob-card entry opens
 * the seckill list, the service entries show the customer-service contacts, and the entries whose
 * screens are not part of this app say so.
 */
public class FirstMineFragment extends Fragment {

    /**
     * ButterKnife cannot assign private fields, so these stay package-private for the generated
     * binding in the same package.
     */
    RelativeLayout mRlMine;
    QMUIRadiusImageView mImgIcon;
    TextView mTvName;
    ImageView mIvSetting;
    TextView mTvTitle;
    LinearLayout mLlWithdrawal;
    LinearLayout mLlRebate;
    LinearLayout mLlCumulative;
    ImageView mIvVip;
    QMUIRoundRelativeLayout mRlBuyVip;
    TextView mTvOrder;
    ConstraintLayout mTvCoins;
    TextView mTvServices;
    ConstraintLayout mTvCollection;
    ConstraintLayout mTvFrees;
    Banner mBanner;
    ConstraintLayout mTvVipCenter;
    TextView mTvSignData;
    TextView mTvPhoneFree;
    TextView mTvService;
    ImageView mIvLookVideo;
    TextView mTvIvLookVideo;
    TextView mTvIvLookVideoDesc;
    TextView mTvConins;
    TextView mTvNum;
    LinearLayout mLlConins;
    ImageView mIvRobCoins;
    TextView mTvRobCoins;
    TextView mTvIvRobCoinsDesc;
    LinearLayout mLlRobCoins;
    MineCommonRelayout mLlRedBag;
    MineCommonRelayout mLlRobCard;
    TextView mTvWithdrawal;
    TextView mTvRebate;
    TextView mTvCumulative;
    TextView mTvVip;
    ImageView mIvSign;
    MineCommonRelayout mLlBigRunner;
    ProgressBar mPrBar;
    TextView mTvRobCoinsTime;
    RecyclerView mRvDetails;
    RelativeLayout mRlncome;
    LinearLayout mLlTast;
    LinearLayout mLlCenter;
    RecyclerView rlMineOperation;
    LinearLayout llOperation;
    TextView mTvOpenVipTips;

    /**
     * Set in onCreateView and used only by onDestroyView to undo the binding.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_mine, container, false);
        // Binding runs after inflation, so every view the binder looks up already exists.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, so they are not held while the fragment outlives its
        // view, for example on the back stack.
        unbinder.unbind();
    }

    /**
     * Any id outside the three checked here ends at the toast, so a new entry needs its own branch
     * or it reports that the screen is not in the app.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_rob_card) {
            // No "round" extra is put, so SecKillActivity hands an empty round to its fragment.
            startActivity(new Intent(requireContext(), SecKillActivity.class));
        } else if (id == R.id.tv_services || id == R.id.tv_service) {
            // The values are read each time the dialog opens, so a value stored later shows on the
            // next tap; a value never stored reads as the empty string.
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.service_title)
                    .setMessage(getString(R.string.service_content, UserInfoManager.getQqService(),
                            UserInfoManager.getWeixinService(), UserInfoManager.getPhoneService(),
                            UserInfoManager.getServiceTime()))
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        } else {
            ToastUtils.showShort(R.string.not_in_app);
        }
    }
}
