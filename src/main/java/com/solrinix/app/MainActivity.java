/*
 * Builds the home menu from two parallel arrays: row i shows TITLES[i] and opens SCREENS[i]. The
 * tapped title is passed along so the opened screen can label itself. On first launch the screen
 * also stores the default server address in the preferences.
 */
package com.solrinix.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solrinix.app.attendance.AttendanceDailyActivity;
import com.solrinix.app.attendance.AttendanceMonthlyActivity;
import com.solrinix.app.client.LoseClientActivity;
import com.solrinix.app.cost.CostActivity;
import com.solrinix.app.receivemoney.ReceiveMoneyActivity;
import com.solrinix.app.tirescan.SaleScanOutActivity;
import com.solrinix.app.ioumanager.IouManagerActivity;
import com.solrinix.app.motorcade.SearchCarActivity;
import com.solrinix.app.orderaccept.OrderAcceptActivity;
import com.solrinix.app.pay.PayListActivity;
import com.solrinix.app.qianzhicang.instoresearch.InstoreSearchActivity;
import com.solrinix.app.qianzhicang.servicecost.ServiceCostActivity;
import com.solrinix.app.qianzhicang.storagesize.StorageSizeActivity;
import com.solrinix.app.qianzhicang.storesearch.StoreSearchActivity;
import com.solrinix.app.qianzhicang.allocationoutstore.AllocationOutstoreActivity;
import com.solrinix.app.qianzhicang.allotscan.QzcAllotSaleScanOutActivity;
import com.solrinix.app.qianzhicang.instoreconfirm.InstoreConfirmActivity;
import com.solrinix.app.qianzhicang.tirescan.QzcSaleScanOutActivity;
import com.solrinix.app.utils.SpUtils;
import com.solrinix.app.visit.VisitComPersonnelActivity;
import com.solrinix.zhichengsoft.R;

/**
 * The home menu: one row a screen; a tap opens it with its title as "menuTitle".
 */
public class MainActivity extends BaseActivity {

    /**
     * Must keep the same length and order as SCREENS, since a tap indexes both with one position;
     * both hold 21 entries now.
     */
    private static final String[] TITLES = {
            "出勤日报",
            "考勤月报",
            "流失客户",
            "活跃客户",
            "新增客户",
            "报销",
            "员工拜访统计",
            "收款管理",
            "销售扫描出库",
            "欠条管理",
            "车队搜索车辆",
            "订单受理",
            "付款单",
            "仓容",
            "入库查询",
            "仓库服务费",
            "库存查询",
            "调拨出库",
            "入库确认",
            "前置仓扫描出库",
            "调拨扫描出库",
    };
    /**
     * Rows 3 to 5 (流失客户, 活跃客户, 新增客户) all open LoseClientActivity and differ only in the menuTitle
     * extra they pass. Adding a menu row means adding an entry here and in TITLES at the same
     * index.
     */
    private static final Class<?>[] SCREENS = {
            AttendanceDailyActivity.class,
            AttendanceMonthlyActivity.class,
            LoseClientActivity.class,
            LoseClientActivity.class,
            LoseClientActivity.class,
            CostActivity.class,
            VisitComPersonnelActivity.class,
            ReceiveMoneyActivity.class,
            SaleScanOutActivity.class,
            IouManagerActivity.class,
            SearchCarActivity.class,
            OrderAcceptActivity.class,
            PayListActivity.class,
            StorageSizeActivity.class,
            InstoreSearchActivity.class,
            ServiceCostActivity.class,
            StoreSearchActivity.class,
            AllocationOutstoreActivity.class,
            InstoreConfirmActivity.class,
            QzcSaleScanOutActivity.class,
            QzcAllotSaleScanOutActivity.class,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // super.onCreate has already read base_url, falling back to the same resource, so this
        // only makes the preference exist for later reads; it does not change this screen's
        // base_url.
        if (SpUtils.getInstance(this).getString("base_url", null) == null) {
            SpUtils.getInstance(this).putString("base_url", getString(R.string.base_url));
        }
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.app_name);
        // The home menu is the first screen, so its back button is hidden rather than wired to
        // onClick.
        findViewById(R.id.ib_back).setVisibility(View.GONE);
        ListView lvMenu = (ListView) findViewById(R.id.lv_menu);
        lvMenu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TITLES));
        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index and matches the array index because the adapter shows
                // TITLES unchanged, with no header rows.
                Intent intent = new Intent(MainActivity.this, SCREENS[position]);
                intent.putExtra("menuTitle", TITLES[position]);
                startActivity(intent);
            }
        });
    }

    /**
     * Required by BaseActivity's View.OnClickListener. No view on this screen is registered with
     * it, so it does nothing.
     */
    @Override
    public void onClick(View v) {
    }
}
