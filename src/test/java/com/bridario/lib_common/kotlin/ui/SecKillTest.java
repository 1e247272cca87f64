/*
 * Drives the seckill list and good-detail screens against the backend, which is started once per
 * class, so stock and pay orders carry over between tests that JUnit runs in no fixed order. Each
 * test therefore signs in with its own phone number, which gives it its own submissions and
 * purchase limit, and compares stock only with what it has just read. list and detail run an
 * activity through its full setup with the extra that screen reads. viewModel and awaitReload
 * watch the detail screen's LiveData while await pumps the main looper.
 */
package com.bridario.lib_common.kotlin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.BackendTest;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.kotlin.ui.activity.GoodDetailActivity;
import com.bridario.lib_common.kotlin.ui.activity.SecKillActivity;
import com.bridario.lib_common.kotlin.ui.fragment.CommonSecKillAdapter;
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

public class SecKillTest extends BackendTest {

    /**
     * An empty round makes the backend pick the running round, or the first round when none is
     * running.
     */
    private SecKillActivity list(String round) {
        return Robolectric.buildActivity(SecKillActivity.class, new Intent().putExtra("round", round)).setup().get();
    }

    private GoodDetailActivity detail(String goodsId) {
        return Robolectric.buildActivity(GoodDetailActivity.class, new Intent().putExtra("goodsId", goodsId)).setup().get();
    }

    /**
     * ViewModelProvider returns the instance kept in the activity's ViewModelStore for this class
     * and creates one only if none is there. The wait ensures the returned model already holds a
     * detail, which awaitReload relies on.
     */
    private static CommonSecKillViewModel viewModel(GoodDetailActivity activity) throws Exception {
        CommonSecKillViewModel viewModel = new ViewModelProvider(activity).get(CommonSecKillViewModel.class);
        await(() -> viewModel.getSecKillProductDetailBean().getValue() != null);
        return viewModel;
    }

    /** Runs action and waits until the detail is loaded again. */
    private static void awaitReload(CommonSecKillViewModel viewModel, Runnable action) throws Exception {
        // observeForever hands over the current value at once, so the first count is the detail
        // that was already loaded and only a count above one marks a fresh load. The array lets
        // the lambda change the counter, and the observer is never removed.
        int[] loads = {0};
        viewModel.getSecKillProductDetailBean().observeForever(detail -> loads[0]++);
        action.run();
        await(() -> loads[0] > 1);
    }

    @Test
    public void listFillsRefreshesAndOpensDetailsButNotBeforeTheRoundStarts() throws Exception {
        login("13800000001");
        SecKillActivity activity = list("");
        RecyclerView recycler = activity.findViewById(R.id.ry_common_sec_kill);
        await(() -> recycler.getAdapter().getItemCount() == 3);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_sec_kill_goods);
        CommonSecKillAdapter adapter = (CommonSecKillAdapter) recycler.getAdapter();
        int stock = adapter.getData().get(0).getStock();
        // Submitting g1 as this user through the HTTP layer lowers its stock by one on the
        // backend. After the refresh, row 0 (g1, as the intent below confirms) must show one less,
        // for example 5 read before becomes 4, and the refresh must be back in state None.
        NetWorkManager.getRequest().submitSecKill(HttpUtil.getRequestBody(Collections.singletonMap("productId", "g1"))).blockingFirst();
        refresh.autoRefresh();
        await(() -> adapter.getData().get(0).getStock() == stock - 1 && refresh.getState() == RefreshState.None);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity takes the intent off the queue, so the final assertNull sees only
        // what the second list starts.
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g1", opened.getStringExtra("goodsId"));

        // Round "14" is expected to hold one good that hasn't started, so a tap must only toast.
        // idle runs the posted toast.
        RecyclerView notStarted = list("14").findViewById(R.id.ry_common_sec_kill);
        await(() -> notStarted.getAdapter().getItemCount() == 1);
        notStarted.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("即将开始", toastText());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void detailSubmitsAndPaysWithOneDialogAtATime() throws Exception {
        login("13800000002");
        GoodDetailActivity activity = detail("g1");
        TextView text = activity.findViewById(R.id.tv_good_detail);
        await(() -> text.getText().toString().contains("视频月卡"));
        activity.findViewById(R.id.btn_submit).performClick();
        await(() -> text.getText().toString().contains(activity.getString(R.string.sec_kill_submitted)));
        // Two quick taps on pay must show a single dialog. Confirming it is expected to open an
        // Alipay order whose payId appears in the toast.
        activity.findViewById(R.id.btn_pay).performClick();
        activity.findViewById(R.id.btn_pay).performClick();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CommonSecKillViewModel viewModel = viewModel(activity);
        await(() -> viewModel.getAliPayBean().getValue() != null);
        assertTrue(toastText().contains(viewModel.getAliPayBean().getValue().getPayId()));
    }

    @Test
    public void wxpayConfirmTakesWeChatAndReportsReloadTheDetail() throws Exception {
        login("13800000003");
        CommonSecKillViewModel viewModel = viewModel(detail("g2"));
        viewModel.getSecKillLimitData();
        await(() -> viewModel.getSecKillLimitBean().getValue() != null);
        assertEquals(2, viewModel.getSecKillLimitBean().getValue().getLimit());
        // Confirming must open a WeChat H5 order and leave the Alipay bean unset. contains is used
        // because orders from other tests stay in the same list.
        viewModel.showToPayDialog("notice", "g2.png", "prize", "g2");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> backend.payWays().contains("pay/h5WxInfo"));
        assertNull(viewModel.getAliPayBean().getValue());

        viewModel.getWXInfo("g2");
        await(() -> viewModel.getWxPayBean().getValue() != null);
        awaitReload(viewModel, () -> viewModel.sendWXPayInfo(viewModel.getWxPayBean().getValue().getPayId(), "success"));
        viewModel.getAliInfo("g2");
        await(() -> viewModel.getAliPayBean().getValue() != null);
        awaitReload(viewModel, () -> viewModel.sendAliPayInfo("9000"));
    }

    @Test
    public void soldOutAndOverLimitFailButReloadTheDetail() throws Exception {
        login("13800000004");
        CommonSecKillViewModel viewModel = viewModel(detail("g2"));
        // A second submit of g2 is expected to fail as sold out and still reload the detail. The
        // backend checks stock before the limit, so the sold-out message is the one returned.
        viewModel.submitSecKill("g2");
        await(() -> viewModel.getSecKillProductDetailBean().getValue().getSubmitted());
        awaitReload(viewModel, () -> viewModel.submitSecKill("g2"));
        assertEquals("已抢光", toastText());

        // With a limit of 2, g2 used one slot and this g3 submit uses the second and reloads the
        // detail for g3. The next submit finds 2 of 2 used and must get the limit message.
        viewModel.submitSecKill("g3");
        await(() -> "g3".equals(viewModel.getSecKillProductDetailBean().getValue().getGoodsId()));
        viewModel.submitSecKill("g3");
        await(() -> "已达抢购上限".equals(toastText()));
    }
}
