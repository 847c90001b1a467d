/*
 * Shows a fixed list of choices for a caller that starts this screen for a result, without any
 * network request. A tap returns the chosen label and closes the screen.
 */
package com.solrinix.app.arrears;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solrinix.app.BaseActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

/**
 * Picks a condition from a fixed list, no network needed. With type 2 it lists the sources of
 * in-store orders and answers the pick as "name" with result code 100.
 */
public class NoNetConditionActivity extends BaseActivity {

    /**
     * The in-store order sources offered when the type extra is 2.
     */
    private static final String[] SOURCES = {"入库", "调拨"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_net_condition);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        findViewById(R.id.ib_back).setOnClickListener(this);
        // Any other type, including 0 when the extra is absent, gives an empty list under the same
        // 选择来源 title.
        final String[] items = getIntent().getIntExtra("type", 0) == 2 ? SOURCES : new String[0];
        ((TextView) findViewById(R.id.tv_title)).setText("选择来源");
        ListView lvCondition = (ListView) findViewById(R.id.lv_condition);
        lvCondition.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        lvCondition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The label itself is returned; tapping the second row sends back "调拨".
                intent.putExtra("name", items[position]);
                // The caller must check for result code 100 to read the name.
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Leaving by the back button sets no result, so the caller receives RESULT_CANCELED and no
        // name.
        if (v.getId() == R.id.ib_back) {
            finish();
        }
    }
}
