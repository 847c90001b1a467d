/*
 * Shows and edits one cost entry whose kind comes from the "title" extra: a vehicle cost fills
 * plate, driver, route and kilometre fields, and a salesperson cost fills start date, stop date
 * and days, each revealing its own layout section. The plate, driver and route fields open
 * ClientInfoQueryActivity with request codes 1, 2 and 3, and onActivityResult writes the returned
 * id and name back. The date fields open a picker dialog and recompute the days on OK, while edits
 * to either kilometre field recompute the distance. The OK button checks the required values and
 * returns them with result code 2 under the same extra keys the screen was opened with.
 */
package com.solrinix.app.cost;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrinix.app.BaseActivity;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.CalculateUtil;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.DateTimePickDialogUtil;
import com.solrinix.app.utils.DateUtil;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

public class CostTypeCarActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.ll_car)
    LinearLayout ll_car;

    /**
     * title picks the branch both in onCreate and in the OK handler; the three ids hold the
     * selected record ids, while the shown names live in the text views.
     */
    private String title, comCarId_inx, motormanId_inx, carRunWayId_inx;

    // 车辆费用
    @BindView(R.id.tv_comCarId_inx)//车牌号
            TextView tv_comCarId_inx;
    @BindView(R.id.tv_motormanId_inx)//司机
            TextView tv_motormanId_inx;
    @BindView(R.id.tv_carRunWayId_inx)//路线
            TextView tv_carRunWayId_inx;
    @BindView(R.id.et_beginKilometer_inx)//起始公里
            EditText et_beginKilometer_inx;
    @BindView(R.id.et_endKilometer_inx)//截止公里
            EditText et_endKilometer_inx;
    @BindView(R.id.tv_kilometre_inx)//公里数
            TextView tv_kilometre_inx;

    // 业务员费用
    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    @BindView(R.id.tv_startDate_inx)//起始日期
            TextView tv_startDate_inx;
    @BindView(R.id.tv_stopDate_inx)//截止日期
            TextView tv_stopDate_inx;
    @BindView(R.id.tv_evectionDays_inx)//天数
            TextView tv_evectionDays_inx;
    /**
     * Set only in the salesperson branch; the OK handler reads the text views instead, so these
     * keep only the values passed in.
     */
    private String startDate, stopDate, evectionDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(R.layout.activity_cost_type_car);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        // The header set from menuTitle is overwritten below if title matches either cost kind.
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if (!TextUtils.isEmpty(menuTitle)) {
            tvTitle.setText(menuTitle);
        }

        Intent kindintent = getIntent();
        title = kindintent.getStringExtra("title");
        // If title matches neither kind, neither section is made visible here, and the OK button
        // falls through without returning anything.
        if (title.equals("车辆费用")) {
            tvTitle.setText("车辆费用详细信息");
            ll_car.setVisibility(View.VISIBLE);
            // Ids are kept apart from the display names because only the ids are checked on OK and
            // returned under their own keys.
            comCarId_inx = kindintent.getStringExtra("comCarId_inx");
            motormanId_inx = kindintent.getStringExtra("motormanId_inx");
            carRunWayId_inx = kindintent.getStringExtra("carRunWayId_inx");
            tv_comCarId_inx.setText(kindintent.getStringExtra("comCarName"));
            tv_motormanId_inx.setText(kindintent.getStringExtra("motormanName"));
            tv_carRunWayId_inx.setText(kindintent.getStringExtra("carRunWayName"));
            et_beginKilometer_inx.setText(kindintent.getStringExtra("beginKilometer_inx"));
            et_endKilometer_inx.setText(kindintent.getStringExtra("endKilometer_inx"));
            // The passed kilometre value is shown as given: the watchers are added after these
            // setText calls, so the initial values do not trigger a recalculation.
            tv_kilometre_inx.setText(kindintent.getStringExtra("kilometre_inx"));
        } else if (title.equals("业务员费用")) {
            tvTitle.setText("业务员费用详细信息");
            ll_person.setVisibility(View.VISIBLE);
            startDate = kindintent.getStringExtra("startDate");
            stopDate = kindintent.getStringExtra("stopDate");
            evectionDays = kindintent.getStringExtra("evectionDays");
            tv_startDate_inx.setText(startDate);
            tv_stopDate_inx.setText(stopDate);
            tv_evectionDays_inx.setText(evectionDays);
        }

        // 起始、截止公里都填写后计算公里数
        et_beginKilometer_inx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads both fields rather than s, so an edit on either side uses the current
                // other value. Example: start "120" with end empty fails the check and leaves the
                // kilometre text unchanged; once both are filled, it shows the value of
                // CalculateUtil.sub(end, start) converted with intValue.
                String begin = et_beginKilometer_inx.getText().toString();
                String stop = et_endKilometer_inx.getText().toString();
                if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(stop)) {
                    int countNum = CalculateUtil.sub(stop, begin).intValue();
                    tv_kilometre_inx.setText(countNum + "");
                }
            }
        });

        // Same calculation as the start watcher; both are needed so that editing either end
        // refreshes the distance.
        et_endKilometer_inx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String begin = et_beginKilometer_inx.getText().toString();
                String stop = et_endKilometer_inx.getText().toString();
                if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(stop)) {
                    int countNum = CalculateUtil.sub(stop, begin).intValue();
                    tv_kilometre_inx.setText(countNum + "");
                }
            }
        });
    }

    /**
     * Clicks on this screen go through onViewClicked; this override does nothing.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * These ids must match the views that the binder gives click listeners, or a click never
     * reaches this method.
     */
    @OnClick({R.id.ib_back, R.id.tv_comCarId_inx, R.id.tv_motormanId_inx, R.id.tv_carRunWayId_inx,
              R.id.tv_startDate_inx, R.id.tv_stopDate_inx, R.id.tv_ok})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_comCarId_inx:// 车牌号
                // QUERYTITLE selects which list the query screen shows; request code 1 later tells
                // onActivityResult that the answer is a vehicle plate.
                intent = new Intent(CostTypeCarActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "车辆信息");
                intent.putExtra("QUERYACTIVITY", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_motormanId_inx:// 司机
                intent = new Intent(CostTypeCarActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "司机信息");
                intent.putExtra("QUERYACTIVITY", true);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_carRunWayId_inx:// 线路
                intent = new Intent(CostTypeCarActivity.this, ClientInfoQueryActivity.class);
                intent.putExtra("QUERYTITLE", "线路");
                intent.putExtra("QUERYACTIVITY", true);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_startDate_inx:// 起始日期
                // The dialog is seeded with the current text and writes the chosen date into
                // tv_startDate_inx; the days are recomputed only when OK is pressed in the dialog.
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(CostTypeCarActivity.this, tv_startDate_inx.getText().toString());
                dateTimePicKDialog.dateTimePicKDialog(tv_startDate_inx, null);
                dateTimePicKDialog.setOnOkClick(new DateTimePickDialogUtil.OnOkClick() {
                    @Override
                    public void onOkClickListener() {
                        String begin = tv_startDate_inx.getText().toString();
                        String stop = tv_stopDate_inx.getText().toString();
                        if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(stop)) {
                            // DateUtil.differentDay gets the start then the stop text; if either
                            // date is empty, the days field keeps its old value.
                            long countNum = DateUtil.differentDay(begin, stop);
                            tv_evectionDays_inx.setText(countNum + "");
                        }
                    }
                });
                break;
            case R.id.tv_stopDate_inx:// 截止日期
                // Mirrors the start-date case, so changing either date refreshes the days once
                // both are set.
                DateTimePickDialogUtil dateTimePicKDialog2 = new DateTimePickDialogUtil(CostTypeCarActivity.this, tv_stopDate_inx.getText().toString());
                dateTimePicKDialog2.dateTimePicKDialog(tv_stopDate_inx, null);
                dateTimePicKDialog2.setOnOkClick(new DateTimePickDialogUtil.OnOkClick() {
                    @Override
                    public void onOkClickListener() {
                        String begin = tv_startDate_inx.getText().toString();
                        String stop = tv_stopDate_inx.getText().toString();
                        if (!TextUtils.isEmpty(begin) && !TextUtils.isEmpty(stop)) {
                            long countNum = DateUtil.differentDay(begin, stop);
                            tv_evectionDays_inx.setText(countNum + "");
                        }
                    }
                });
                break;
            case R.id.tv_ok:// 完成
                // Only the plate id is required; the driver and route ids may still be null or
                // empty when returned.
                if (title.equals("车辆费用")) {
                    if (TextUtils.isEmpty(comCarId_inx)) {
                        ToastUtil.showShortToast("请选择车牌号");
                        return;
                    }
                    Intent mInt = new Intent();
                    mInt.putExtra("comCarId_inx", comCarId_inx);
                    mInt.putExtra("comCarName", tv_comCarId_inx.getText().toString());
                    mInt.putExtra("motormanId_inx", motormanId_inx);
                    mInt.putExtra("motormanName", tv_motormanId_inx.getText().toString());
                    mInt.putExtra("carRunWayId_inx", carRunWayId_inx);
                    mInt.putExtra("carRunWayName", tv_carRunWayId_inx.getText().toString());
                    mInt.putExtra("beginKilometer_inx", et_beginKilometer_inx.getText().toString());
                    mInt.putExtra("endKilometer_inx", et_endKilometer_inx.getText().toString());
                    mInt.putExtra("kilometre_inx", tv_kilometre_inx.getText().toString());
                    // Result code 2 here matches the code that onActivityResult on this screen
                    // accepts from the query screen.
                    setResult(2, mInt);
                    finish();
                } else if (title.equals("业务员费用")) {
                    // Both dates are required, but the days text is not checked and may be empty
                    // if it was never computed.
                    if (TextUtils.isEmpty(tv_startDate_inx.getText().toString())) {
                        ToastUtil.showShortToast("请选择起始日期");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_stopDate_inx.getText().toString())) {
                        ToastUtil.showShortToast("请选择截止日期");
                        return;
                    }
                    Intent mInt = new Intent();
                    mInt.putExtra("startDate", tv_startDate_inx.getText().toString());
                    mInt.putExtra("stopDate", tv_stopDate_inx.getText().toString());
                    mInt.putExtra("evectionDays", tv_evectionDays_inx.getText().toString());
                    setResult(2, mInt);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is applied, so cancelling the query screen keeps the earlier
        // selection. Example: request 2 with result 2 replaces the driver id and shown name, and
        // the request code keeps the three pickers from overwriting each other.
        if (requestCode == 1 && resultCode == 2) {
            comCarId_inx = data.getStringExtra("Id");
            tv_comCarId_inx.setText(data.getStringExtra("Name"));
        } else if (requestCode == 2 && resultCode == 2) {
            motormanId_inx = data.getStringExtra("Id");
            tv_motormanId_inx.setText(data.getStringExtra("Name"));
        } else if (requestCode == 3 && resultCode == 2) {
            carRunWayId_inx = data.getStringExtra("Id");
            tv_carRunWayId_inx.setText(data.getStringExtra("Name"));
        }
    }
}
