/*
 * Shows an about screen whose image, when tapped, opens a dialog holding a full-width copy of a
 * bundled image; tapping that copy closes the dialog, and long-pressing it offers one menu item
 * that writes the bitmap as a JPEG under /sdcard/myFolder. onCreate sets up screen adaptation and
 * window flags, then init() builds the views and dialog that the listeners share through fields. A
 * back view bound through ButterKnife finishes the activity.
 */
package com.quatadex.view.activity.login_reg;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.R;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

//关于我们
@Route(path = "/com/MineAboutAlddActivity")
public class MineAboutAlddActivity extends AppCompatActivity {

    private ImageView imageView;
    private Dialog dialog;
    private ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_about_aldd);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own background drawable state, so the alpha change does
        // not reach other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        // Binding here connects the @OnClick handler for the back view.
        ButterKnife.bind(this);
        window();
        init();
        // imageView and dialog are assigned in init(), so this listener must be attached after
        // that call or it would hit a null field.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });

    }

    private void init() {
        imageView = (ImageView) findViewById(R.id.image);
        // The dialog and mImageView are built once and reused on every tap, so repeated taps show
        // the same view.
        dialog = new Dialog(this, R.style.AlertDialog_AppCompat_Light);
        mImageView = getImageView();
        dialog.setContentView(mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MineAboutAlddActivity.this);
                String[] items = {getResources().getString(R.string.sava)};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cast assumes the drawable set in getImageView() is a BitmapDrawable.
                        saveCroppedImage(((BitmapDrawable) mImageView.getDrawable()).getBitmap());
                    }
                });
                builder.show();
                // Returning true consumes the long press, so the click listener does not also
                // dismiss the dialog.
                return true;
            }
        });
    }

    private void saveCroppedImage(Bitmap bmp) {
        File file = new File("/sdcard/myFolder");
        if (!file.exists())
            file.mkdir();
        // The folder and name are split and rebuilt: "temp.jpg" gives mName "temp" and sName
        // ".jpg", so newFileName becomes "/sdcard/myFolder/temp_cropped.jpg".
        file = new File("/sdcard/temp.jpg".trim());
        String fileName = file.getName();
        String mName = fileName.substring(0, fileName.lastIndexOf("."));
        String sName = fileName.substring(fileName.lastIndexOf("."));

        String newFileName = "/sdcard/myFolder/" + mName + "_cropped" + sName;
        file = new File(newFileName);
        try {
            // An existing file with this name is kept and then overwritten by the stream below.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 50 on the 0 to 100 JPEG scale trades image detail for file size.
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
            Toast toast = Toast.makeText(MineAboutAlddActivity.this,
                    "已保存到相册", Toast.LENGTH_SHORT);
            ShowAll.showMyToast(toast, 600);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private ImageView getImageView() {
        ImageView mImageView = new ImageView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        mImageView.setLayoutParams(params);
        mImageView.setPadding(20,20,20,20);
        // The image is decoded from the raw resource stream, so each call creates a new drawable.
        mImageView.setImageDrawable(BitmapDrawable.createFromStream(getResources().openRawResource(R.mipmap.icon_ewm),null));
        return mImageView;
    }

    /**
     * Translucent status is set and then cleared, leaving the window drawing the system bar
     * backgrounds itself.
     */
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //让窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.insall_back)
    public void onViewClicked() {
        finish();
    }
}
