/*
 * Runs an after-sale application screen for one order item. initData loads the signed-in user id
 * and the intent extras, then posts a form request. Its success callback fills the item, address
 * and refund views, stores the reason options, wires every input listener, and schedules the
 * reason popup to open. The user picks a reason in a bottom popup backed by MyAdapter and types a
 * description. They attach up to five photos from the camera or a picker activity; the paths
 * collect in urlList and show in a grid through ItemAdapter. Submitting compresses each photo into
 * a multipart request, and on success it records a preference flag and closes this screen and
 * ALIDDSaleChoiceActivity.
 */
package com.quatadex.view.activity.main.sale;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.other.DisplayUtils;
import com.quatadex.baseUtils.other.PermissionPageUtils;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleApplyWordBean;
import com.quatadex.view.activity.base.BaseNewActivity;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.entity.Media;
import com.dmcbig.mediapicker.view.activity.PickerActivity;
import com.facebook.common.internal.ByteStreams;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import id.zelory.compressor.Compressor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Describe : 售後申請
 */
public class ALIDDSaleApplyActivity extends BaseNewActivity implements View.OnTouchListener {
/**
 * Row of the last confirmed reason, passed to MyAdapter each time the reason popup opens so that
 * row starts checked; -1 means nothing confirmed yet.
 */
public int from_index=-1;
/**
 * Row of the reason most recently checked in the open popup; it is copied into from_index only
 * when the confirm button accepts the choice.
 */
public int from_fuzhi=-1;

    @BindView(R.id.add_recyclerView)
    RecyclerView addRecyclerView;

    @Override
    public void initToolBar() {

    }

    @Override
    public int initLayout() {
        // Layout id for this screen; the popups also inflate it again as the view they are shown
        // against.
        return R.layout.activity_aliddsale_apply;
    }

    @Override
    public void initView() {
        // The loading dialog stays up until the detail request's onSuccess callback dismisses it.
        showLoadingDialog();
    }

    private String user_id;
    private String order_id;
    private String back_type;
    private String title;
    private String goods_id;
    private String goods_number;

    @BindView(R.id.sale_bigtitle_text)
    TextView saleBigtitleText;
    @BindView(R.id.sale_title_text)
    TextView saleTitleText;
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
    @BindView(R.id.sale_address)
    TextView saleAddress;
    @BindView(R.id.sale_username)
    TextView saleUsername;
    @BindView(R.id.sale_userphone)
    TextView saleUserphone;
    @BindView(R.id.sale_tui_rl)
    RelativeLayout saleTuiRl;
    @BindView(R.id.sale_tuihuo_typename)
    TextView saleTuihuoTypename;
    @BindView(R.id.sale_tuihuo_typetext)
    TextView saleTuihuoTypetext;
    @BindView(R.id.sale_bottom_text)
    TextView saleBottomText;
    @BindView(R.id.sale_bottom_textjd)
    TextView saleBottomTextjd;
    @BindView(R.id.text_why)
    TextView textWhy;
    @BindView(R.id.img_why)
    ImageView imgWhy;
    @BindView(R.id.add_text_text)
    EditText addTextText;
    @BindView(R.id.add_photo_img)
    ImageView addPhotoImg;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.sale_tuikuan_name)
    TextView saleTuikuanName;

    /**
     * No listeners are attached here; gainIntent attaches them only after the detail response
     * arrives, so controls do nothing before data exists.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // All data loading and listener wiring starts from gainIntent.
        gainIntent();
    }

    /**
     * Reads the request inputs, fetches the item details and reason options, and builds the screen
     * from the response.
     */
    private void gainIntent() {
        // The user id comes from the app's shared preferences under "id"; it is an empty string
        // when absent.
        user_id = PingApplication.sp.getString("id", "");
        order_id = getIntent().getStringExtra("order_id");
        goods_id = getIntent().getStringExtra("good_id");
        back_type = getIntent().getStringExtra("back_type");
        title = getIntent().getStringExtra("title");

        saleBigtitleText.setText(title);
        // Builds a Retrofit service for each call; the same base address is used again on submit.
        ApiService apiService = RetrofitUtilsFactory.getRetrofit("https://api.shop.example/mall/").create(ApiService.class);
        // Sends the detail lookup as a hand-built url-encoded form body carrying the user, goods,
        // order and back_type values together with fixed action and port fields.
        apiService.getSaleChoiceWord(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + user_id + "&goods_id=" + goods_id + "&action=back_order&port=android&order_id=" + order_id + "&back_type=" + back_type)).enqueue(new BaseCallback<AliddSaleApplyWordBean>(ALIDDSaleApplyActivity.this) {
            @Override
            public void onSuccess(BaseResponse<AliddSaleApplyWordBean> response) {
                dismissLoadingDialog();
                // "0000" is treated as success by both requests on this screen; other codes leave
                // the screen unfilled and without listeners.
                if ("0000".equals(response.getErrorid())) {
                    AliddSaleApplyWordBean vdata = response.getVdata();
                    // Each back_type branch does the same work: the note text depends only on
                    // is_jd, where "0" selects the standard note and any other value selects the
                    // alternative one.
                    if ("1".equals(back_type)) {
                        saleBottomText.setVisibility(View.VISIBLE);
                        switch (vdata.getIs_jd()) {
                            case "0":
                                saleBottomText.setText(R.string.sale_text_shuoming);
                                break;
                            default:
                                saleBottomText.setText(R.string.sale_text_jd_shuoming);
                                break;

                        }
                    } else if ("2".equals(back_type)) {
                        saleBottomText.setVisibility(View.VISIBLE);
                        switch (vdata.getIs_jd()) {
                            case "0":
                                saleBottomText.setText(R.string.sale_text_shuoming);
                                break;
                            default:
                                saleBottomText.setText(R.string.sale_text_jd_shuoming);
                                break;

                        }
                    } else {
                        saleBottomText.setVisibility(View.VISIBLE);
                        switch (vdata.getIs_jd()) {
                            case "0":
                                saleBottomText.setText(R.string.sale_text_shuoming);
                                break;
                            default:
                                saleBottomText.setText(R.string.sale_text_jd_shuoming);
                                break;

                        }
                    }

                    // The prefix is seven characters and the suffix two, so the store name starts
                    // at index 7.
                    String back = "本次售后服务由" + vdata.getStore() + "提供";
                    SpannableStringBuilder builder = new SpannableStringBuilder(back);
                    ForegroundColorSpan spansrtColor = new ForegroundColorSpan(ContextCompat.getColor(ALIDDSaleApplyActivity.this, R.color.gray_333333));
                    // The span ranges assume a four-character store name. For example, with such a
                    // name the text is 7+4+2 = 13 characters long: 0–7 colours the prefix gray,
                    // 7–11 highlights the name, and 11–13 colours the suffix gray.
                    builder.setSpan(spansrtColor, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan jrfq = new ForegroundColorSpan(ContextCompat.getColor(ALIDDSaleApplyActivity.this, R.color.text_Jrfq));
                    builder.setSpan(jrfq, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan spansrtColor2 = new ForegroundColorSpan(ContextCompat.getColor(ALIDDSaleApplyActivity.this, R.color.gray_333333));
                    builder.setSpan(spansrtColor2, 11, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    saleTitleText.setText(builder);
                    saleShopname.setText(vdata.getGoods_name());
                    saleShopprice.setText("单价:￥" + vdata.getGoods_price());
                    saleShopbuyNum.setText("购买数量:" + vdata.getGoods_number());
                    saleShopNum.setText("申请数量:" + vdata.getBack_goods_number());
                    // Keeps the purchased quantity from this response; the submit request sends it
                    // as back_goods_number.
                    goods_number = vdata.getGoods_number();
                    Glide.with(ALIDDSaleApplyActivity.this)
                            .load(vdata.getGoods_thumb())
                            .placeholder(R.mipmap.icon_logo_error_square)
                            .error(R.mipmap.icon_logo_error_square)
                            .into(saleShopimg);
                    saleAddress.setText(vdata.getMycity());
                    saleUsername.setText(vdata.getBack_linkname());
                    saleUserphone.setText(vdata.getBack_mobile());

                    // An empty back_pay hides the refund row, and any other value shows it with
                    // that text.
                    if (!"".equals(vdata.getBack_pay())) {
                        saleTuiRl.setVisibility(View.VISIBLE);
                        saleTuikuanName.setText(vdata.getBack_pay());
                    } else {
                        saleTuiRl.setVisibility(View.GONE);
                    }
                    saleTuihuoTypename.setText(vdata.getBack_goods_type_html());
                    saleTuihuoTypetext.setText(vdata.getBack_goods_type());
                    // Opens the reason popup automatically 200 ms later through popupHandler.
                    // mListText is filled on the next line, before the delay ends, so the popup's
                    // adapter sees the options.
                    popupHandler.sendEmptyMessageDelayed(0, 200);

                    mListText.addAll(vdata.getSalesReturn());
                    // Listeners are attached only here, in this order, after the data they rely on
                    // has been set.
                    why();
                    textview();
                    photo();
                    submitBtn();

                }
            }
        });
    }

    /**
     * The add-photo image opens the camera/album chooser popup.
     */
    private void photo() {
        addPhotoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initHeadPopupWindow();
            }
        });
    }

    /**
     * Lets the description box scroll inside the page and warns when the text grows past 500
     * characters.
     */
    private void textview() {
        // Routes touches on the box through this activity's onTouch, which handles scrolling
        // priority with the parent.
        addTextText.setOnTouchListener(this);
        addTextText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only shows a toast; the text is not cut, so longer input can still be submitted.
                if (editable.length() > 500) {

                    ToastUtil.show(ALIDDSaleApplyActivity.this, "最多可以输入500个字符", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Validates the form, then uploads the reason, description and photos as one multipart
     * request.
     */
    private void submitBtn() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason TextView still holding its prompt text means no reason was ever
                // confirmed in the popup.
                if (TextUtils.equals(textWhy.getText().toString(),"请选择申请原因")){
                    ToastUtil.showCenterToast("请选择申请原因");
                }else if (TextUtils.isEmpty(addTextText.getText().toString().trim())){
                    ToastUtil.showCenterToast("请输入问题描述");
                }else {
                    // Rebuilds listFile from urlList on each tap so that removed photos are not
                    // sent.
                    showLoadingDialog();
                    listFile.clear();
                    for (int i = 0; i < urlList.size(); i++) {
                        listFile.add(new File(urlList.get(i)));
                    }

                    ApiService apiService = RetrofitUtilsFactory.getRetrofit("https://api.shop.example/mall/").create(ApiService.class);

                    // Form fields go in as text parts, and each photo is added as a file part.
                    MultipartBody.Builder builder2 = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    builder2.addFormDataPart("action", "back_order_act");
                    builder2.addFormDataPart("user_id", user_id);
                    builder2.addFormDataPart("order_id", order_id);
                    builder2.addFormDataPart("goods_id", goods_id);
                    builder2.addFormDataPart("back_reason", addTextText.getText().toString().trim());

                    // The confirmed reason is sent as the TextView's displayed text rather than as
                    // an index.
                    builder2.addFormDataPart("salesReturn", textWhy.getText().toString().trim());
                    builder2.addFormDataPart("back_type", back_type);
                    builder2.addFormDataPart("back_goods_number", goods_number);
                    builder2.addFormDataPart("port", "android");

                    // Each photo is compressed with Compressor on the calling thread. A photo that
                    // throws IOException is logged and skipped, and the remaining photos are still
                    // sent.
                    for (File file :
                            listFile) {
                        if (file != null) {

                            try {
                                Compressor compressor = new Compressor(ALIDDSaleApplyActivity.this);
                                File mCompressedImage = compressor.compressToFile(file);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), mCompressedImage);

                                // Every image uses the same part name with "[]" appended, so the
                                // parts form a repeated field.
                                builder2.addFormDataPart("back_images" + "[]", mCompressedImage.getName(), requestBody);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                        }
                    }

                    apiService.getSaleSubmint(builder2.build()).enqueue(new BaseCallback<List>(ALIDDSaleApplyActivity.this) {
                        @Override
                        public void onSuccess(BaseResponse<List> response) {
                            // On success, the flag is stored and both this screen and the choice
                            // screen are closed. On failure, nothing happens here.
                            if ("0000".equals(response.getErrorid())) {
                                ToastUtil.showCenterToast("上传成功");
                                // commit writes the "SALE_AFTER" flag synchronously before the
                                // screens close.
                                PingApplication.edit.putString("SALE_AFTER","1");
                                PingApplication.edit.commit();
                                finish();
                                // Relies on the static instance of the choice screen having been
                                // set before this screen was opened.
                                ALIDDSaleChoiceActivity.instance.finish();

                            }

                        }
                    });


                }
            }
        });
    }

    /**
     * Used both as the permission request code for album access and as a key in
     * onRequestPermissionsResult; the picker itself returns under request code 200.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    /**
     * Shared by the camera permission request and the camera capture result, which are told apart
     * by which callback receives them.
     */
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    /**
     * Request code for the combined storage-plus-camera permission request, whose first result is
     * the storage permission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 4;
    private PermissionPageUtils permissionPage;

    /**
     * Continues the photo flow after a permission dialog. A denial shows a dialog that can jump to
     * the settings page, and a grant goes on to the picker or camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The album request asks for one permission, so a grant opens the picker once; any denial
        // stops at the settings dialog.
        if (requestCode == ALBUM_REQUEST_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    showPermissions("需手动去设置开启读写权限");
                    return;
                } else {
                    goPhoto();
                }
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // The camera request asks only for CAMERA, so storage is checked here before capture
            // can run.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    showPermissions("需手动去设置开启相机权限");
                    return;
                } else {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA},
                                    MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                        }
                    } else {

                        getPicFromCamera();
                    }
                }
            }

        } else if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2) {
            // Only index 0 is read; in both requests made under this code, WRITE_EXTERNAL_STORAGE
            // is listed first.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getPicFromCamera();
            } else {
                showPermissions("需手动去设置开启读写权限");
            }
        }
    }

    /**
     * Shows a two-button dialog with the given hint: the left button closes it, and the right
     * button opens the app's permission settings page and then closes it.
     */
    private void showPermissions(String s) {
        CertifyJobDialog dialog = new CertifyJobDialog(this);
        dialog.show();
        dialog.setHintText(s);
        dialog.setLeftButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionPage = new PermissionPageUtils(ALIDDSaleApplyActivity.this);
                permissionPage.jumpPermissionPage();
                dialog.dismiss();
            }
        });
    }

    /**
     * JPEG copy written by saveCroppedImage for the latest camera photo; onActivityResult reads
     * its path right after that call.
     */
    private File file;

    /**
     * Adds newly chosen or captured photo paths to urlList and rebuilds the five-column photo
     * grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the picker request code from goPhoto; the result is only accepted when it comes
        // back with this exact result code.
        if (requestCode == 200 && resultCode == 19901026) {
            // Keeps the picker's selection so the next goPhoto call can pass it back as the
            // default list.
            select = data.getParcelableArrayListExtra("select_result");
            for (Media s : select) {
                urlList.add(s.path);
            }

            // The grid gets a new adapter each time, but every adapter wraps the same urlList.
            addRecyclerView.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
            ItemAdapter adapter = new ItemAdapter(this, urlList);
            addRecyclerView.setAdapter(adapter);
            addRecyclerView.setNestedScrollingEnabled(false);
            addRecyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();
        } else if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(this, "com.quatadex.provider", tempFile);

                // Both branches decode the captured file through a file URL and save a JPEG copy,
                // which sets the file field, then add that copy's path rather than tempFile's.
                saveCroppedImage(this, GetLocalOrNetBitmap(Uri.fromFile(tempFile).toString()));
                urlList.add(file.toString());
            } else {

                saveCroppedImage(this, GetLocalOrNetBitmap(Uri.fromFile(tempFile) + ""));
                urlList.add(file.toString());
            }
            addRecyclerView.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
            ItemAdapter adapter = new ItemAdapter(this, urlList);
            addRecyclerView.setAdapter(adapter);
            addRecyclerView.setNestedScrollingEnabled(false);
            addRecyclerView.setHasFixedSize(true);
            adapter.notifyDataSetChanged();


        }
    }

    /**
     * Output target handed to the camera app by getPicFromCamera; it must still be set when the
     * capture result arrives.
     */
    private File tempFile;

    /**
     * Grid adapter for attached photos. It holds urlList itself, not a copy, so its deletions
     * change what submit uploads.
     */
    class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {
        private Context context;
        private List<String> list;

        public ItemAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        /**
         * Each row is inflated and then scaled by the screen adaptation tool before it is wrapped
         * in a holder.
         */
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //获取view ，获得视图
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_recycler_add_img, null);
            //初始化布局适配器
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyViewHolder(view);
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Glide loads each row from its local path; the delete button removes that row's path.
            Glide.with(context).load(list.get(position)).into(holder.img);
            holder.del_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeData(position);
                }
            });

        }

        /**
         * Removes the path at the given position. The full refresh after it rebinds every row, so
         * the positions captured by each row's delete listener stay current; a later delete would
         * otherwise use a stale index.
         */
        public void removeData(int positon) {
            list.remove(positon);
            notifyItemRemoved(positon);

            notifyDataSetChanged();

        }

        /**
         * A null list counts as empty.
         */
        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        /**
         * Holds the thumbnail and its delete button for one photo row.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            ImageView del_img;

            public MyViewHolder(View itemView) {
                super(itemView);
                //直接使用findViewById 不用添加 view.
                img = itemView.findViewById(R.id.img);
                del_img = itemView.findViewById(R.id.del_img);
            }
        }

    }

    /**
     * Media list returned by the picker, or null before the first pick; goPhoto sends it back as
     * the default selection.
     */
    ArrayList<Media> select;

    /**
     * Gives the description box first claim on vertical drags while it has scrollable content.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.add_text_text:
                if (canVerticalScroll(addTextText)) {
                    // Stops the parent from intercepting the drag so the text scrolls instead of
                    // the page; lifting the finger hands control back.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText handle the event itself, including cursor
                // placement and the scroll.
                return false;
        }
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // A difference of zero means the content fits the visible area exactly.
        if (scrollDifference == 0) {
            return false;
        }

        // This is true when the box is scrolled down at all or has not reached the bottom. For
        // example, with content 300 px and visible 200 px the difference is 100, and scrollY 0
        // passes because 0 < 99. Content shorter than the box gives a negative difference and
        // returns false at scrollY 0.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Only one position exists, and its ordinal 0 is what gets written to from.
     */
    public enum Location {
        BOTTOM
    }

    /**
     * Set to Location.BOTTOM's ordinal (0) before each reason popup opens.
     */
    public int from;
    /**
     * Shared by the reason popup and the photo chooser popup; each open replaces it, and the
     * popups' own buttons set it to null after dismissing.
     */
    private PopupWindow popupWindow;

    /**
     * Both the reason text and its arrow image open the same reason popup.
     */
    private void why() {
        textWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                from = Location.BOTTOM.ordinal();
                initPopupWindow();

            }
        });
        imgWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                from = Location.BOTTOM.ordinal();
                initPopupWindow();
            }
        });
    }

    /**
     * Builds a fresh bottom popup listing mListText, with the last confirmed row pre-checked. A
     * checked row becomes a candidate, and the confirm button turns the candidate into the
     * displayed reason.
     */
    protected void initPopupWindow() {

        View contentView = getLayoutInflater().inflate(R.layout.item_live_apply_sale, null);

        // The final true makes the popup focusable so it takes key and touch input while shown.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);

        ImageView imageView = contentView.findViewById(R.id.color_close);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.mrecyclerview);
        Button btn = contentView.findViewById(R.id.sale_btn);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing from_index makes the confirmed row start checked. Binding that row fires the
        // check callback, so reopening re-reports the earlier choice as the candidate.
        final MyAdapter myAdapter = new MyAdapter(this, mListText,from_index);
        mRecyclerView.setAdapter(myAdapter);
        // Records the candidate text and row; nothing visible changes until the confirm button is
        // tapped.
        myAdapter.setOnCheckedChangeListener(new MyAdapter.OnCheckedChangeListener() {
            @Override
            public void setOnCheckedChange(String text,boolean isCheck,int position) {
                selName = text;
                isSelect = true;
                from_fuzhi=position;
            }
        });

        myAdapter.setOnItemClickListener(new MyAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick(View v, String text,boolean isCheck,int index) {

            }
        });

        myAdapter.notifyDataSetChanged();

        //设置SelectPicPopupWindow弹出窗体的显示位置
        View rootview = getLayoutInflater().inflate(R.layout.activity_aliddsale_apply, null);
        // Shown at the bottom centre, with the activity window dimmed to 0.8 alpha until the
        // dismiss listener restores it.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.8f);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with the X discards nothing already confirmed; from_index and the reason
                // text stay as they were.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSelect guards against confirming before any row was ever checked; an empty
                // candidate text is refused as well.
                if (!isSelect) {
                    ToastUtil.showCenterToast("请选择申请原因");
                } else {
                    if (!selName.equals("")) {
                        textWhy.setText(selName);
                        popupWindow.dismiss();
                        popupWindow = null;
                        // Promoting the candidate row here makes the next popup open with this
                        // reason checked.
                        from_index=from_fuzhi;
                        myAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtil.showCenterToast("请选择申请原因");
                    }
                }

            }
        });

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    /**
     * Becomes true once any reason row is checked and is read by the confirm button.
     */
    private boolean isSelect = false;

    /**
     * Bottom popup offering camera, album or cancel for attaching a photo; both photo buttons
     * refuse once five photos are attached.
     */
    protected void initHeadPopupWindow() {

        View contentView = getLayoutInflater().inflate(R.layout.item_live_mine_head, null);

        // Focusable, with outside touches allowed, so tapping outside closes it and triggers the
        // alpha-restoring dismiss listener.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);

        //设置SelectPicPopupWindow弹出窗体的显示位置
        View rootview = getLayoutInflater().inflate(R.layout.activity_aliddsale_apply, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.8f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        Button firstBtn = contentView.findViewById(R.id.first);
        Button secondBtn = contentView.findViewById(R.id.second);
        Button thirdBtn = contentView.findViewById(R.id.third);
        firstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On M and above, camera permission is requested first, storage second and capture
                // last; each missing permission detours through onRequestPermissionsResult, which
                // continues the chain.
                if (urlList.size() < 5) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(ALIDDSaleApplyActivity.this,
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                ActivityCompat.requestPermissions(ALIDDSaleApplyActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        CAMERA_REQUEST_CODE);
                            }
                        } else {
                            if (ContextCompat.checkSelfPermission(ALIDDSaleApplyActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                    ActivityCompat.requestPermissions(ALIDDSaleApplyActivity.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.CAMERA},
                                            MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                                }
                            } else {

                                getPicFromCamera();
                            }
                        }
                    } else {
                        getPicFromCamera();
                    }
                    // The popup closes whether the camera opened or a permission request started.
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    ToastUtil.showCenterToast("最多可上传5张图片");
                }
            }
        });

        // The album button requests storage access under ALBUM_REQUEST_CODE when it is missing;
        // the permission result then opens the picker.
        secondBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (urlList.size() < 5) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(ALIDDSaleApplyActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                ActivityCompat.requestPermissions(ALIDDSaleApplyActivity.this,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                        ALBUM_REQUEST_CODE);
                            }
                        } else {
                            goPhoto();
                        }
                    } else {
                        goPhoto();
                    }
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    ToastUtil.showCenterToast("最多可上传5张图片");
                }
            }
        });
        // The cancel button only closes the popup.
        thirdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, from 0.0 for transparent to 1.0 for
        // opaque, to dim it behind a popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Restores full window opacity on every dismissal of either popup, including outside touches.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * The back arrow closes the screen without submitting.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Opens the media picker for images, limited to the slots still free. Its result arrives in
     * onActivityResult under request code 200.
     */
    private void goPhoto() {
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtra("select_mode", 101);
        long maxSize = 188743680L;
        intent.putExtra("max_select_size", maxSize);
        // Caps the total at five; for example, with 2 photos already attached the picker allows 3
        // more.
        intent.putExtra("max_select_count", 5 - urlList.size());
        intent.putExtra("default_list", select);
        startActivityForResult(intent, 200);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Starts the system camera writing into a new timestamp-named file in external storage, which
     * onActivityResult then reads.
     */
    private void getPicFromCamera() {

        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            // The camera app writes through the content URI, so it needs the write grant.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.quatadex.provider", tempFile));
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * Writes the bitmap as a full-quality JPEG under DCIM, stores the path in the file field, and
     * makes the image visible to the gallery.
     */
    private void saveCroppedImage(Context context, Bitmap bmp) {
        // mkdir creates only the last folder, so the DCIM folder must already exist.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Alidd" + File.separator);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The file name is the current time in milliseconds, so successive captures do not
        // overwrite each other.
        String path = System.currentTimeMillis() + ".jpg";
        file = new File(dir, path);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Registers the JPEG with the system image store, and the broadcast asks the media
            // scanner to index the file.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), path, null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads any URL, including the file: URLs used here, fully into memory and decodes it. It
     * returns null when reading fails or the bytes are not an image.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        InputStream in = null;
        BufferedOutputStream out = null;
        try {

            in = new BufferedInputStream(new URL(url).openStream(), 2048);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 2048);
            // Copies the whole stream through the 2048-byte buffers into the in-memory array
            // before decoding.
            ByteStreams.copy(in, out);
            out.flush();
            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    private String selName;

    /**
     * Delays opening the reason popup so it shows after the detail response has filled the screen.
     */
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                from               = Location.BOTTOM.ordinal();
                initPopupWindow();
                 // Clears any other pending messages so the popup opens only once per scheduled
                 // send.
                 popupHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    /**
     * Single-choice list of reasons built from radio buttons. At most one row is kept in map; when
     * a row is checked, the adapter refreshes all rows so the previously checked one unchecks.
     */
    static class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private Context mContext;
        private List<String> mList;
        /**
         * Maps a row position to true for the checked row; each check clears it first, so it holds
         * at most one entry.
         */
        private Map<Integer, Boolean> map = new HashMap<>();
        /**
         * Mirrors the one key in map, or -1 when nothing is checked.
         */
        private int checkedPosition = -1;
        /**
         * True only while onBindViewHolder sets a row's checked state, so the change listener
         * skips notifyDataSetChanged; RecyclerView does not allow that call during binding.
         */
        private boolean onBind;
        /**
         * Row forced checked on every bind, or -1 for none; it follows the user's choice once a
         * row is checked.
         */
        private int index=-1;
        public MyAdapter(Context context, List<String> mList,int index) {
            this.mContext = context;
            this.mList = mList;
            this.index = index;
        }

        private MyAdapter.OnCheckedChangeListener onCheckedChangeListener;

        public void setOnCheckedChangeListener(MyAdapter.OnCheckedChangeListener onCheckedChangeListener) {
            this.onCheckedChangeListener = onCheckedChangeListener;
        }

        private MyAdapter.OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(MyAdapter.OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public void onBindViewHolder(final MyAdapter.ViewHolder holder, final int position) {
            holder.mText.setText(mList.get(position));
            // While index is set, every bind resets map to that single row, which keeps the choice
            // stable across scrolling and refreshes.
            if (index!=-1){
                map.clear();
                map.put(index, true);
                checkedPosition = index;
            }
            // A new listener is set on each bind because the position it captures changes when a
            // holder is reused.
            holder.mRadiotext.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                    // A check reports the row to the activity through onCheckedChangeListener,
                    // which must be set before any row binds.
                    if (b) {
                        holder.mRadiotext.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_point_sel));
                        map.clear();
                        map.put(position, true);
                        checkedPosition = position;
                        onCheckedChangeListener.setOnCheckedChange(mList.get(position),true,position);
                        // index follows the checked row only when an item-click listener is
                        // present; initPopupWindow always sets one.
                        if (null != onItemClickListener && b) {
                            index = position;
                            holder.mRadiotext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onItemClickListener.setOnItemClick(v, mList.get(position), true,index);
                                }
                            });
                        }
                    } else {
                        // Unchecking resets the icon; checkedPosition drops to -1 only if no row
                        // is left in map.
                        map.remove(position);
                        holder.mRadiotext.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_point_no));
                        if (map.size() == 0) {
                            checkedPosition = -1;
                        }
                    }
                    // For example, with row 1 checked, tapping row 2 stores {2}, and this refresh
                    // rebinds row 1 as unchecked; its listener then removes nothing, because map
                    // no longer holds 1.
                    if (!onBind) {
                        notifyDataSetChanged();
                    }
                }
            });
            // Setting the checked state below fires the listener, so the flag blocks a refresh
            // from inside binding.
            onBind = true;
            if (map != null && map.containsKey(position)) {
                holder.mRadiotext.setChecked(true);
            } else {
                holder.mRadiotext.setChecked(false);
            }
            onBind = false;
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates one reason row containing a text label and a radio button.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_sale_apply_why, null);
            return new MyAdapter.ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mText;
            RadioButton mRadiotext;

            public ViewHolder(View view) {
                super(view);
                mText = view.findViewById(R.id.text_sale);
                mRadiotext = view.findViewById(R.id.radio_text);
            }
        }

        /**
         * Receives the text and position of a row when it becomes checked.
         */
        public interface OnCheckedChangeListener {
            void setOnCheckedChange(String text,boolean isChecked,int position);
        }

        /**
         * Receives a click on a checked row's radio button, together with that row's text and the
         * current index.
         */
        public interface OnItemClickListener {
            void setOnItemClick(View v, String text,boolean isChecked,int index);
        }
    }

    /**
     * Paths of attached photos from the camera and the picker, shared with ItemAdapter. The add
     * buttons stop at five entries.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * File list rebuilt from urlList on each submit and used only to build the upload parts.
     */
    private List<File> listFile = new ArrayList<>();
    /**
     * Reason options from the detail response, appended once per successful load and read by
     * MyAdapter.
     */
    private List<String> mListText = new ArrayList<>();

    /**
     * Hides the soft keyboard on a touch-down when DisplayUtils.isShouldHideKeyboard reports true
     * for the focused view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Skips the check when nothing has focus or the focused view is not attached to a
            // window.
            if (v != null && v.getWindowToken() != null) {
                if (DisplayUtils.isShouldHideKeyboard(v, ev)) {
                    DisplayUtils.hideKeyboard(this, v.getWindowToken());
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

}
