/*
 * onCreate chooses between the two modes once, by whether the extra is present, and onViewClicked
 * reuses that choice for the result code and for the object it fills. Back closes without calling
 * setResult, so the caller receives no line.
 */
package com.solrinix.app.supportsale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.solrinix.app.BaseActivity;
import com.solrinix.app.bean.AddVisitGoodsBean;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

/**
 * The form of one goods line of a visit. Given a line (addVisitGoodsBean) it edits that line and
 * answers 88; otherwise it makes a new one and answers 66. Either way the line goes back as
 * addVisitGoodsBean; a name typed anew drops the id that belonged to the old name.
 */
public class AddVisitGoodsActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_typeName)
    EditText etTypeName;
    @BindView(R.id.et_tagName)
    EditText etTagName;
    @BindView(R.id.et_useName)
    EditText etUseName;
    @BindView(R.id.et_className)
    EditText etClassName;
    @BindView(R.id.et_factoryName)
    EditText etFactoryName;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_storeNum)
    EditText etStoreNum;
    @BindView(R.id.et_storeMoney)
    EditText etStoreMoney;

    private AddVisitGoodsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visit_goods);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        // Binding must come before any field use below, because until then tvTitle and the
        // EditTexts are null.
        ButterKnife.bind(this);
        bean = (AddVisitGoodsBean) getIntent().getSerializableExtra("addVisitGoodsBean");
        // A missing extra means a new line: the form stays empty and only the title changes.
        if (bean == null) {
            tvTitle.setText("添加明细");
        } else {
            tvTitle.setText("修改明细");
            etTypeName.setText(bean.getTypeName());
            etTagName.setText(bean.getTagName());
            etUseName.setText(bean.getUseName());
            etClassName.setText(bean.getClassName());
            etFactoryName.setText(bean.getFactoryName());
            etNum.setText(bean.getNum());
            etMoney.setText(bean.getMoney());
            etStoreNum.setText(bean.getStoreNum());
            etStoreMoney.setText(bean.getStoreMoney());
        }
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.ib_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_save:
                // The code follows the mode fixed in onCreate: 66 for a line made here, 88 for one
                // passed in.
                int resultCode = bean == null ? 66 : 88;
                AddVisitGoodsBean line = bean == null ? new AddVisitGoodsBean() : bean;
                // Each id is worked out before its name is overwritten, because keptId compares
                // the line's old name with the field; in the other order it would compare the new
                // name with itself and keep every id. Example: typeId "7" with typeName "A" and
                // the field " A " keeps "7", while the field "B" gives "".
                line.setTypeId(keptId(line.getTypeId(), line.getTypeName(), etTypeName));
                line.setTypeName(etTypeName.getText().toString().trim());
                line.setTagId(keptId(line.getTagId(), line.getTagName(), etTagName));
                line.setTagName(etTagName.getText().toString().trim());
                line.setUseId(keptId(line.getUseId(), line.getUseName(), etUseName));
                line.setUseName(etUseName.getText().toString().trim());
                line.setClassId(keptId(line.getClassId(), line.getClassName(), etClassName));
                line.setClassName(etClassName.getText().toString().trim());
                line.setFactoryId(keptId(line.getFactoryId(), line.getFactoryName(), etFactoryName));
                line.setFactoryName(etFactoryName.getText().toString().trim());
                // Counts and amounts have no ids and are stored as the trimmed text, which is
                // empty if the field is empty.
                line.setNum(etNum.getText().toString().trim());
                line.setMoney(etMoney.getText().toString().trim());
                line.setStoreNum(etStoreNum.getText().toString().trim());
                line.setStoreMoney(etStoreMoney.getText().toString().trim());
                setResult(resultCode, new Intent().putExtra("addVisitGoodsBean", line));
                finish();
                break;
        }
    }

    /** The id of the old name while the name stays as it was, else "". */
    private static String keptId(String id, String name, EditText field) {
        // A null old name counts as length 0, so on a new line an empty field keeps the line's id
        // and any typed name gives "".
        return StringUtils.null2Length0(name).equals(field.getText().toString().trim()) ? id : "";
    }
}
