package com.solrinix.app.visit;

import android.os.Bundle;
import android.text.TextUtils;

import com.lidroid.xutils.http.RequestParams;

/**
 * 反馈明细: the clients' feedback from the visits the statistics counted, all of it or that from
 * developed (已开发) or undeveloped (未开发) clients, as developeSignName says.
 */
public class VisitFeedbackDetailActivity extends VisitComPersonnelDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String developeSignName = getIntent().getStringExtra("developeSignName");
        tvTitle.setText(TextUtils.isEmpty(developeSignName) ? "反馈明细" : developeSignName + "反馈明细");
        tvCondition.setText(getIntent().getStringExtra("date1") + " 至 " + getIntent().getStringExtra("date2"));
    }

    @Override
    protected void getDataList() {
        RequestParams params = params();
        params.addBodyParameter("developeSignName", getIntent().getStringExtra("developeSignName"));
        netUtil.getNetGetRequest(base_url + "/PhoneHomePageAnalyseAction.do?method=pagedQueryVisitFeedBack", params);
    }
}
