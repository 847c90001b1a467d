/*
 * Lets the user choose the auxiliary accounting dimensions of a cost entry and hands the choices
 * back to the screen that started it. The title extra selects one of three modes, and onCreate
 * shows the rows whose sign extra is "1" and prefills their ids and names from the intent. Tapping
 * a row's content opens ClientInfoQueryActivity with one request code per row, and
 * onActivityResult writes the picked Id and Name back into that row's field and text. On OK,
 * onViewClicked checks that each visible row has an id, then returns ids and names with result
 * code 2 and finishes.
 */
package com.solrinix.app.cost;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrinix.app.BaseActivity;
import com.solrinix.app.supportsale.ClientInfoQueryActivity;
import com.solrinix.app.utils.Constant;
import com.solrinix.app.utils.ToastUtil;
import com.solrinix.app.view.Watermark;
import com.solrinix.zhichengsoft.R;

/**
 * Row visibility is the state that ties the methods together: onCreate decides it, and the OK
 * handler validates only the visible rows.
 */
public class CostTypeDetailActivity extends BaseActivity{


    /**
     * Selected id per row, each either prefilled from the starting intent or replaced by a picker
     * result; the OK handler treats null and empty alike as not chosen. clientId, factoryId,
     * tongjiId, productId, typeId, stardId and patterId belong to rows 1 to 7 in that order.
     */
    private String clientId;
    private String factoryId;
    private String tongjiId;
    private String productId;
    private String typeId;
    private String stardId;
    private String patterId;
    /**
     * Mode selector, read once in onCreate and compared again in the OK handler against the same
     * three literal strings. Any other value shows no rows and makes OK do nothing.
     */
    private String title;
    /**
     * Sent to every picker, under the key comId for rows 1, 8 and 9 and under comId4eqOrIsNull for
     * the other rows.
     */
    private String comId;
    //1.借方辅助核算
    private String assistantClientSign;
    /**
     * Each sign is a string flag from the intent, and only the exact value "1" makes its row
     * visible. Debit mode reads the signs for rows 1 to 7; the third mode reads those too, plus
     * assistantGoodsTagSign for the brand row.
     */
    private String assistantManufacturerSign;
    private String assistantStatSign;
    private String assistantItemSign;
    private String assistantGoodsTypeSign;
    private String assistantGoodsTagSign;
    private String assistantGoodsStandardSign;
    private String assistantGoodsPatternSign;
    //2.贷方辅助核算
    private String lenderAssistantClientSign;
    /**
     * Credit-side flags drive only rows 1 to 4; credit mode never reads any other sign.
     */
    private String lenderAssistantManufacturerSign;
    private String lenderAssistantStatSign;
    private String lenderAssistantItemSign;

    /**辅助核算*/
    private String comDepartmentId;
    /**
     * comPersonnelId and tagId back rows 9 and 10. Together with comDepartmentId, they are read
     * from the intent and validated only in the third mode.
     */
    private String comPersonnelId;
    private String tagId;
    private String assistantComDepartmentSign;//部门
    private String assistantComPersonnelSign;//员工

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    //部门
    @BindView(R.id.ll_item8)
    LinearLayout ll_item8;
    @BindView(R.id.tv_title8)
    TextView tv_title8;
    @BindView(R.id.tv_content8)
    TextView tv_content8;
    //员工
    @BindView(R.id.ll_item9)
    LinearLayout ll_item9;
    @BindView(R.id.tv_title9)
    TextView tv_title9;
    @BindView(R.id.tv_content9)
    TextView tv_content9;

    @BindView(R.id.ll_item1)
    LinearLayout  ll_item1;//客户
    @BindView(R.id.tv_title1)
    TextView  tv_title1;
    @BindView(R.id.tv_content1)
    TextView  tv_content1;
    @BindView(R.id.ll_item2)
    LinearLayout  ll_item2;//厂商
    @BindView(R.id.tv_title2)
    TextView  tv_title2;
    @BindView(R.id.tv_content2)
    TextView  tv_content2;
    @BindView(R.id.ll_item3)
    LinearLayout  ll_item3;//统计
    @BindView(R.id.tv_title3)
    TextView  tv_title3;
    @BindView(R.id.tv_content3)
    TextView  tv_content3;
    @BindView(R.id.ll_item4)
    LinearLayout  ll_item4;//项目
    @BindView(R.id.tv_title4)
    TextView  tv_title4;
    @BindView(R.id.tv_content4)
    TextView  tv_content4;
    /**
     * Row 5, filled from typeId and typeName. Its picker is the only one sent with addBttag and
     * the only one whose result is accepted with result code 10.
     */
    @BindView(R.id.ll_item5)
    LinearLayout  ll_item5;
    @BindView(R.id.tv_title5)
    TextView  tv_title5;
    @BindView(R.id.tv_content5)
    TextView  tv_content5;
    /**
     * Row 6, keyed by stardId and stardName.
     */
    @BindView(R.id.ll_item6)
    LinearLayout  ll_item6;
    @BindView(R.id.tv_title6)
    TextView  tv_title6;
    @BindView(R.id.tv_content6)
    TextView  tv_content6;
    /**
     * Row 7, keyed by patterId and patterName.
     */
    @BindView(R.id.ll_item7)
    LinearLayout  ll_item7;
    @BindView(R.id.tv_title7)
    TextView  tv_title7;
    @BindView(R.id.tv_content7)
    TextView  tv_content7;
    //品牌
    @BindView(R.id.ll_item10)
    LinearLayout  ll_item10;
    @BindView(R.id.tv_title10)
    TextView  tv_title10;
    @BindView(R.id.tv_content10)
    TextView tv_content10;

    /**
     * Builds the screen from the starting intent alone: title, visible rows, and prefilled ids and
     * names. onCreate only ever makes rows visible and never hides one, so any row whose sign is
     * not "1" keeps the visibility the layout gives it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and bind
        // must run before any bound field such as tvTitle is used.
        setContentView(R.layout.activity_cost_type_detail);
        Watermark.getInstance().show(this, Constant.WATERMARK);
        ButterKnife.bind(this);
        // menuTitle is shown only until a recognised mode is found. Each of the three branches
        // below overwrites tvTitle with title, so menuTitle stays on screen only when title
        // matches none of them.
        String menuTitle = getIntent().getStringExtra("menuTitle");
        if(!TextUtils.isEmpty(menuTitle)){
            tvTitle.setText(menuTitle);
        }
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        comId = intent.getStringExtra("comId");
        // Debit mode reads seven signs and can show rows 1 to 7; it leaves rows 8, 9 and 10
        // untouched.
        if(title.equals("借方辅助核算")){
            tvTitle.setText(title);
            assistantClientSign = intent.getStringExtra("assistantClientSign");
            assistantManufacturerSign = intent.getStringExtra("assistantManufacturerSign");
            assistantStatSign = intent.getStringExtra("assistantStatSign");
            assistantItemSign = intent.getStringExtra("assistantItemSign");
            assistantGoodsTypeSign = intent.getStringExtra("assistantGoodsTypeSign");
            assistantGoodsStandardSign = intent.getStringExtra("assistantGoodsStandardSign");
            assistantGoodsPatternSign = intent.getStringExtra("assistantGoodsPatternSign");

            // TextUtils.isEmpty is true for null, so equals only runs on a present value. A sign
            // of "1" shows the row and copies its id and name from the intent. A value of "0",
            // "true" or a missing extra leaves the row alone, and its id stays null.
            if(!TextUtils.isEmpty(assistantClientSign) && assistantClientSign.equals("1")){
                ll_item1.setVisibility(View.VISIBLE);
                clientId = intent.getStringExtra("clientId");
                tv_content1.setText(intent.getStringExtra("clientName"));
            }
            // The blocks that follow repeat this rule with their own extras: factoryId and
            // factoryName for row 2, tongjiId and tongjiName for row 3, and so on through patterId
            // and patterName for row 7.
            if(!TextUtils.isEmpty(assistantManufacturerSign) && assistantManufacturerSign.equals("1")){
                ll_item2.setVisibility(View.VISIBLE);
                factoryId = intent.getStringExtra("factoryId");
                tv_content2.setText(intent.getStringExtra("factoryName"));
            }
            if(!TextUtils.isEmpty(assistantStatSign) && assistantStatSign.equals("1")){
                ll_item3.setVisibility(View.VISIBLE);
                tongjiId = intent.getStringExtra("tongjiId");
                tv_content3.setText(intent.getStringExtra("tongjiName"));
            }
            if(!TextUtils.isEmpty(assistantItemSign) && assistantItemSign.equals("1")){
                ll_item4.setVisibility(View.VISIBLE);
                productId = intent.getStringExtra("productId");
                tv_content4.setText(intent.getStringExtra("productName"));
            }
            if(!TextUtils.isEmpty(assistantGoodsTypeSign) && assistantGoodsTypeSign.equals("1")){
                ll_item5.setVisibility(View.VISIBLE);
                typeId = intent.getStringExtra("typeId");
                tv_content5.setText(intent.getStringExtra("typeName"));
            }
            if(!TextUtils.isEmpty(assistantGoodsStandardSign) && assistantGoodsStandardSign.equals("1")){
                ll_item6.setVisibility(View.VISIBLE);
                stardId = intent.getStringExtra("stardId");
                tv_content6.setText(intent.getStringExtra("stardName"));
            }
            if(!TextUtils.isEmpty(assistantGoodsPatternSign) && assistantGoodsPatternSign.equals("1")){
                ll_item7.setVisibility(View.VISIBLE);
                patterId = intent.getStringExtra("patterId");
                tv_content7.setText(intent.getStringExtra("patterName"));
            }
        }else if(title.equals("贷方辅助核算")){
            tvTitle.setText(title);
            lenderAssistantClientSign = intent.getStringExtra("lenderAssistantClientSign");
            lenderAssistantManufacturerSign = intent.getStringExtra("lenderAssistantManufacturerSign");
            lenderAssistantStatSign = intent.getStringExtra("lenderAssistantStatSign");
            lenderAssistantItemSign = intent.getStringExtra("lenderAssistantItemSign");

            if(!TextUtils.isEmpty(lenderAssistantClientSign) && lenderAssistantClientSign.equals("1")){
                ll_item1.setVisibility(View.VISIBLE);
                clientId = intent.getStringExtra("clientId");
                tv_content1.setText(intent.getStringExtra("clientName"));
            }
            if(!TextUtils.isEmpty(lenderAssistantManufacturerSign) && lenderAssistantManufacturerSign.equals("1")){
                ll_item2.setVisibility(View.VISIBLE);
                factoryId = intent.getStringExtra("factoryId");
                tv_content2.setText(intent.getStringExtra("factoryName"));
            }
            if(!TextUtils.isEmpty(lenderAssistantStatSign) && lenderAssistantStatSign.equals("1")){
                ll_item3.setVisibility(View.VISIBLE);
                tongjiId = intent.getStringExtra("tongjiId");
                tv_content3.setText(intent.getStringExtra("tongjiName"));
            }
            if(!TextUtils.isEmpty(lenderAssistantItemSign) && lenderAssistantItemSign.equals("1")){
                ll_item4.setVisibility(View.VISIBLE);
                productId = intent.getStringExtra("productId");
                tv_content4.setText(intent.getStringExtra("productName"));
            }
        }else if (title.equals("辅助核算")){//有品牌
            tvTitle.setText(title);
            assistantComDepartmentSign = intent.getStringExtra("assistantComDepartmentSign");
            assistantComPersonnelSign = intent.getStringExtra("assistantComPersonnelSign");
            assistantClientSign = intent.getStringExtra("assistantClientSign");
            assistantManufacturerSign = intent.getStringExtra("assistantManufacturerSign");
            assistantStatSign = intent.getStringExtra("assistantStatSign");
            assistantItemSign = intent.getStringExtra("assistantItemSign");
            assistantGoodsTypeSign = intent.getStringExtra("assistantGoodsTypeSign");
            assistantGoodsTagSign = intent.getStringExtra("assistantGoodsTagSign");
            assistantGoodsStandardSign = intent.getStringExtra("assistantGoodsStandardSign");
            assistantGoodsPatternSign = intent.getStringExtra("assistantGoodsPatternSign");

            // Department and staff ids set here are set again, without any condition, after the
            // last sign check.
            if(!TextUtils.isEmpty(assistantComDepartmentSign) && assistantComDepartmentSign.equals("1")){
                ll_item8.setVisibility(View.VISIBLE);
                comDepartmentId = intent.getStringExtra("comDepartmentId");
                tv_content8.setText(intent.getStringExtra("comDepartmentName"));
            }

            if(!TextUtils.isEmpty(assistantComPersonnelSign) && assistantComPersonnelSign.equals("1")){
                ll_item9.setVisibility(View.VISIBLE);
                comPersonnelId = intent.getStringExtra("comPersonnelId");
                tv_content9.setText(intent.getStringExtra("comPersonnelName"));
            }

            if(!TextUtils.isEmpty(assistantClientSign) && assistantClientSign.equals("1")){
                ll_item1.setVisibility(View.VISIBLE);
                clientId = intent.getStringExtra("clientId");
                tv_content1.setText(intent.getStringExtra("clientName"));
            }
            if(!TextUtils.isEmpty(assistantManufacturerSign) && assistantManufacturerSign.equals("1")){
                ll_item2.setVisibility(View.VISIBLE);
                factoryId = intent.getStringExtra("factoryId");
                tv_content2.setText(intent.getStringExtra("factoryName"));
            }
            if(!TextUtils.isEmpty(assistantStatSign) && assistantStatSign.equals("1")){
                ll_item3.setVisibility(View.VISIBLE);
                tongjiId = intent.getStringExtra("tongjiId");
                tv_content3.setText(intent.getStringExtra("tongjiName"));
            }
            if(!TextUtils.isEmpty(assistantItemSign) && assistantItemSign.equals("1")){
                ll_item4.setVisibility(View.VISIBLE);
                productId = intent.getStringExtra("productId");
                tv_content4.setText(intent.getStringExtra("productName"));
            }
            if(!TextUtils.isEmpty(assistantGoodsTypeSign) && assistantGoodsTypeSign.equals("1")){
                ll_item5.setVisibility(View.VISIBLE);
                typeId = intent.getStringExtra("typeId");
                tv_content5.setText(intent.getStringExtra("typeName"));
            }
            if(!TextUtils.isEmpty(assistantGoodsTagSign) && assistantGoodsTagSign.equals("1")){
                ll_item10.setVisibility(View.VISIBLE);
                tagId = intent.getStringExtra("tagId");
                tv_content10.setText(intent.getStringExtra("tagName"));
            }
            if(!TextUtils.isEmpty(assistantGoodsStandardSign) && assistantGoodsStandardSign.equals("1")){
                ll_item6.setVisibility(View.VISIBLE);
                stardId = intent.getStringExtra("stardId");
                tv_content6.setText(intent.getStringExtra("stardName"));
            }
            if(!TextUtils.isEmpty(assistantGoodsPatternSign) && assistantGoodsPatternSign.equals("1")){
                ll_item7.setVisibility(View.VISIBLE);
                patterId = intent.getStringExtra("patterId");
                tv_content7.setText(intent.getStringExtra("patterName"));
            }

            // Unlike the other two modes, all ten ids are read again here regardless of the signs.
            // A hidden row can therefore still hold an id from the intent, and the OK handler
            // returns it.
            comDepartmentId = intent.getStringExtra("comDepartmentId");
            comPersonnelId = intent.getStringExtra("comPersonnelId");
            clientId = intent.getStringExtra("clientId");
            factoryId = intent.getStringExtra("factoryId");
            tongjiId = intent.getStringExtra("tongjiId");
            productId = intent.getStringExtra("productId");
            typeId = intent.getStringExtra("typeId");
            tagId = intent.getStringExtra("tagId");
            stardId = intent.getStringExtra("stardId");
            patterId = intent.getStringExtra("patterId");
        }
    }

    /**
     * One handler serves the twelve clickable views, matched by id; the binder installs the
     * listeners that call it.
     */
    @OnClick({R.id.ib_back, R.id.tv_ok,R.id.tv_content1,R.id.tv_content2
            ,R.id.tv_content3,R.id.tv_content4,R.id.tv_content5,R.id.tv_content6,R.id.tv_content7
            ,R.id.tv_content8,R.id.tv_content9,R.id.tv_content10})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // Validation goes row by row in display order and stops at the first visible row
            // without an id, showing one toast. Example: with rows 1 and 2 visible and both empty,
            // only the client prompt appears; once a client is picked, the next OK press reports
            // the manufacturer.
            case R.id.tv_ok:
                if(title.equals("借方辅助核算")){
                    if(ll_item1.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(clientId)){
                            ToastUtil.showShortToast("请选择客户");
                            return;
                        }
                    }

                    if(ll_item2.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(factoryId)){
                            ToastUtil.showShortToast("请选择厂商");
                            return;
                        }
                    }

                    if(ll_item3.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(tongjiId)){
                            ToastUtil.showShortToast("请选择统计");
                            return;
                        }
                    }

                    if(ll_item4.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(productId)){
                            ToastUtil.showShortToast("请选择项目");
                            return;
                        }
                    }

                    if(ll_item5.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(typeId)){
                            ToastUtil.showShortToast("请选择类型");
                            return;
                        }
                    }

                    if(ll_item6.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(stardId)){
                            ToastUtil.showShortToast("请选择规格");
                            return;
                        }
                    }

                    if(ll_item7.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(patterId)){
                            ToastUtil.showShortToast("请选择花纹");
                            return;
                        }
                    }


                    // The result carries all seven ids and names, visible or not, so a hidden row
                    // sends a null id and whatever text its content view holds.
                    Intent intent = new Intent();
                    intent.putExtra("clientId",clientId);
                    intent.putExtra("factoryId",factoryId);
                    intent.putExtra("tongjiId",tongjiId);
                    intent.putExtra("productId",productId);
                    intent.putExtra("typeId",typeId);
                    intent.putExtra("stardId",stardId);
                    intent.putExtra("patterId",patterId);

                    // Names come from the rows' current text rather than from stored fields, so
                    // they reflect the last picker result or the prefilled value.
                    intent.putExtra("clientName",tv_content1.getText().toString());
                    intent.putExtra("factoryName",tv_content2.getText().toString());
                    intent.putExtra("tongjiName",tv_content3.getText().toString());
                    intent.putExtra("productName",tv_content4.getText().toString());
                    intent.putExtra("typeName",tv_content5.getText().toString());
                    intent.putExtra("stardName",tv_content6.getText().toString());
                    intent.putExtra("patterName",tv_content7.getText().toString());

                    // Result code 2 is a plain int, not Activity.RESULT_OK (-1), so the caller has
                    // to compare against 2.
                    setResult(2,intent);
                    finish();
                }else if(title.equals("贷方辅助核算")){
                    if(ll_item1.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(clientId)){
                            ToastUtil.showShortToast("请选择客户");
                            return;
                        }
                    }

                    if(ll_item2.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(factoryId)){
                            ToastUtil.showShortToast("请选择厂商");
                            return;
                        }
                    }

                    if(ll_item3.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(tongjiId)){
                            ToastUtil.showShortToast("请选择统计");
                            return;
                        }
                    }

                    if(ll_item4.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(productId)){
                            ToastUtil.showShortToast("请选择项目");
                            return;
                        }
                    }
                    // Only four ids and four names are put on this result; a caller reading
                    // typeId, stardId, patterId or tagId from it gets null from getStringExtra.
                    Intent intent = new Intent();
                    intent.putExtra("clientId",clientId);
                    intent.putExtra("factoryId",factoryId);
                    intent.putExtra("tongjiId",tongjiId);
                    intent.putExtra("productId",productId);

                    intent.putExtra("clientName",tv_content1.getText().toString());
                    intent.putExtra("factoryName",tv_content2.getText().toString());
                    intent.putExtra("tongjiName",tv_content3.getText().toString());
                    intent.putExtra("productName",tv_content4.getText().toString());

                    setResult(2,intent);
                    finish();
                }else if(title.equals("辅助核算")){
                    if(ll_item8.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(comDepartmentId)){
                            ToastUtil.showShortToast("请选择部门");
                            return;
                        }
                    }

                    if(ll_item9.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(comPersonnelId)){
                            ToastUtil.showShortToast("请选择职员");
                            return;
                        }
                    }

                    if(ll_item1.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(clientId)){
                            ToastUtil.showShortToast("请选择客户");
                            return;
                        }
                    }

                    if(ll_item2.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(factoryId)){
                            ToastUtil.showShortToast("请选择厂商");
                            return;
                        }
                    }

                    if(ll_item3.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(tongjiId)){
                            ToastUtil.showShortToast("请选择统计");
                            return;
                        }
                    }

                    if(ll_item4.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(productId)){
                            ToastUtil.showShortToast("请选择项目");
                            return;
                        }
                    }

                    if(ll_item5.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(typeId)){
                            ToastUtil.showShortToast("请选择类型");
                            return;
                        }
                    }
                    if(ll_item10.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(tagId)){
                            ToastUtil.showShortToast("请选择品牌");
                            return;
                        }
                    }

                    if(ll_item6.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(stardId)){
                            ToastUtil.showShortToast("请选择规格");
                            return;
                        }
                    }

                    if(ll_item7.getVisibility() == View.VISIBLE){
                        if(TextUtils.isEmpty(patterId)){
                            ToastUtil.showShortToast("请选择花纹");
                            return;
                        }
                    }


                    // Department, staff and brand extras come first; the remaining seven ids and
                    // names match the debit result.
                    Intent intent = new Intent();
                    intent.putExtra("comDepartmentId",comDepartmentId);
                    intent.putExtra("comPersonnelId",comPersonnelId);
                    intent.putExtra("tagId",tagId);

                    intent.putExtra("clientId",clientId);
                    intent.putExtra("factoryId",factoryId);
                    intent.putExtra("tongjiId",tongjiId);
                    intent.putExtra("productId",productId);
                    intent.putExtra("typeId",typeId);
                    intent.putExtra("stardId",stardId);
                    intent.putExtra("patterId",patterId);

                    intent.putExtra("comDepartmentName",tv_content8.getText().toString());
                    intent.putExtra("comPersonnelName",tv_content9.getText().toString());
                    intent.putExtra("tagName",tv_content10.getText().toString());

                    intent.putExtra("clientName",tv_content1.getText().toString());
                    intent.putExtra("factoryName",tv_content2.getText().toString());
                    intent.putExtra("tongjiName",tv_content3.getText().toString());
                    intent.putExtra("productName",tv_content4.getText().toString());
                    intent.putExtra("typeName",tv_content5.getText().toString());
                    intent.putExtra("stardName",tv_content6.getText().toString());
                    intent.putExtra("patterName",tv_content7.getText().toString());

                    setResult(2,intent);
                    finish();
                }
                break;
            // Each content tap opens the same picker, names the dimension in QUERYTITLE and uses
            // request code row number plus 3. For example, tv_content1 uses 4 and tv_content10
            // uses 13, and onActivityResult relies on this mapping.
            case R.id.tv_content1:
                Intent intent1 = new Intent(this, ClientInfoQueryActivity.class);
                intent1.putExtra("QUERYTITLE", "收款客户");
                intent1.putExtra("QUERYACTIVITY", true);
                // Rows 1, 8 and 9 send comId under the key comId; the other rows use
                // comId4eqOrIsNull.
                intent1.putExtra("comId",comId);
                startActivityForResult(intent1, 4);
                break;
            case R.id.tv_content2:
                Intent intent2 = new Intent(this, ClientInfoQueryActivity.class);
                intent2.putExtra("QUERYTITLE", "厂商");
                intent2.putExtra("QUERYACTIVITY", true);
                intent2.putExtra("comId4eqOrIsNull",comId);
                startActivityForResult(intent2, 5);
                break;
            case R.id.tv_content3:
                Intent intent3 = new Intent(this, ClientInfoQueryActivity.class);
                intent3.putExtra("QUERYTITLE", "统计");
                intent3.putExtra("QUERYACTIVITY", true);
                intent3.putExtra("comId4eqOrIsNull",comId);
                startActivityForResult(intent3, 6);
                break;
            case R.id.tv_content4:
                Intent intent4 = new Intent(this, ClientInfoQueryActivity.class);
                intent4.putExtra("QUERYTITLE", "项目");
                intent4.putExtra("QUERYACTIVITY", true);
                intent4.putExtra("comId4eqOrIsNull",comId);
                startActivityForResult(intent4, 7);
                break;
            case R.id.tv_content5:
                Intent intent5 = new Intent(this, ClientInfoQueryActivity.class);
                intent5.putExtra("QUERYACTIVITY", true);
                // Only the type picker receives addBttag, and its result is accepted with result
                // code 10 instead of 2.
                intent5.putExtra("addBttag", "2");
                intent5.putExtra("QUERYTITLE", "类型");
                intent5.putExtra("comId4eqOrIsNull",comId);
                startActivityForResult(intent5, 8);
                break;
            case R.id.tv_content6:
                Intent intent6 = new Intent(this, ClientInfoQueryActivity.class);
                intent6.putExtra("QUERYACTIVITY", true);
                intent6.putExtra("QUERYTITLE", "规格");
                intent6.putExtra("comId4eqOrIsNull",comId);
                startActivityForResult(intent6, 9);
                break;
            case R.id.tv_content7:
                Intent intent7 = new Intent(this, ClientInfoQueryActivity.class);
                intent7.putExtra("QUERYACTIVITY", true);
                intent7.putExtra("QUERYTITLE", "花纹");
                intent7.putExtra("comId4eqOrIsNull",comId);
                startActivityForResult(intent7, 10);
                break;
            case R.id.tv_content8:
                Intent intent8 = new Intent(this, ClientInfoQueryActivity.class);
                intent8.putExtra("QUERYACTIVITY", true);
                intent8.putExtra("QUERYTITLE", "部门");
                intent8.putExtra("comId",comId);
                startActivityForResult(intent8, 11);
                break;
            case R.id.tv_content9:
                Intent intent9 = new Intent(this, ClientInfoQueryActivity.class);
                intent9.putExtra("QUERYACTIVITY", true);
                intent9.putExtra("QUERYTITLE", "职员");
                intent9.putExtra("comId",comId);
                startActivityForResult(intent9, 12);
                break;
            case R.id.tv_content10:
                Intent intent10 = new Intent(this, ClientInfoQueryActivity.class);
                intent10.putExtra("QUERYACTIVITY", true);
                intent10.putExtra("QUERYTITLE", "品牌");
                intent10.putExtra("comId4eqOrIsNull",comId);
                startActivityForResult(intent10, 13);
                break;
            default:
                break;
        }
    }

    /**
     * Maps each request code back to its row: the Id extra replaces the row's id field, and Name
     * replaces its text. Any other pair, such as a cancelled picker, is ignored and the earlier
     * choice stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 4 && resultCode == 2){
            clientId = data.getStringExtra("Id");
            tv_content1.setText(data.getStringExtra("Name"));
        }else if(requestCode == 5 && resultCode == 2){
            factoryId = data.getStringExtra("Id");
            tv_content2.setText(data.getStringExtra("Name"));
        }else if(requestCode == 6 && resultCode == 2){
            tongjiId = data.getStringExtra("Id");
            tv_content3.setText(data.getStringExtra("Name"));
        }else if(requestCode == 7 && resultCode == 2){
            productId = data.getStringExtra("Id");
            tv_content4.setText(data.getStringExtra("Name"));
        }else if(requestCode == 8 && resultCode == 10){
            typeId = data.getStringExtra("Id");
            tv_content5.setText(data.getStringExtra("Name"));
        }else if(requestCode == 9 && resultCode == 2){
            stardId = data.getStringExtra("Id");
            tv_content6.setText(data.getStringExtra("Name"));
        }else if(requestCode == 10 && resultCode == 2){
            patterId = data.getStringExtra("Id");
            tv_content7.setText(data.getStringExtra("Name"));
        }else if(requestCode == 11 && resultCode == 2){
            comDepartmentId = data.getStringExtra("Id");
            tv_content8.setText(data.getStringExtra("Name"));
        }else if(requestCode == 12 && resultCode == 2){
            comPersonnelId = data.getStringExtra("Id");
            tv_content9.setText(data.getStringExtra("Name"));
        }else if(requestCode == 13 && resultCode == 2){
            tagId = data.getStringExtra("Id");
            tv_content10.setText(data.getStringExtra("Name"));
        }
    }

    @Override
    public void onClick(View view) {
    }
}
