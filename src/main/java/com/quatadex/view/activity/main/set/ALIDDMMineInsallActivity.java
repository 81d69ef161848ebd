/*
 * Runs the settings screen. onCreate inflates the layout, binds the views and sends a version
 * request. It then wires each row to its action and fills the labels from the shared preferences
 * held in PingApplication. Server replies come back through the IVersionView callbacks, and
 * version_index decides whether a version reply toggles the red dot or shows a dialog or toast.
 * Logout and account deletion each use a confirm dialog and a presenter call; on success they run
 * the same wipe of stored user keys and the local track table, then close this screen.
 */
package com.quatadex.view.activity.main.set;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.baseUtils.grade.VersionUtils;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.other.ConvertUtil;
import com.quatadex.baseUtils.other.DataCleanManager;
import com.quatadex.baseUtils.other.PermissionPageUtils;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.IVersionView;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineDelBean;
import com.quatadex.retrofitContral.bean.version.VersionVdataBean;
import com.quatadex.retrofitContral.presenter.VersionPersenter;
import com.quatadex.view.fragment.aliddtab.ALIDDMHomeFragment;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.sobot.chat.activity.WebViewActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 设置界面
 * */
public class ALIDDMMineInsallActivity extends AppCompatActivity implements IVersionView {

   @BindView(R.id.insall_out)
   Button insallOut;
   @BindView(R.id.rl2)
   RelativeLayout rl2;
   @BindView(R.id.app_version)
   TextView appVersion;
   @BindView(R.id.app_chchesize)
   TextView appChchesize;
   @BindView(R.id.minge_about)
   RelativeLayout mingeAbout;
   @BindView(R.id.insall_wifi)
   CheckBox insallWifi;
   @BindView(R.id.minge_customer2)
   RelativeLayout mingeCustomer2;
   @BindView(R.id.mine_account2)
   RelativeLayout mineAccount2;
   @BindView(R.id.minge_about2)
   RelativeLayout mingeAbout2;
   @BindView(R.id.minge_privacy_policy)
   RelativeLayout mingePrivacyPolicy;
   @BindView(R.id.minge_del)
   RelativeLayout mingeDel;
   @BindView(R.id.minge_feedback)
   RelativeLayout mineFeedback;
   @BindView(R.id.insall_name)
   TextView insallName;
   @BindView(R.id.insall_member_name)
   TextView insallMemberName;
   @BindView(R.id.mine_account)
   RelativeLayout mineAccount;
   @BindView(R.id.app_version_redbtn)
   Button appVersionRedbtn;

   /**
    * Copy of the "state" preference, read once in passLoginBtn; the rl2 listener checks it at
    * click time, so it reflects login status as of onCreate.
    */
   private boolean  state;//判断用户是否登录
   /**
    * Created in onCreate with this activity as its view. The version, logout and deletion calls
    * all go through it and answer through the IVersionView methods below.
    */
   private VersionPersenter versionPersenter;
   /**
    * Filled by jihe() with app store package names; each call appends, so it stays empty until
    * that method runs and holds duplicates if it runs twice.
    */
   private List<String> list = new ArrayList<>();
   /**
    * Stays 0 while only the automatic check from onCreate has run, and is set to 1 by the version
    * row tap. onVersionSuccess branches on it, and no shown code sets it back to 0.
    */
   private int version_index = 0;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set first, because the screen adapter and ButterKnife below both work
      // on the inflated view tree.
      setContentView(R.layout.activity_mine__insall_);
      // 屏幕适配
      ScreenAdapterTools.getInstance().reset(ALIDDMMineInsallActivity.this);
      ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
      // mutate() gives the decor background its own drawable state, so forcing full opacity here
      // leaves other users of the same drawable unchanged.
      getWindow().getDecorView().getBackground().mutate().setAlpha(0xFF);
      window();
      // Bound fields stay null until this line, so every setup method below that touches them has
      // to run after it.
      ButterKnife.bind(this);

      versionPersenter = new VersionPersenter(this);
      // version_index is still 0, so this startup check only shows or hides the update red dot.
      versionPersenter.getVersion(this);
      loginSuccess();
      passLoginBtn();
      wifiBtn();
      clear();
      onclick();
      // panduan runs after wifiBtn has attached its listener, so restoring the checkbox can fire
      // that listener; it only writes back the value just read.
      panduan();

   }

   /**
    * 应用商店包名列表
    *
    */
   private void jihe() {
      // Each add appends to the shared list field; nothing here clears it first.
      list.add("com.tencent.android.qqdownloader");
      list.add("com.qihoo.appstore");
      list.add("com.baidu.appsearch");
      list.add("com.xiaomi.market");
      list.add("com.huawei.appmarket");
      list.add("com.wandoujia.phoenix2");
      list.add("com.dragon.android.pandaspace");
      list.add("com.hiapk.marketpho");
      list.add("com.yingyonghui.market");
      list.add("com.tencent.qqpimsecure");
      list.add("com.mappn.gfan");
      list.add("com.pp.assistant");
      list.add("com.oppo.market");
      list.add("cn.goapk.market");
      list.add("zte.com.market");
      list.add("com.yulong.android.coolmart");
      list.add("com.lenovo.leos.appstore");
      list.add("com.coolapk.market");
      list.add("com.meizu.mstore");
      list.add("cn.ninegame.gamemanager");
   }

   /**
    * 显示用户信息、WiFi下载模式、缓存大小和版本号
    */
   private void panduan() {
      // Missing keys fall back to false or null, so a user with nothing stored sees an empty name
      // and an unchecked WiFi box.
      boolean wifiString = PingApplication.sp.getBoolean("WIFI", false);
      String memname = PingApplication.sp.getString("rank_name", null);
      String name = PingApplication.sp.getString("name", null);

      insallName.setText(name);

      // A null rank name hides the member label.
      if (memname == null) {
         insallMemberName.setVisibility(View.GONE);
      }
      insallMemberName.setText("会员名：" + memname);

      // setChecked(true) changes the box from its default unchecked state, which fires the wifiBtn
      // listener and rewrites the same true value.
      if (wifiString) {
         insallWifi.setChecked(true);
      } else {
         insallWifi.setChecked(false);
      }

      /**
       * 获取缓存大小
       */
      try {
         appChchesize.setText(DataCleanManager.getTotalCacheSize(ALIDDMMineInsallActivity.this));
         // Only the text before the first dot is checked. "35.20MB" gives "35": two digits and
         // above 20, so the cache is cleared and the label refreshed. "8.5MB" (one digit) and
         // "120.0KB" (three digits) are left alone, and the unit text is never examined.
         String[] split = DataCleanManager.getTotalCacheSize(ALIDDMMineInsallActivity.this).split("\\.");
         int i = ConvertUtil.convertToInt(split[0],0);
         if (split[0].length() ==2){
            if (i>20){
            DataCleanManager.clearAllCache(ALIDDMMineInsallActivity.this);
            DataCleanManager.cleanExternalCache(ALIDDMMineInsallActivity.this);
            appChchesize.setText(DataCleanManager.getTotalCacheSize(ALIDDMMineInsallActivity.this));
        }
         }


         // This call sits inside the same try, so an exception from the cache steps above also
         // leaves the version label unset.
         appVersion.setText("" + VersionUtils.getAppVersion(ALIDDMMineInsallActivity.this));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * 子页面跳转
    */
   private void onclick() {

      findViewById(R.id.set_about_alidd).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Navigates by an ARouter path string instead of a class reference.
            ARouter.getInstance().build("/com/MineAboutAlddActivity").navigation();
         }
      });


      mingeCustomer2.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            startActivity(new Intent(ALIDDMMineInsallActivity.this,MinePrivacyActivity.class));
         }
      });

      //跳转应用市场
      mineAccount2.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            try {
               Uri uri = Uri.parse("market://details?id=" + getPackageName());
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               startActivity(intent);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });

      //版本更新
      mingeAbout2.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

            // This is the manual check: with version_index at 1, the reply shows the update dialog
            // or the up-to-date toast instead of toggling the red dot.
            versionPersenter.getVersion(ALIDDMMineInsallActivity.this);
            version_index = 1;

         }
      });

      //隐私政策
      mingePrivacyPolicy.setOnClickListener(view -> {

         // Opens the policy page in a web view activity, passing its address under the "url"
         // extra.
         Intent intent = new Intent(this, WebViewActivity.class);
         intent.putExtra("url", "https://www.store.example/mobile/user.php?act=policy");
         startActivity(intent);
      });

      //注销账号
      mingeDel.setOnClickListener(view -> {

         CertifyJobDialog dialog = new CertifyJobDialog(ALIDDMMineInsallActivity.this);
         dialog.show();
         dialog.setHintText("确定注销账户吗？");
         dialog.setLeftButton("取消", view1 -> {
            dialog.dismiss();
         });
         dialog.setRightButton("确认", view1 -> {
            // The user id is read when the user confirms, not when the dialog opens; if the key
            // was never written, null is sent.
            String id = PingApplication.sp.getString("id", null);
            versionPersenter.getUserDel(ALIDDMMineInsallActivity.this,id);
            dialog.dismiss();
         });

      });

      //意见反馈
      mineFeedback.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            startActivity(new Intent(ALIDDMMineInsallActivity.this,FeedbackActivity.class));
         }
      });


      //账户管理
      mineAccount.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            new PermissionPageUtils(ALIDDMMineInsallActivity.this).jumpPermissionPage();
         }
      });

   }

   /**
    * 清除缓存
    */
   private void clear() {
      mingeAbout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            CertifyJobDialog dialog = new CertifyJobDialog(ALIDDMMineInsallActivity.this);
            dialog.show();
            dialog.setHintText("确定清除本地缓存吗？");
            dialog.setLeftButton("取消", new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  dialog.dismiss();
               }
            });
            dialog.setRightButton("确认", new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  try {
                     // Clears the internal cache, then the external cache, then re-reads the size
                     // so the label shows what is left. Any exception skips the refresh, but the
                     // dialog still closes.
                     DataCleanManager.clearAllCache(ALIDDMMineInsallActivity.this);
                     DataCleanManager.cleanExternalCache(ALIDDMMineInsallActivity.this);
                     appChchesize.setText(DataCleanManager.getTotalCacheSize(ALIDDMMineInsallActivity.this));
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  dialog.dismiss();
               }
            });
         }
      });
   }

   /**
    * WiFi下载模式
    */
   private void wifiBtn() {

      insallWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton compoundButton, boolean state) {

            // The parameter named state shadows the login field and holds only the checkbox value.
            // commit() writes it synchronously, so panduan reads it back on the next open.
            if (state) {
               PingApplication.edit.putBoolean("WIFI", true);
               PingApplication.edit.commit();
            } else {
               PingApplication.edit.putBoolean("WIFI", false);
               PingApplication.edit.commit();
            }

         }
      });

   }

   /**
    * 点击  我的信息  的登陆跳转
    */
   private void loginSuccess() {

      rl2.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // A logged-in user gets no action here. Otherwise the login page opens and this screen
            // finishes, so it is not left on the back stack below login.
            if (!state) {
               ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
               finish();
            }
         }
      });
   }

   /**
    * 退出登录按钮的显示与隐藏
    */
   private void passLoginBtn() {

      // Login status is read once. The logout listener is attached only when logged in; otherwise
      // the button is hidden.
      state = PingApplication.sp.getBoolean("state", false);
      if (state) {
         insallOut.setVisibility(View.VISIBLE);
         insallOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               CertifyJobDialog dialog = new CertifyJobDialog(ALIDDMMineInsallActivity.this);
               dialog.show();
               dialog.setHintText("确定退出登录吗？");
               dialog.setLeftButton("取消", new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                     dialog.dismiss();
                  }
               });
               dialog.setRightButton("确认", new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                     // Local data is wiped later in onPastLoginSuccess, and only after the server
                     // answers with success.
                     versionPersenter.getPastLogin(ALIDDMMineInsallActivity.this);
                     dialog.dismiss();
                  }
               });
            }
         });


      } else {
         insallOut.setVisibility(View.GONE);
      }

   }

   @OnClick({R.id.insall_back})
   public void onViewClicked(View view) {

      switch (view.getId()) {
         case R.id.insall_back://返回

            finish();
            break;

      }
   }

   private void window() {
      // The three flag calls net out to translucent status off and the system bar background drawn
      // by the window.
      Window window = getWindow();
      // 设置透明状态栏,这样才能让 ContentView 向上
      window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
              WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

      // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

      // 设置状态栏颜色
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
   }


   @Override
   public void onVersionSuccess(BaseResponse<List<VersionVdataBean>> body) throws Exception {
      String errorid = body.getErrorid();
      // Any other error id is ignored: the red dot does not change and no toast appears.
      if ("0000".equals(errorid)) {
         //版本号   android版本号
         int android = VersionUtils.compareVersion(body.getVdata().get(0).getVer_num().get(0).getAndroid(), VersionUtils.getAppVersion(this));
         if (version_index == 0) {
            // A compareVersion result of 1 is the only case treated as an update; any other value
            // counts as current.
            if (android == 1) {
               appVersionRedbtn.setVisibility(View.VISIBLE);
            } else {
               appVersionRedbtn.setVisibility(View.GONE);
            }
         } else if (version_index == 1) {
            if (android == 1) {
               showDialogUpdate();
            } else {
               ToastUtil.show(this, "当前已是最新版本了", 600);
            }
         }


      }
   }

   @Override
   public void onPastLoginSuccess(BaseResponse<List> body) {
      String errorid = body.getErrorid();
      if ("0000".equals(errorid)) {


         // Resets each stored user field to an empty or default value in one batch; commit()
         // writes them before the page closes.
         PingApplication.edit.putBoolean("state", false);
         PingApplication.edit.putString("rank_name", null);
         PingApplication.edit.putString("id", "");
         PingApplication.edit.putString("name", null);
         PingApplication.edit.putString("IS_STATUS", "");
         PingApplication.edit.putString("dearler_phone", null);
         PingApplication.edit.putString("spUserName", null);
         PingApplication.edit.putString("spUserPhone", null);
         PingApplication.edit.putString("spUserCity", null);
         PingApplication.edit.putString("spUserAddress", null);
         PingApplication.edit.putString("spUserProvinceId", null);
         PingApplication.edit.putString("spUserCityId", null);
         PingApplication.edit.putString("spUserDistrictId", null);
         PingApplication.edit.putString("spUserTownId", null);
         PingApplication.edit.putString("birthDate", null);
         PingApplication.edit.putInt("user_year", 0);
         PingApplication.edit.putInt("user_mouth", 0);
         PingApplication.edit.putInt("user_day", 0);
         PingApplication.edit.putString("user_sex", null);
         PingApplication.edit.putString("token", "");
         PingApplication.edit.putString("session_id", "");
         PingApplication.edit.putBoolean("session_statu", false);
         PingApplication.edit.putString("IS_STATUS", "");
         PingApplication.edit.putString("IS_TYPEQIYE", "");
         PingApplication.edit.commit();


         // Deletes every row of the local track table, so no tracks remain after logout.
         GreenDaoUtils.getDaoSession().getAddTrackDao().deleteAll();

         // Calls the home fragment's static instance as though it had just become visible; a null
         // instance would throw here.
         ALIDDMHomeFragment.instance.onHiddenChanged(false);
         finish();
         // Sets a fade for the finish transition; Android applies it only when it is called right
         // after finish().
         overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
   }

   @Override
   public void onDelSuccessSuccess(Response<MineDelBean> body) {
//该用户已申请注销，正在审核中
      String errorid = body.body().getErrorid();
      // There are three outcomes by error id. 0114 only shows a toast. 0116 clears local login
      // data exactly as logout does, closes the page and shows a toast. Any other id does nothing.
      if ("0114".equals(errorid)){
         ToastUtil.show(this,"已申请过注销，正在审核中！",600);
      }else if ("0116".equals(errorid)){
         PingApplication.edit.putBoolean("state", false);
         PingApplication.edit.putString("rank_name", null);
         PingApplication.edit.putString("id", "");
         PingApplication.edit.putString("name", null);
         PingApplication.edit.putString("IS_STATUS", "");
         PingApplication.edit.putString("dearler_phone", null);
         PingApplication.edit.putString("spUserName", null);
         PingApplication.edit.putString("spUserPhone", null);
         PingApplication.edit.putString("spUserCity", null);
         PingApplication.edit.putString("spUserAddress", null);
         PingApplication.edit.putString("spUserProvinceId", null);
         PingApplication.edit.putString("spUserCityId", null);
         PingApplication.edit.putString("spUserDistrictId", null);
         PingApplication.edit.putString("spUserTownId", null);
         PingApplication.edit.putString("birthDate", null);
         PingApplication.edit.putInt("user_year", 0);
         PingApplication.edit.putInt("user_mouth", 0);
         PingApplication.edit.putInt("user_day", 0);
         PingApplication.edit.putString("user_sex", null);
         PingApplication.edit.putString("token", "");
         PingApplication.edit.putString("session_id", "");
         PingApplication.edit.putBoolean("session_statu", false);
         PingApplication.edit.putString("IS_STATUS", "");
         PingApplication.edit.putString("IS_TYPEQIYE", "");
         PingApplication.edit.commit();

         GreenDaoUtils.getDaoSession().getAddTrackDao().deleteAll();

         ALIDDMHomeFragment.instance.onHiddenChanged(false);
         finish();
         overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

         ToastUtil.show(this,"提交注销申请成功！",600);
      }
   }

   @Override
   public void Failed(Throwable t) {
      // Any failed request, whether version, logout or deletion, ends here with the same generic
      // toast.
      ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
   }

   private void showDialogUpdate() {
      CertifyJobDialog dialog = new CertifyJobDialog(ALIDDMMineInsallActivity.this);
      dialog.show();
      dialog.setHintText("发现新版本！请及时更新");
      dialog.setLeftButton("忽略", new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dialog.dismiss();
         }
      });
      dialog.setRightButton("确定", new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Sends the user to this app's store listing with the same intent the store row uses.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            dialog.dismiss();
         }
      });

   }


   private void loadNewVersionProgress() {
      final ProgressDialog pd;    //进度条对话框
      pd = new ProgressDialog(this);
      pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      pd.setMessage("正在下载更新");
      pd.show();
      // The thread sleeps 3000 ms and then dismisses the progress dialog.
      new Thread() {
         @Override
         public void run() {
            try {
               sleep(3000);
               pd.dismiss(); //结束掉进度条对话框
            } catch (Exception e) {
               Toast.makeText(getApplicationContext(), "下载新版本失败", Toast.LENGTH_LONG).show();
               e.printStackTrace();
            }
         }
      }.start();
   }


   /**
    * 从服务器中下载APK
    * ****/
   public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
      //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
      if (Environment.getExternalStorageState().equals(
              Environment.MEDIA_MOUNTED)) {
         // This call blocks: it connects and streams on the calling thread. When external storage
         // is not mounted, it returns null without touching the network.
         URL url = new URL(path);
         HttpURLConnection conn = (HttpURLConnection) url.openConnection();
         // The connect timeout is 5 seconds. The progress maximum on the next line comes from the
         // Content-Length header, which is -1 when the server omits it.
         conn.setConnectTimeout(5 * 1000);
         //获取到文件的大小
         pd.setMax(conn.getContentLength());
         InputStream is = conn.getInputStream();

         long system_time = System.currentTimeMillis();
         // The millisecond prefix gives each download its own name, so a new file does not
         // overwrite an older one in the storage root.
         File file = new File(Environment.getExternalStorageDirectory(), system_time + "updata.apk");
         FileOutputStream fos = new FileOutputStream(file);
         BufferedInputStream bis = new BufferedInputStream(is);
         // Each pass reads at most 1024 bytes and reports the running total. A 3000-byte body
         // gives progress 1024, 2048, then 3000 when each read fills the buffer.
         byte[] buffer = new byte[1024];
         int len;
         int total = 0;
         while ((len = bis.read(buffer)) != -1) {
            fos.write(buffer, 0, len);
            total += len;
            //获取当前下载量
            pd.setProgress(total);
         }
         fos.close();
         bis.close();
         is.close();
         // Any I/O exception before this point goes to the caller through the throws clause.
         return file;
      } else {

         return null;
      }
   }

   /**
    * 安装新版本应用
    **/
   protected void installApk(File file) {
      Intent intent = new Intent();
      //执行动作
      intent.setAction(Intent.ACTION_VIEW);
      //执行的数据类型
      intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

      startActivity(intent);
   }


}
