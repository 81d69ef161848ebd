/*
 * Shows an image; tapping it opens a dialog holding a larger image decoded from the icon_ewm
 * resource, and tapping that image closes the dialog. A long press on the dialog image offers one
 * save entry, which writes the bitmap as a JPEG under DCIM/Alidd and adds it to the gallery. init
 * sets imageView and dialog, so it must run before onCreate attaches the click listener. Back is
 * routed to onViewClicked by MineAboutAlddActivity_ViewBinding.
 */
package com.quatadex.view.activity.main.set;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MineAboutAlddActivity extends AppCompatActivity {


    /**
     * The image from the layout that opens the dialog; it is set in init, not by ButterKnife.
     */
    private ImageView imageView;
    private Dialog dialog;//点击图片时弹出的大图对话框
    /**
     * Image view built in code that forms the dialog's whole content and supplies the bitmap that
     * gets saved.
     */
    private ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_about_aldd);

        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        ButterKnife.bind(this);
        window();
        // This must come before the next statement, because imageView and dialog stay null until
        // init runs.
        init();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }
    /**
     * 初始化所有控件,绑定事件
     */
    private void init() {
        imageView = findViewById(R.id.image);

        dialog = new Dialog(this, R.style.AlertDialog_AppCompat_Light);//初始化dialog
        // The same ImageView instance serves for display, for dismissal and for saving, so the
        // saved bitmap is whatever drawable it holds at the time.
        mImageView = getImageView();//拿取要显示的imageview

        dialog.setContentView(mImageView);//设置显示的内容

        //给imageview设置点击事件，让imageview在点击以后消失（即dialog消失）
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //给imageView设置长按事件
        mImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The menu has a single item whose text comes from R.string.sava, so the handler
                // ignores which.
                AlertDialog.Builder builder = new AlertDialog.Builder(MineAboutAlddActivity.this);

                builder.setItems(new String[]{MineAboutAlddActivity.this.getResources().getString(R.string.sava)},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The cast relies on getImageView having set a BitmapDrawable,
                                // which BitmapDrawable.createFromStream returns for plain bitmap
                                // data.
                                saveCroppedImage(MineAboutAlddActivity.this, ((BitmapDrawable) mImageView.getDrawable()).getBitmap());
                            }
                        });
                builder.show();
                // Returning true consumes the long press, so the click that would dismiss the
                // dialog does not fire as well.
                return true;
            }
        });
    }

    /**
     * 保存图片
     */
    private void saveCroppedImage(Context context, Bitmap bmp) {
        // The path is the external storage root plus DCIM/Alidd; mkdir creates only that last
        // folder, so the DCIM folder must already exist.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Alidd" + File.separator);

        if (!file.exists())
            file.mkdir();

        //设置得到图片的名字
        String fileName = System.currentTimeMillis() + ".jpg";
        file = new File(file, fileName);
        try {
            // On FileNotFoundException, for example when the folder could not be made, or on any
            // other IOException, the method logs and returns without a toast.
            FileOutputStream fileOutputStream = new FileOutputStream(file);


            //第二个参数表示所需的图片质量，100为最高质量。
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            // The stream is flushed and closed before the file is handed to MediaStore, so the
            // complete JPEG is read.
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            // insertImage adds a separate gallery entry titled fileName from the file's contents,
            // and it is the call that can throw the FileNotFoundException caught below.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            //发送广播通知更新图库,这样系统图库可以找到这张图片
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        // Reached only when the file was written and added to the gallery.
        ToastUtil.show(this,"已保存到相册",600);
    }
    /**
     * 初始化要在dialog中显示的imageView内容
     */
    private ImageView getImageView() {
        // Builds the dialog content: it fills the width, wraps the height and has 20 px of padding
        // on each side.
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        imageView.setPadding(20, 20, 20, 20);
        // The resource is decoded once, when init runs; the resulting drawable stays in mImageView
        // for both display and saving.
        InputStream is = getResources().openRawResource(R.mipmap.icon_ewm);
        Drawable drawable = BitmapDrawable.createFromStream(is, null);//通过流来获取图片保存成drawable
        imageView.setImageDrawable(drawable);
        return imageView;
    }


    private void window() {
        Window window=getWindow();
        // Net effect: the translucent status flag is cleared and system bar background drawing is
        // turned on.
        window.setFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Bound by MineAboutAlddActivity_ViewBinding to insall_back; it closes the screen.
     */
    @OnClick(R.id.insall_back)
    public void onViewClicked() {
        finish();
    }
}
