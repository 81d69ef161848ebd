/*
 * Loads one after-sales request (return, exchange or repair) by back_id and lets the user act on
 * it through up to two buttons whose labels and values come from the server. initData reads the
 * user id from shared preferences and back_id from the launching intent, posts a form request, and
 * in onSuccess fills every section from the returned AliddSaleDetailsBean. Courier names and ids
 * from shipping_data go into the parallel list and listid fields; the picker opened through why()
 * and selsctExpressage stores the chosen index in option and the matching id in shipping. Button
 * clicks pass those values, plus the typed tracking number and freight, to getSaleNetWord, which
 * closes the screen and sets the SALE_AFTER preference when the server answers "0000".
 */
package com.quatadex.view.activity.main.sale;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.quatadex.R;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.other.ConvertDpPxUtils;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleDetailsBean;
import com.quatadex.view.activity.base.BaseNewActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;

public class ALIDDSaleAuditActivity extends BaseNewActivity {


    @BindView(R.id.tracking_number)
    TextView trackingNumber;
    @BindView(R.id.tracking_money)
    TextView trackingMoney;
    @BindView(R.id.logistics_rl)
    RelativeLayout logisticsRl;
    @BindView(R.id.text_why)
    TextView textWhy;
    @BindView(R.id.img_why)
    ImageView imgWhy;
    @BindView(R.id.why_rl)
    RelativeLayout whyRl;
    @BindView(R.id.sale_shopimg)
    ImageView saleShopimg;
    @BindView(R.id.sale_shopname)
    TextView saleShopname;
    @BindView(R.id.sale_shopprice)
    TextView saleShopprice;
    @BindView(R.id.sale_shopbuy_num)
    TextView saleShopbuyNum;
    @BindView(R.id.sale_shop_num)
    TextView saleShopNum;
    @BindView(R.id.sale_shop_news)
    RelativeLayout saleShopNews;
    @BindView(R.id.sale_address_title)
    TextView saleAddressTitle;
    @BindView(R.id.sale_address)
    TextView saleAddress;
    @BindView(R.id.sale_username)
    TextView saleUsername;
    @BindView(R.id.sale_userphone)
    TextView saleUserphone;
    @BindView(R.id.sale_address_linear)
    LinearLayout saleAddressLinear;
    @BindView(R.id.sale_tui_title1)
    TextView saleTuiTitle1;
    @BindView(R.id.sale_tui_text1)
    TextView saleTuiText1;
    @BindView(R.id.sale_tui_rela1)
    RelativeLayout saleTuiRela1;
    @BindView(R.id.sale_tui_text2)
    TextView saleTuiText2;
    @BindView(R.id.sale_tui_rela2)
    RelativeLayout saleTuiRela2;
    @BindView(R.id.sale_tui_text3)
    TextView saleTuiText3;
    @BindView(R.id.sale_tui_rela3)
    RelativeLayout saleTuiRela3;
    @BindView(R.id.sale_tui_text4)
    TextView saleTuiText4;
    @BindView(R.id.sale_tui_rela4)
    RelativeLayout saleTuiRela4;
    @BindView(R.id.sale_tui_text5)
    TextView saleTuiText5;
    @BindView(R.id.sale_tui_rela5)
    RelativeLayout saleTuiRela5;
    @BindView(R.id.sale_tui_text6)
    TextView saleTuiText6;
    @BindView(R.id.sale_tui_rela6)
    RelativeLayout saleTuiRela6;
    @BindView(R.id.sale_tui_text7)
    TextView saleTuiText7;
    @BindView(R.id.sale_tui_rela7)
    RelativeLayout saleTuiRela7;
    @BindView(R.id.sale_bottom_linear)
    LinearLayout saleBottomLinear;
    @BindView(R.id.mscrollview)
    ScrollView mScrollView;
    @BindView(R.id.audit_cancle)
    Button auditCancle;
    @BindView(R.id.audit_submit)
    Button auditSubmit;
    @BindView(R.id.bottom_linear)
    LinearLayout bottomLinear;
    @BindView(R.id.sale_title_text)
    TextView saleTitleText;
    @BindView(R.id.sale_wuliuyunfei)
    EditText saleWuliuyunfei;

    @BindView(R.id.sale_wuliudanhao)
    EditText saleWuliudanhao;


    @BindView(R.id.sale_bigtitle)
    TextView saleBigtitle;
    @BindView(R.id.sale_shuoming_text)
    TextView saleShuomingText;
    @BindView(R.id.sale_shuoming_rela)
    RelativeLayout saleShuomingRela;
    @BindView(R.id.audit_ing_text)
    TextView auditIngText;
    @BindView(R.id.audit_statu_text)
    TextView auditStatuText;
    @BindView(R.id.text_wuliu_company)
    TextView textWuliuCompany;
    @BindView(R.id.sale_wuliu_company_rl)
    LinearLayout saleWuliuCompanyRl;
    @BindView(R.id.sale_wuliu)
    LinearLayout saleWuliu;
    @BindView(R.id.sale_bottom_text)
    TextView saleBottomText;
    @BindView(R.id.sale_bottom_textjd)
    TextView saleBottomTextjd;
    /**
     * Set once in initData and then reused by every button click, so each action request refers to
     * the same user and after-sales record that was loaded.
     */
    private String user_id;
    private String back_id;


    /**
     * Index of the last courier picked; selsctExpressage uses it to preselect that row when the
     * picker is reopened.
     */
    private int option = 0;

    /**
     * Courier id sent as shipping_id; it stays "0" until the user picks a courier, so any action
     * sent before that carries "0".
     */
    private String shipping = "0";
    /**
     * list holds courier names and listid their ids at the same positions; both are cleared and
     * refilled in onSuccess, and a picker index must be valid for both.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<String> listid = new ArrayList<>();

    /**
     * The loading dialog shown here is dismissed as the first step of the details callback in
     * initData.
     */
    @Override
    public void initView() {
        showLoadingDialog();
    }

    @Override
    public void initData() {
        // An empty string is used when no "id" has been stored, and that empty value is then sent
        // as user_id.
        user_id = PingApplication.sp.getString("id", "");
        // If the intent carries no "back_id" extra this is null, and string concatenation then
        // sends the text null in the request body.
        back_id = getIntent().getStringExtra("back_id");

        Retrofit retrofit = RetrofitUtilsFactory.getRetrofit("https://www.shop.example/api/");
        ApiService apiService1 = retrofit.create(ApiService.class);
        // The body is a hand-built form string; action=back_detail selects the details query, and
        // the result arrives asynchronously in the callback below.
        Call<BaseResponse<AliddSaleDetailsBean>> listCall =
                apiService1.getSaleDetails(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id="+user_id+"&back_id="+back_id+"&action=back_detail&port=android"));
        listCall.enqueue(new BaseCallback<AliddSaleDetailsBean>(this) {
            @Override
            public void onSuccess(BaseResponse<AliddSaleDetailsBean> response) {
                dismissLoadingDialog();
                // Only "0000" fills the screen; with any other code the dialog is dismissed and
                // every section keeps its layout state.
                if ("0000".equals(response.getErrorid())){

                    final AliddSaleDetailsBean vdata = response.getVdata();
                    saleShopNews.setVisibility(View.VISIBLE);
                    saleBottomLinear.setVisibility(View.VISIBLE);
                    // Back_type "1" is a return, "2" an exchange, and any other value, including
                    // null, falls through to the repair branch. Only the return branch shows
                    // saleBottomTextjd; all three choose their explanation text by whether
                    // getIs_jd() is "1".
                    if ("1".equals(vdata.getBack_type())) { //退货

                        saleBigtitle.setText("退货");
                        saleBottomText.setVisibility(View.VISIBLE);

                        saleBottomTextjd.setVisibility(View.VISIBLE);

                        if ("1".equals(vdata.getIs_jd())){//如果是京东退款
                            saleTuiTitle1.setText("取件方式");

                            saleBottomText.setText(R.string.sale_text_jd_shuoming);

                            saleBottomTextjd.setText(R.string.sale_text_jd_tuikuan);
                        }else {  //自营退款
                            saleTuiTitle1.setText("退货方式");
                            saleBottomText.setText(R.string.sale_text_shuoming);

                            saleBottomTextjd.setText(R.string.sale_text_tuikuan);
                        }


                    }else if ("2".equals(vdata.getBack_type())){ //换货
                        saleBottomText.setVisibility(View.VISIBLE);
                        saleBigtitle.setText("换货");
                        saleTuiTitle1.setText("取件方式");

                        if ("1".equals(vdata.getIs_jd())) { //如果是京东
                            saleBottomText.setText(R.string.sale_text_jd_shuoming);
                        }else {

                            saleBottomText.setText(R.string.sale_text_shuoming);

                        }
                    } else {

                        saleBottomText.setVisibility(View.VISIBLE);
                        saleBigtitle.setText("维修");
                        saleTuiTitle1.setText("取件方式");

                        if ("1".equals(vdata.getIs_jd())) { //如果是京东
                            saleBottomText.setText(R.string.sale_text_jd_shuoming);
                        }else {

                            saleBottomText.setText(R.string.sale_text_shuoming);
                        }
                    }

                    // The colour ranges follow the text: 0–7 is the seven-character prefix, then
                    // the store name, and the last two characters are the suffix.
                    SpannableStringBuilder style=new SpannableStringBuilder("本次售后服务由"+vdata.getStore()+"提供");
                    // Worked example: for a three-character store name the string is 12
                    // characters, so spans cover 0–7, 7–10 and 10–12. An empty store gives a
                    // zero-width middle span at 7–7, and a null store is concatenated as the text
                    // null.
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ALIDDSaleAuditActivity.this,R.color.gray_333333)),0,7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ALIDDSaleAuditActivity.this,R.color.text_Jrfq)),7,style.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ALIDDSaleAuditActivity.this,R.color.gray_333333)),style.length()-2,style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    saleTitleText.setText(style);



                    List<AliddSaleDetailsBean.ShippingDataBean> shipping_data = vdata.getShipping_data();

                    // Clearing before refilling keeps list and listid aligned and free of
                    // duplicates if this callback runs more than once.
                    listid.clear();
                    list.clear();

                    // When getIs_jd() is "1", or the status is 1, 11 or 12, every courier input
                    // and display row is hidden, so the picker never opens and list stays empty.
                    if ("1".equals(vdata.getIs_jd()) ||"1".equals(vdata.getBack_order_status()) || "11".equals(vdata.getBack_order_status()) || "12".equals(vdata.getBack_order_status())){  //如果是京东 或 状态处于审核中 ，那么为已提交
                        whyRl.setVisibility(View.GONE);
                        saleWuliu.setVisibility(View.GONE);
                        logisticsRl.setVisibility(View.GONE);
                        saleWuliuCompanyRl.setVisibility(View.GONE);

                    }else {
                        // A non-empty list shows the picker row and the input block for tracking
                        // number and freight; an empty list shows only the rows for values already
                        // on record.
                        if (shipping_data.size() > 0){ //如果有快递数据证明还没提交快递,反之就是经提交
                            whyRl.setVisibility(View.VISIBLE);
                            saleWuliu.setVisibility(View.VISIBLE);
                            logisticsRl.setVisibility(View.GONE);
                            saleWuliuCompanyRl.setVisibility(View.GONE);
                            // Example: entries (A, 5) and (B, 9) give list [A, B] and listid [5,
                            // 9], so picker index 1 later maps to shipping "9".
                            for (int i=0;i<shipping_data.size();i++){
                                list.add(shipping_data.get(i).getShipping_name());
                                listid.add(shipping_data.get(i).getShipping_id());
                            }

                        }else { //数据已提交
                            whyRl.setVisibility(View.GONE);
                            saleWuliu.setVisibility(View.GONE);
                            // The company and tracking rows are shown independently, so either can
                            // appear without the other; the freight amount is shown only together
                            // with the tracking number.
                            if (!TextUtils.isEmpty(vdata.getShipping_name())) {
                                saleWuliuCompanyRl.setVisibility(View.VISIBLE);
                                textWuliuCompany.setText(vdata.getShipping_name());

                            }else {

                                saleWuliuCompanyRl.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(vdata.getInvoice_no())) {
                                logisticsRl.setVisibility(View.VISIBLE);
                                trackingNumber.setText(vdata.getInvoice_no());
                                trackingMoney.setText(vdata.getFreightMoney());
                            }else {

                                logisticsRl.setVisibility(View.GONE);
                            }
                        }
                    }

                    saleShopname.setText(vdata.getGoods_name());
                    saleShopprice.setText("单价:"+vdata.getShop_price());
                    saleShopbuyNum.setText("购买数量:"+vdata.getGoods_number());
                    saleShopNum.setVisibility(View.GONE);
                    // The same icon serves as placeholder while loading and as fallback when the
                    // thumbnail cannot be loaded.
                    Glide.with(ALIDDSaleAuditActivity.this).load(vdata.getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(saleShopimg);

                    // The address block is hidden only for status 1 or 11 when getIs_jd() is not
                    // "1"; in every other case it is shown and filled.
                    if ("1".equals(vdata.getBack_order_status()) || "11".equals(vdata.getBack_order_status())){ //如果状态为审核中
                        if ("1".equals(vdata.getIs_jd())){ //如果是京东
                            saleAddressLinear.setVisibility(View.VISIBLE);
                            saleAddressTitle.setText(vdata.getAddress_explain());
                            saleAddress.setText(vdata.getAddress());
                            saleUsername.setText(vdata.getUser_name());
                            saleUserphone.setText(vdata.getMobile_phone());
                        }else {
                            saleAddressLinear.setVisibility(View.GONE);
                        }
                    }else {

                        saleAddressLinear.setVisibility(View.VISIBLE);
                        saleAddressTitle.setText(vdata.getAddress_explain());
                        saleAddress.setText(vdata.getAddress());
                        saleUsername.setText(vdata.getUser_name());
                        saleUserphone.setText(vdata.getMobile_phone());
                    }
                    // Each of the seven detail rows is hidden when its value is empty or null;
                    // otherwise the row keeps its layout visibility and only its text is set.
                    if (TextUtils.isEmpty(vdata.getReturn_way())){

                        saleTuiRela1.setVisibility(View.GONE);
                    }else {

                        saleTuiText1.setText(vdata.getReturn_way());
                    }
                    if (TextUtils.isEmpty(vdata.getBack_pay())){

                        saleTuiRela2.setVisibility(View.GONE);
                    }else {
                        saleTuiText2.setText(vdata.getBack_pay());
                    }
                    if (TextUtils.isEmpty(vdata.getRefund_info())){

                        saleTuiRela3.setVisibility(View.GONE);
                    }else {
                        saleTuiText3.setText(vdata.getRefund_info());
                    }
                    if (TextUtils.isEmpty(vdata.getSubmit_number())){

                        saleTuiRela4.setVisibility(View.GONE);
                    }else {
                        saleTuiText4.setText(vdata.getSubmit_number());
                    }
                    if (TextUtils.isEmpty(vdata.getOrder_sn())){

                        saleTuiRela5.setVisibility(View.GONE);
                    }else {
                        saleTuiText5.setText(vdata.getOrder_sn());
                    }
                    if (TextUtils.isEmpty(vdata.getSalesReturn())){

                        saleTuiRela6.setVisibility(View.GONE);
                    }else {
                        saleTuiText6.setText(vdata.getSalesReturn());
                    }
                    if (TextUtils.isEmpty(vdata.getAdd_time())){

                        saleTuiRela7.setVisibility(View.GONE);
                    }else {
                        saleTuiText7.setText(vdata.getAdd_time());
                    }

                    // Registered once per successful load, so it watches every later edit of the
                    // freight field.
                    saleWuliuyunfei.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Clears the field when its whole content is a single "0", which keeps
                            // freight from starting with a zero: typing "0" empties it, while "10"
                            // or a pasted "0.5" is kept.
                            if (editable.toString().length() == 1 && "0".equals(editable.toString())){

                                editable.clear();
                            }
                        }
                    });
                    // The bottom bar is hidden only when both button labels are empty; otherwise
                    // each button is shown or hidden on its own below.
                    if (TextUtils.isEmpty(vdata.getBtn_one()) && TextUtils.isEmpty(vdata.getBtn_two())){

                        bottomLinear.setVisibility(View.GONE);
                    }else {

                        bottomLinear.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(vdata.getBtn_one())){

                            auditSubmit.setVisibility(View.VISIBLE);
                            auditSubmit.setText(vdata.getBtn_one());
                            auditSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Input is checked only when getIs_jd() is not "1" and the
                                    // first button's label is exactly "提交"; every other path sends
                                    // whatever is typed, including empty text and shipping "0".
                                    if (!"1".equals(vdata.getIs_jd())){ //如果不是京东

                                        if ("提交".equals(vdata.getBtn_one())) {//判断是不是提交

                                            // This compares against the exact prompt text, so it
                                            // detects "no courier chosen" only while textWhy
                                            // starts with that text; after a pick,
                                            // selsctExpressage replaces it with the courier name.
                                            if ("请选择快递方式".equals(textWhy.getText().toString())){

                                                ToastUtil.showCenterToast("请选择快递方式");
                                            }else if ("".equals(saleWuliudanhao.getText().toString().trim())){

                                                ToastUtil.showCenterToast("请输入物流单号");
                                            }else if ("".equals(saleWuliuyunfei.getText().toString().trim())){

                                                ToastUtil.showCenterToast("请输入物流运费");
                                            }else {

                                                // The checks run in order (courier, tracking number,
                                                // freight), and only the first missing item is
                                                // reported in a toast.
                                                getSaleNetWord(user_id, back_id, vdata.getBtn_value_one(), shipping, saleWuliudanhao.getText().toString().trim(), saleWuliuyunfei.getText().toString().trim());
                                            }
                                        }else {

                                            // Other first-button actions send the same fields
                                            // without checks, so empty tracking and freight values
                                            // reach the server as empty form values.
                                            getSaleNetWord(user_id, back_id, vdata.getBtn_value_one(), shipping, saleWuliudanhao.getText().toString().trim(), saleWuliuyunfei.getText().toString().trim());
                                        }

                                    }else { //如果是京东 直接提交

                                        getSaleNetWord(user_id, back_id, vdata.getBtn_value_one(), shipping,  saleWuliudanhao.getText().toString().trim(), saleWuliuyunfei.getText().toString().trim());
                                    }
                                }
                            });
                        }else {

                            auditSubmit.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(vdata.getBtn_two())){

                            auditCancle.setVisibility(View.VISIBLE);
                            auditCancle.setText(vdata.getBtn_two());


                            auditCancle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The second button skips all checks and sends its own action
                                    // value with the current courier, tracking and freight input.
                                    getSaleNetWord(user_id, back_id, vdata.getBtn_value_two(), shipping,  saleWuliudanhao.getText().toString().trim(), saleWuliuyunfei.getText().toString().trim());
                                }
                            });
                        }else {

                            auditCancle.setVisibility(View.GONE);
                        }
                    }
                    // Same test as TextUtils.isEmpty: null or "" hides the note row.
                    if (vdata.getAction_note() != null && !vdata.getAction_note().equals("")){

                        saleShuomingRela.setVisibility(View.VISIBLE);
                        saleShuomingText.setText(vdata.getAction_note());
                    }else {
                        saleShuomingRela.setVisibility(View.GONE);
                    }
                    // Picker listeners are attached only after list has been filled, and they
                    // still do nothing when list is empty.
                    why();
                    auditIngText.setVisibility(View.VISIBLE);
                    auditIngText.setText(vdata.getStatus_back());
                    // Example: a value X is shown as "(X)"; when it is empty the view keeps its
                    // layout visibility and text.
                    if (!TextUtils.isEmpty(vdata.getStatus_back_1())) {
                        auditStatuText.setVisibility(View.VISIBLE);
                        auditStatuText.setText("(" + vdata.getStatus_back_1() + ")");
                    }
                }
            }
        });


    }


    /**
     * Posts the chosen action with btn_value set to the button's server value, not its label. Only
     * the typed tracking number and freight are URI-encoded; the other values are inserted as
     * given.
     */
    public void getSaleNetWord(String id,String back_ids,String btnText,String shipping_id,String order_dan,String fee){

        Retrofit retrofit = RetrofitUtilsFactory.getRetrofit("https://www.shop.example/api/");
        ApiService apiService1 = retrofit.create(ApiService.class);
        // 用户输入的单号和运费需编码，避免破坏表单参数
        Call<BaseResponse<Boolean>> listCall =
                apiService1.getSaleDetailsSubmint(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id="+id+"&back_id="+back_ids+"&btn_value="+btnText+"&shipping_id="+shipping_id+"&invoice_no="+Uri.encode(order_dan)+"&freightMoney="+Uri.encode(fee)+"&action=user_action&port=android"));
        listCall.enqueue(new BaseCallback<Boolean>(this) {
            @Override
            public void onSuccess(BaseResponse<Boolean> response) {
                // On "0000" finish() only requests closing, so the preference write after it still
                // runs; commit() writes SALE_AFTER synchronously. Any other code leaves the screen
                // open with nothing shown.
                if ("0000".equals(response.getErrorid())){

                        ALIDDSaleAuditActivity.this.finish();
                        PingApplication.edit.putString("SALE_AFTER", "1");
                        PingApplication.edit.commit();
                }
            }
        });
    }

    @Override
    public void initToolBar() {

    }

    /**
     * Both input fields scroll the page to the same fixed offset when tapped, so the inputs can
     * move into view above the keyboard.
     */
    @Override
    public void initListener() {

        //光标滚动，输入框位移
        saleWuliudanhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollViewOffset();
            }
        });

        //光标滚动，输入框位移
        saleWuliuyunfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollViewOffset();
            }
        });
    }

    //位移
    public void scrollViewOffset(){

        // Posting defers the scroll to the ScrollView's message queue, so it runs after the
        // current click handling and any pending layout pass.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                // The dp_410 dimension is read in pixels, passed through px2dp, and the result is
                // used directly as the y position for scrollTo.
                float teSugest = getResources().getDimension(R.dimen.dp_410);
                int i = ConvertDpPxUtils.px2dp(ALIDDSaleAuditActivity.this, teSugest);
                mScrollView.scrollTo(0, i);
            }
        });
    }

    @Override
    public int initLayout() {

        return R.layout.activity_aliddsale_audit;
    }

    /**
     * Both the label and its icon open the same picker, and only when at least one courier name
     * was loaded.
     */
    private void why(){

        textWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (list.size() > 0) {

                    selsctExpressage();
                }
            }
        });

        imgWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.size() > 0) {
                    selsctExpressage();
                }
            }
        });
    }

    /**
     * A single-column picker over list; the callback's second and third indexes are unused because
     * the picker is not linked.
     */
    private void selsctExpressage(){

        OptionsPickerView pvNoLinkOptions = new OptionsPickerView(this);
        //未联动

        pvNoLinkOptions.setPicker(list);
        // Preselects the last chosen row; before any pick this is 0, the first courier.
        pvNoLinkOptions.setSelectOptions(option);
        pvNoLinkOptions.setTitle("快递方式");
        pvNoLinkOptions.setTitleSize(16);
        pvNoLinkOptions.setTitleColor(ContextCompat.getColor(this, R.color.gray_333333));
        pvNoLinkOptions.setCancelTextSize(16);
        pvNoLinkOptions.setSubmitTextSize(16);
        //设置选择监听
        pvNoLinkOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // 返回的分别是三个级别的选中位置
                String tx = list.get(options1);

                // The chosen index updates option, shipping (from the parallel listid) and the
                // label together. With the earlier example, index 1 gives shipping "9" and label
                // B.
                option = options1;
                shipping = listid.get(option);

                textWhy.setText("" + tx);
            }
        });

        pvNoLinkOptions.show();
    }


    /**
     * The back control on the layout only closes the screen and sends no request.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so that the content view exists when the views are
        // looked up.
        ButterKnife.bind(this);

    }
}
