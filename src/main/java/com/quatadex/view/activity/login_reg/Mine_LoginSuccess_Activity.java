/*
 * Lets a logged-in user edit profile data: it shows a stored rank name, edits birth date and sex
 * through dialogs, and replaces the avatar by camera or gallery. Birth date and sex are written to
 * PingApplication's shared preferences and read back in onResume, so the screen shows what the
 * dialogs committed. The avatar runs as a chain of activity results: the camera or album result is
 * passed to the system crop screen, and the crop result is shown in headImg and written to
 * userHeader.jpg. Field binding must finish before any listener is set or any value is shown.
 */
package com.quatadex.view.activity.login_reg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import java.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.glide.RoundImageView;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 登录之后，资料修改的页面
 */
@Route(path = "/com/Mine_LoginSuccess_Activity")
public class Mine_LoginSuccess_Activity extends AppCompatActivity {

    /**
     * Each startActivityForResult call uses one of these codes, and onActivityResult switches on
     * it to pick the next step of the avatar chain.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    private static final String FILE_PATH = "/sdcard/syscamera.jpg";

    /**
     * Set to the ordinal of Location.BOTTOM, which is 0, each time the avatar popup is opened.
     */
    private int from;

    /**
     * Index into sexArry that is passed to the sex dialog as the checked entry; select() sets it
     * to 3 when the shown text matches none of the three entries.
     */
    private int sexNum;

    /**
     * Shared between getPicFromCamera, which creates it, and the camera branch of
     * onActivityResult, which crops it, so the camera must be started before that result can use
     * it.
     */
    private File tempFile;

    /**
     * Last date confirmed in the date dialog; mMonth is 1-based, so March is 3.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * The order must match select(): index 0, 1 and 2 are the values it assigns for these same
     * three strings.
     */
    private String[] sexArry = new String[]{"女", "男", "保密"};
    @BindView(R.id.mine_username)
    TextView mineUsername;
    @BindView(R.id.head_img)
    RoundImageView headImg;
    @BindView(R.id.minge_about2)
    RelativeLayout mingeAbout2;
    @BindView(R.id.data_text)
    TextView dataText;
    @BindView(R.id.login_data)
    RelativeLayout loginData;
    @BindView(R.id.minge_about3)
    RelativeLayout mingeAbout3;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.mine_account2)
    RelativeLayout mineAccount2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__login_success_);
        // Screen adaptation runs after setContentView so the decor view already holds the inflated
        // layout whose sizes it adjusts.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        window();

        // Must run before onclick() and value(), because both use the bound view fields, which are
        // null until binding.
        ButterKnife.bind(this);

        onclick();
        value();
    }


    /**
     * Shows the stored rank name, or hides the username view entirely when no rank name has been
     * saved.
     */
    private void value() {
        String rank_name = PingApplication.sp.getString("rank_name", null);
        if (rank_name == null) {
            mineUsername.setVisibility(View.GONE);
        } else {
            mineUsername.setText(rank_name);
        }
    }

    private void onclick() {
        //点击修改用户名
        mingeAbout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Mine_LoginSuccess_Activity.this, MineUpdateUserNameActivity.class);
                startActivity(intent);
            }
        });

        //选取日期
        loginData.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // Builds a fresh date dialog on each click, so it always starts from the latest
                // stored date.
                AlertDialog.Builder builder = new AlertDialog.Builder(Mine_LoginSuccess_Activity.this);
                LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.item_live_date_dialog, null);
                final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
                //获得本地存储的年、月、日
                user_year = PingApplication.sp.getInt("user_year", 0);
                user_mouth = PingApplication.sp.getInt("user_mouth", 0);
                user_day = PingApplication.sp.getInt("user_day", 0);
                //判断如果本地没有存储，就用系统当前的时间
                if (user_year == 0) {
                    // A stored year of 0 is the default for a missing key, so it means no date was
                    // ever saved and today's date is used instead.
                    Calendar instance = Calendar.getInstance();
                    user_year = instance.get(Calendar.YEAR);
                    user_mouth = instance.get(Calendar.MONTH) + 1;
                    user_day = instance.get(Calendar.DATE);
                }

                Log.i("year", "" + user_year);

                // Stored months are 1-based but DatePicker months are 0-based, hence the minus one
                // here and the plus one in the OK handler.
                datePicker.init(user_year, user_mouth - 1, user_day, new DatePicker.OnDateChangedListener() { //初始化DatePicker组件，初始化时指定监听器
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month,
                                              int day) {
                        //获取一个日历对象，并初始化为当前选中的时间
                        Calendar c = Calendar.getInstance();
                        c.set(year, month, day);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    }
                });

                // Hides the calendar part of the picker.
                datePicker.setCalendarViewShown(false);

                builder.setView(view);
                builder.setTitle("设置出生日期");
                builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trace: if the user picks 5 March 1990, getMonth() returns 2, so mMonth
                        // becomes 3, the label reads 1990年3月5日, and the keys user_year 1990,
                        // user_mouth 3 and user_day 5 are saved.
                        mYear = datePicker.getYear();
                        mMonth = datePicker.getMonth() + 1;
                        mDay = datePicker.getDayOfMonth();
                        dataText.setText(mYear + "年" + mMonth + "月" + mDay + "日");
                        PingApplication.edit.putString("birthDate", mYear + "年" + mMonth + "月" + mDay + "日");
                        PingApplication.edit.putInt("user_year", mYear);
                        PingApplication.edit.putInt("user_mouth", mMonth);
                        PingApplication.edit.putInt("user_day", mDay);
                        // commit() writes synchronously, so the next date dialog and onResume read
                        // the new values.
                        PingApplication.edit.commit();
                    }
                });
                builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.create().show();

            }
        });

        //选择性别
        select();
        // select() runs again on each click because onResume may have replaced the sex text after
        // the first call made during onCreate.
        mingeAbout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select();   //查看更换后性别所在数组的下标
                AlertDialog.Builder twoDialog = new AlertDialog.Builder(Mine_LoginSuccess_Activity.this);
                twoDialog.setSingleChoiceItems(sexArry, sexNum, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen entry is shown, saved under user_sex and committed before the
                        // dialog closes, so onResume shows it on return.
                        userSex.setText(sexArry[which]);
                        PingApplication.edit.putString("user_sex", sexArry[which]);
                        PingApplication.edit.commit();
                        dialog.dismiss();
                    }
                });
                twoDialog.show();
            }
        });

        //换头像
        mineAccount2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = Location.BOTTOM.ordinal();
                initHeadPopupWindow();
            }
        });
    }

    /**
     * Maps the shown sex text to its index in sexArry; an empty or unknown text gives 3.
     */
    private void select() {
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
     * Recreated on each avatar click and set to null after any popup button dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * Birth date as loaded from preferences each time the date dialog opens; user_mouth is 1-based
     * like mMonth.
     */
    private int user_year;
    private int user_mouth;
    private int user_day;

    /**
     * Only BOTTOM exists; its ordinal is what the avatar click stores in from.
     */
    public enum Location {
        BOTTOM
    }

    /**
     * 通过点击相机拿到头像的弹窗, 底部弹起
     */
    protected void initHeadPopupWindow() {
        // Inflates the three-button avatar sheet, shows it at the bottom with the window dimmed,
        // and wires camera, album and cancel buttons, each of which dismisses it.
        LayoutInflater inflater = getLayoutInflater();
        View popupview = inflater.inflate(R.layout.item_live_mine_head, null);

        // The popup layout is inflated outside the activity's view tree, so it needs its own pass
        // of screen adaptation.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(popupview);

        //底部弹框
        popupWindow = new PopupWindow(popupview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//popupWindow布局,宽,高
        ColorDrawable cd = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(cd);//设置popupWindow的背景
        popupWindow.setOutsideTouchable(true);//设置点击屏幕区域外部,其他区域失去响应.
        popupWindow.setFocusable(true);//设置获取焦点,使PopupWindow能相应物理后退键
        popupWindow.setTouchable(true);  //设置PopupWindow可触摸
        //动画
        popupWindow.setAnimationStyle(R.style.animTranslate);
        View layoutView = inflater.inflate(R.layout.activity_mine__login_success_, null);  // 父版面view，用来决定底部弹出
        popupWindow.showAtLocation(layoutView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//弹出位置
        //背景变暗
        backgroundAlpha(0.4f);

        //设置popupWindow关闭监听，当popupWindow消失了，就需要将背景的透明度还原
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Returning false leaves the touch unconsumed, so normal touch handling for the view still
        // runs.
        popupview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        Button first = (Button) popupview.findViewById(R.id.first);
        Button second = (Button) popupview.findViewById(R.id.second);
        Button third = (Button) popupview.findViewById(R.id.third);
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launching the camera comes first; dismissing then fires the dismiss listener,
                // which undims the window.
                getPicFromCamera(); //从相机拿照片
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPicFromAlbm();  //从相册拿照片
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }


    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha on the window attributes affects the whole activity window: 1f is fully opaque and
        // 0.4f is dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 添加PopupWindow的dismiss监听器，并实现接口中的onDismiss方法，在该方法中就可以对背景的透明度进行还原
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Runs on every dismissal, whether from a button, an outside touch or back, so the
            // dimming cannot outlive the popup.
            backgroundAlpha(1f);
        }
    }

    /**
     * @param requestCode 用于确认返回的代码
     * @param resultCode  调用startactivityforresult后,目标activity操作后返回的值,-1表示操作成功
     * @param data        可以是一个返回图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album and camera results both go to cropPhoto, and only the crop result updates the
        // avatar; any result other than RESULT_OK ends the chain.
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    //选择照片返回Data
                    Uri newUri = data.getData();
                    //将相应的路径传递到裁剪方法进行裁剪
                    cropPhoto(newUri);
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    //通过FileProvider 创建一个content类型的Uri
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // On API 24 and up the URI is built from tempFile with the same authority
                        // string that getPicFromCamera used, so it points at the photo the camera
                        // just wrote.
                        Uri contentUri = FileProvider.getUriForFile(this, "com.example.chosehead", tempFile);
                        cropPhoto(contentUri);
                    } else {
                        cropPhoto(Uri.fromFile(tempFile));
                    }
                }
                break;
            case CROP_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The cropped bitmap is in the extras under data because cropPhoto asks for
                    // return-data.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        //从裁剪完成返回的信息中取出裁剪后的bitmap
                        Bitmap bitmap = extras.getParcelable("data");
                        headImg.setImageBitmap(bitmap);
                        // Saved under a fixed name, so each new avatar overwrites the previous
                        // userHeader.jpg.
                        String path = saveImage("userHeader", bitmap);
                        if (path != null) {
                            File image = new File(path);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 实现从相册获取图片
     */
    private void getPicFromAlbm() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 裁剪图片的方法
     *
     * @param uri
     */
    private void cropPhoto(Uri uri) {
        // Asks the system crop activity for a square crop, since aspect 1:1 and the output is 300
        // by 300 pixels, and for return-data, so the result comes back as a bitmap in the extras
        // rather than as a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        //打开读写权限，这个是为了让其他的应用可以访问这张图片
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //给读和写权限
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true"); //设置允许裁剪
        intent.putExtra("aspectX", 1);  //后面是分辨率,这两个数之比就是剪切框横纵比例
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);  ///裁剪图片的横宽
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * 实现从相机获取照片
     */
    private void getPicFromCamera() {
        //声明相机intent
        Intent intent;
        // The file name is the current time in milliseconds, so each capture gets a new file in
        // the external storage root.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(),
                System.currentTimeMillis() + ".jpg");
        //启动相机程序
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //打开写入权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 on, the camera app gets a content URI plus write permission; earlier
            // versions get a plain file URI.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.example.chosehead", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * Writes bmp as a quality-100 JPEG named name plus .jpg in the external storage root and
     * returns its absolute path, or null if any IOException occurs.
     */
    public String saveImage(String name, Bitmap bmp) {
        File directory = new File(Environment.getExternalStorageDirectory().getPath());

        // 判断是否存在目录，如果没有则创建
        if (!directory.exists()) {
            directory.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(directory, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();

    }

    /**
     * Runs after onCreate and on every return to this screen, so values committed by the date and
     * sex dialogs are shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取本地存储的日期、性别
        String birthDate = PingApplication.sp.getString("birthDate", null);
        String user_sex = PingApplication.sp.getString("user_sex", null);

        //设定初始值，获取到值就设置值，获取不到就是默认系统日期
        if (birthDate != null) {
            dataText.setText(birthDate);
        } else {
            // This fallback pads months and days to two digits, so March shows as 03月, while the
            // date dialog writes them unpadded, as 3月.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            String format = sdf.format(new Date(System.currentTimeMillis()));
            dataText.setText(format);
        }
        if (user_sex != null) {
            userSex.setText(user_sex);
        } else {
            // An empty text makes select() give 3, so the sex dialog starts with no stored choice.
            userSex.setText("");
        }

    }

    /**
     * 设置沉浸状态栏
     */
    private void window() {
        // Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves it off; the net effect is that
        // the window draws the system bar backgrounds itself.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    }

    /**
     * The back control closes this screen; the binding class sets this listener.
     */
    @OnClick(R.id.loginsuccess_back)
    public void onViewClicked() {
        finish();
    }
}
