/*
 * Shows the signed-in user's profile screen with rank name, birth date, sex and avatar, each
 * editable in place. onCreate styles the window, binds views through ButterKnife, wires the click
 * listeners and fills in the rank name. onResume refills birth date and sex from
 * PingApplication.sp, so values stored by the dialogs show again on return. The avatar flows from
 * camera or album to the system crop activity and back into onActivityResult, which shows the
 * 300×300 bitmap and writes it to external storage. The request codes chain these steps, and
 * tempFile carries the camera photo between them.
 */
package com.quatadex.view.activity.main.login_reg.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import java.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.glide.RoundImageView;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.main.set.MineUpdateUserNameActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ALIDDMMineLoginSuccessActivity extends AppCompatActivity {


    @BindView(R.id.data_text)
    TextView dataText;
    @BindView(R.id.login_data)
    RelativeLayout loginData;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.mine_username)
    TextView mineUsername;
    /**
     * select() maps the shown text to these indices 0–2, and the sex dialog uses that index as its
     * checked item, so the order here must not change.
     */
    private String[] sexArry = new String[]{"女", "男", "保密"};
    /**
     * Checked item for the sex dialog, set by select(); it is 3 when the shown text matches none
     * of sexArry's entries.
     */
    private int sexNum;
    /**
     * Date confirmed in the birth-date dialog, with the month 1-based (1–12).
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Date read back from storage to seed the picker, also with a 1-based month; a year of 0 means
     * nothing has been stored yet.
     */
    private int user_year;
    private int user_mouth;
    private int user_day;
    /**
     * Destination of the camera capture. getPicFromCamera creates it and onActivityResult reads it
     * again, so it must keep its value between those two calls.
     */
    private File tempFile;
    /**
     * 摄像头
     */
    private static final int CAMERA_REQUEST_CODE = 2;

    private static final String FILE_PATH = "/sdcard/syscamera.jpg";

    /**
     * 相册
     */
    private static final int ALBUM_REQUEST_CODE = 1;

    /**
     * 剪裁
     */

    private static final int CROP_REQUEST_CODE = 3;

    /**
     * 头像弹出
     */


    private PopupWindow popupWindow;

    /**
     * Only its ordinal is used, stored in from before the avatar popup opens.
     */
    public enum Location {BOTTOM}


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__login_success_);

        // ScreenAdapterTools rescales the views under the decor view, so this must run after
        // setContentView has filled it.
        ScreenAdapterTools.getInstance().reset(this);

        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());

        // mutate() gives this window its own copy of the background drawable, so setting it fully
        // opaque does not change other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        window();

        // Binding has to come before onclick() and value(), because both dereference the injected
        // views.
        ButterKnife.bind(this);

        onclick();

        value();

    }


    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.mine_account2)
    RelativeLayout mineAccount2;

    /**
     * Shows the stored rank_name, or hides the field entirely when no rank name is stored.
     */
    private void value() {


        String rank_name = PingApplication.sp.getString("rank_name", null);
        if (rank_name == null) {
            mineUsername.setVisibility(View.GONE);
        } else {
            mineUsername.setText(rank_name);
        }

    }

    /**
     * 用户名修改
     */

    @BindView(R.id.minge_about2)
    RelativeLayout mingeAbout2;
    @BindView(R.id.minge_about3)
    RelativeLayout mingeAbout3;

    /**
     * Wires the name, birth-date, sex and avatar rows. select() also runs once here so sexNum
     * starts out matching the current text.
     */
    private void onclick() {

        mingeAbout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Username editing happens in a separate activity.
                Intent intent = new Intent(ALIDDMMineLoginSuccessActivity.this, MineUpdateUserNameActivity.class);
                startActivity(intent);
            }
        });


        loginData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AlertDialog.Builder builder = new AlertDialog.Builder(ALIDDMMineLoginSuccessActivity.this);
                LinearLayout layoutView = (LinearLayout) ALIDDMMineLoginSuccessActivity.this.getLayoutInflater().inflate(R.layout.item_live_date_dialog, null);
                final DatePicker datePicker = layoutView.findViewById(R.id.date_picker);
//                读取已保存的日期
                user_year = PingApplication.sp.getInt("user_year", 0);
                user_mouth = PingApplication.sp.getInt("user_mouth", 0);
                user_day = PingApplication.sp.getInt("user_day", 0);


//                未保存过则使用当前日期
                if (user_year == 0) {
                    Calendar calendar = Calendar.getInstance();
                    user_year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is 0-based, so adding 1 keeps user_mouth in the same 1–12
                    // form as the stored value; for example, March reads as 2 and becomes 3.
                    user_mouth = calendar.get(Calendar.MONTH) + 1;
                    user_day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                Log.i("year", user_year + "");

//                用该日期对 DatePicker 控件的日期进行初始化
                datePicker.init(user_year, user_mouth - 1, user_day,
                        new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
//                                创建一个日历
                                Calendar c = Calendar.getInstance();
//                            再把用户修改的日期从新设置给该日历
                                c.set(year, monthOfYear, dayOfMonth);
//                            创建格式化日期的简单日期格式化器
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                            }
                        });

                // Shows only the spinners and hides the calendar grid.
                datePicker.setCalendarViewShown(false);

                builder.setView(layoutView);
                builder.setTitle("设置出生日期");
                builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mYear = datePicker.getYear();
                        // DatePicker months are 0-based. Adding 1 stores them as 1–12, and init()
                        // reverses this with -1; for example, picking May gives getMonth() 4,
                        // which is stored and shown as 5.
                        mMonth = datePicker.getMonth() + 1;
                        mDay = datePicker.getDayOfMonth();
                        // The text is built without zero padding (5月, not 05月), unlike the
                        // yyyy年MM月dd日 fallback in onResume; the same string is stored as
                        // birthDate.
                        dataText.setText(mYear + "年" + mMonth + "月" + mDay + "日");

                        //添加key/value
                        PingApplication.edit.putString("birthDate", mYear + "年" + mMonth + "月" + mDay + "日");
//                        保存年月日
                        PingApplication.edit.putInt("user_year", mYear);
                        PingApplication.edit.putInt("user_mouth", mMonth);
                        PingApplication.edit.putInt("user_day", mDay);
                        //保存
                        PingApplication.edit.commit();


                    }

                });
                // Cancel discards the picker's changes, and nothing is stored.
                builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //如果取消就关闭
                        dialog.cancel();
                    }
                });
                builder.create().show();


            }
        });
//性别
        select();

        mingeAbout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Recomputes sexNum from the current text, so the dialog checks whatever onResume
                // or the last choice put on screen.
                select();

                AlertDialog.Builder builder = new AlertDialog.Builder(ALIDDMMineLoginSuccessActivity.this);
                // Choosing an entry shows it, stores it as user_sex and closes the dialog at once;
                // there is no confirm step.
                builder.setSingleChoiceItems(sexArry, sexNum, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //显示性别
                        userSex.setText(sexArry[which]);

                        //添加key/value
                        PingApplication.edit.putString("user_sex", sexArry[which]);
                        //保存
                        PingApplication.edit.commit();

                        dialog.dismiss();

                    }
                });

                builder.show();


            }
        });


        mineAccount2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Records BOTTOM's ordinal, 0, in from before the popup is built.
                from = Location.BOTTOM.ordinal();
                initHeadPopupWindow();
            }
        });


    }

    /**
     * Maps userSex's text to its index in sexArry: 女→0, 男→1, 保密→2, and anything else, including
     * the empty string set by onResume, →3.
     */
    private void select() {
        //根据当前显示的性别确定选中项
        if ("女".equals(userSex.getText().toString())) {
            sexNum = 0;
        } else if ("男".equals(userSex.getText().toString())) {
            sexNum = 1;
        } else if ("保密".equals(userSex.getText().toString())) {
            sexNum = 2;
        } else {
            sexNum = 3;
        }

    }


    /**
     * 头像
     */
    private int from;

    /**
     * Builds a new bottom popup with camera, album and cancel buttons on each call. While it is
     * open the activity window is dimmed, and popupDismissListener restores it however the popup
     * closes.
     */
    protected void initHeadPopupWindow() {

        View popupView = getLayoutInflater().inflate(R.layout.item_live_mine_head, null);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(popupView);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
        ColorDrawable dw = new ColorDrawable(-1);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_mine__login_success_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Dims the screen behind the popup to 40% alpha; popupDismissListener sets it back to 1 on
        // any dismissal, including a touch outside.
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch unconsumed, so the buttons still get their own
                // clicks.
                return false;
            }
        });
        Button first = popupView.findViewById(R.id.first);
        Button second = popupView.findViewById(R.id.second);
        Button third = popupView.findViewById(R.id.third);
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the camera and then dismisses the popup; the photo arrives later in
                // onActivityResult. Clearing popupWindow lets the next tap build a fresh popup.
                getPicFromCamera();
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPicFromAlbm();
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }


    /**
     * Sets the alpha of the whole activity window: 0.4f while the popup shows and 1f afterwards.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
    }

    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Drives the avatar chain: an album or camera result goes to cropPhoto, whose result returns
     * here under CROP_REQUEST_CODE to be shown and saved. Any result other than RESULT_OK, such as
     * the user backing out, ends the chain without a message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                //相册中返回
                if (resultCode == RESULT_OK) {
                    // The album returns the picked image's Uri in data.
                    cropPhoto(data.getData());
                }
                break;
            case CAMERA_REQUEST_CODE:
                //相机中返回
                if (resultCode == RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        Uri fileUri = FileProvider.getUriForFile(this, "com.example.chosehead", tempFile);
                        cropPhoto(fileUri);
                    } else {
                        cropPhoto(Uri.fromFile(tempFile));
                    }
                }
                break;
            case CROP_REQUEST_CODE:
                //剪裁后返回
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // Because return-data is true, the crop activity puts the cropped 300×300
                        // bitmap in the "data" extra.
                        Bitmap bitmap = bundle.getParcelable("data");
                        headImg.setImageBitmap(bitmap);
                        // The file name is fixed, so each new avatar overwrites the previous
                        // userHeader.jpg.
                        String s = saveImage("userHeader", bitmap);
                        if (s != null) {
                            File file = new File(s);
                        }
                    }
                }
                break;
        }
    }


    /**
     * 返回方法
     */

    @OnClick(R.id.loginsuccess_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * 相册
     */

    private void getPicFromAlbm() {
        // The result of this image pick comes back under ALBUM_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 剪裁照片
     */

    private void cropPhoto(Uri uri) {
        // Hands the image to an external crop activity, asking for a 1:1 aspect and 300×300
        // output. The read and write grant flags let it open content Uris from FileProvider.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.setDataAndType(uri, "image/*");
        //设置剪裁
        intent.putExtra("crop", "true");
        //宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出尺寸
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        //返回数据
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * 照相
     */
    private void getPicFromCamera() {
        // Named by the current time in milliseconds, so each capture gets a new file in the root
        // of external storage.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            // setFlags replaces any existing flags with just the write grant, so the camera app
            // can write into the FileProvider Uri.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri fileUri = FileProvider.getUriForFile(this, "com.example.chosehead", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * Writes bmp as a quality-100 JPEG to name.jpg in external storage, overwriting any existing
     * file. Returns its absolute path, or null if opening or writing the file throws an
     * IOException.
     */
    public String saveImage(String name, Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Runs on every return to this screen, so the stored birth date and sex are shown again each
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        String birthDate = PingApplication.sp.getString("birthDate", null);
        String sex = PingApplication.sp.getString("user_sex", null);
//        判断用户信息
        if (birthDate != null) {
            dataText.setText(birthDate);
        } else {
//                获取时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            // With no stored birth date, today's date is shown zero-padded as yyyy年MM月dd日, and it
            // is not stored.
            Date curDate = new Date(System.currentTimeMillis());
            String Ctime = formatter.format(curDate);
            dataText.setText(Ctime);
        }

//        判断用户信息
        if (sex != null) {
            userSex.setText(sex);
        } else {
            // With empty text, select() yields 3.
            userSex.setText("");
        }

    }

    private void window() {

        //*****设置状态栏样式*****//
        Window window = this.getWindow();
        // The flag set here is cleared on the next line, so the net result is that status-bar
        // translucency is off.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //清除状态栏半透明效果
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

}
