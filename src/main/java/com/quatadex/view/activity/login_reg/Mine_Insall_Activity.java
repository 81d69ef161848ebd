/*
 * Shows a settings screen. It reads the login flag, name, member rank and a WIFI flag from
 * PingApplication's shared preferences, fills the bound views, and wires handlers for logout,
 * login, cache clearing, privacy, store rating, app settings and version checks. onCreate must
 * call ButterKnife.bind before the helpers, because they all touch injected fields. The version
 * check goes through VersionPersenter, which answers in onVersionSuccess. There a differing
 * version opens a dialog that leads to the store page for this package.
 */
package com.quatadex.view.activity.login_reg;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.IView.IVersionView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.version.VersionBean;
import com.quatadex.presenter.VersionPersenter;
import com.quatadex.utils.DataCleanManager;
import com.quatadex.utils.PermissionPageUtils;
import com.quatadex.view.dialog.CertifyJobDialog;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path string, the same kind of path loginSuccess uses to reach
 * the login screen.
 */
@Route(path = "/com/Mine_Insall_Activity")
public class Mine_Insall_Activity extends AppCompatActivity implements IVersionView {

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

    @BindView(R.id.insall_name)
    TextView insallName;
    @BindView(R.id.insall_member_name)
    TextView insallMemberName;
    @BindView(R.id.mine_account)
    RelativeLayout mineAccount;
    /**
     * Login flag copied from the "state" preference by passLoginBtn at creation and read by the
     * rl2 handler, so later preference changes are not seen here.
     */
    private boolean state;

    /**
     * Created in onCreate with this activity as its view, so results of getVersion come back
     * through the IVersionView callbacks below.
     */
    private VersionPersenter versionPersenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__insall_);
        ScreenAdapterTools.getInstance().reset(this);//activity的适配
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this background its own drawable state, so setting full opacity (255)
        // does not alter other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Must run before the helper calls below, which all read the injected view fields; run
        // later, those fields would still be null.
        ButterKnife.bind(this);
        versionPersenter = new VersionPersenter(this);

        loginSuccess();//登录跳转
        passLoginBtn();//退出登录
        wifiBtn();
        clear();
        onclick();
        panduan();


    }

    /**
     * Appends twenty store-client package names to list; each call adds all of them again, so two
     * calls leave duplicates.
     */
    private void jihe() {

        list.add("com.tencent.android.qqdownloader"); //应用宝市场
        list.add("com.qihoo.appstore"); //奇虎360市场
        list.add("com.baidu.appsearch"); //百度手机助手市场
        list.add("com.xiaomi.market"); //小米市场
        list.add("com.huawei.appmarket"); //华为市场
        list.add("com.wandoujia.phoenix2"); //豌豆夹市场
        list.add("com.dragon.android.pandaspace"); //91市场
        list.add("com.hiapk.marketpho"); //安卓市场
        list.add("com.yingyonghui.market"); //应用汇市场
        list.add("com.tencent.qqpimsecure"); //腾讯手机管家市场
        list.add("com.mappn.gfan"); //机锋市场
        list.add("com.pp.assistant"); //PP助手市场
        list.add("com.oppo.market"); //OPPO市场
        list.add("cn.goapk.market"); //安智市场
        list.add("zte.com.market"); //中兴商城市场
        list.add("com.yulong.android.coolmart"); //酷派市场
        list.add("com.lenovo.leos.appstore"); //联想市场
        list.add("com.coolapk.market"); //酷安市场
        list.add("com.meizu.mstore"); //魅族市场
        list.add("cn.ninegame.gamemanager"); //九游市场


    }


    /**
     * Fills the header and toggle from preferences, then shows cache size and version name; if the
     * cache lookup throws, the version text is skipped as well, since both share one catch.
     */
    private void panduan() {
        boolean screen_state = PingApplication.sp.getBoolean("WIFI", false);
        String rank_name=PingApplication.sp.getString("rank_name",null);
        String name=PingApplication.sp.getString("name",null);
        insallName.setText(name);

        // A missing stored rank hides the member label.
        if(rank_name==null){
            insallMemberName.setVisibility(View.GONE);
        }
        insallMemberName.setText("会员名："+rank_name);
        // The checkbox mirrors the WIFI preference, false when unset; wifiBtn already registered
        // its listener, so a change here writes the same value back.
        if (screen_state) {
            insallWifi.setChecked(true);
        } else {
            insallWifi.setChecked(false);
        }
        try {
            appChchesize.setText(DataCleanManager.getTotalCacheSize(this));
            appVersion.setText("" + getAppVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void onclick() {

        mingeCustomer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Mine_Insall_Activity.this, MinePrivacyActivity.class);
                startActivity(intent);
            }
        });
        // Opens the store details page for this package through a market: URI; with no app to
        // handle it, startActivity throws ActivityNotFoundException.
        mineAccount2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        mingeAbout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply is handled in onVersionSuccess or Failed.
                versionPersenter.getVersion();
            }
        });
        mineAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 跳转至应用详情页
                 */
                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(Mine_Insall_Activity.this );
                permissionPageUtils.jumpPermissionPage();


            }
        });

    }

    /**
     * Confirming clears internal and external caches, then re-reads the total so the label shows
     * what remains; dismiss still runs if clearing throws, because the exception is caught first.
     */
    private void clear() {
        mingeAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 清除缓存数据
                 */
                final CertifyJobDialog dialog = new CertifyJobDialog(Mine_Insall_Activity.this);
                dialog.show();
                dialog.setHintText("确定清除本地缓存吗？");
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }


                });
                dialog.setRightButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            DataCleanManager.clearAllCache(Mine_Insall_Activity.this);
                            DataCleanManager.cleanExternalCache(Mine_Insall_Activity.this);
                            appChchesize.setText(DataCleanManager.getTotalCacheSize(Mine_Insall_Activity.this));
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
     * Each toggle writes the WIFI flag and commits it at once, under the same key panduan reads at
     * startup.
     */
    private void wifiBtn() {
        insallWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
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
     * Returns versionName of the installed package, the string shown in appVersion and compared in
     * onVersionSuccess; flags 0 asks for no extra package data.
     */
    private String getAppVersion() throws Exception {
        //包管理操作管理类
        PackageManager pm = this.getPackageManager();
        //获取包信息
        PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);

        return packageInfo.versionName;
    }

    /**
     * Only when not logged in does a tap on rl2 open the login screen and close this one; when
     * logged in, the tap does nothing.
     */
    private void loginSuccess() {
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!state) {
                    ARouter.getInstance().build("/com/Mine_login_Activity").navigation();
                    finish();
                }
            }
        });
    }

    private void passLoginBtn() {
        // Reads the login flag once; the logout button is shown and wired only when the flag is
        // true.
        state = PingApplication.sp.getBoolean("state", false);
        if (state) {
            insallOut.setVisibility(View.VISIBLE);
            insallOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CertifyJobDialog dialog = new CertifyJobDialog(Mine_Insall_Activity.this);
                    dialog.show();
                    dialog.setHintText("确定退出登录吗？");
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }


                    });
                    dialog.setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Clears the login flag and the cached profile fields, zeroes the
                            // birth date parts and commits them together, then empties the
                            // AddTrack table before closing the screen.
                            PingApplication.edit.putBoolean("state", false);
                            PingApplication.edit.putString("rank_name", null);
                            PingApplication.edit.putString("id", null);
                            PingApplication.edit.putString("name", null);
                            PingApplication.edit.putString("dearler_phone", null);
                            PingApplication.edit.putString("spUserName", null);
                            PingApplication.edit.putString("spUserPhone", null);//手机
                            PingApplication.edit.putString("spUserCity", null);//所在地区
                            PingApplication.edit.putString("spUserAddress", null);//详细地址

                            PingApplication.edit.putString("birthDate", null);
                            PingApplication.edit.putInt("user_year", 0);
                            PingApplication.edit.putInt("user_mouth", 0);
                            PingApplication.edit.putInt("user_day", 0);
                            PingApplication.edit.putString("user_sex",null);
                            PingApplication.edit.commit();
                            GreenDaoUtils.getDaoSession().getAddTrackDao().deleteAll();
                            finish();
                            dialog.dismiss();
                        }
                    });

                }
            });

        } else {
            insallOut.setVisibility(View.GONE);
        }
    }


    /**
     * Reached through the generated ViewBinding, which wraps this in a debouncing listener.
     */
    @OnClick(R.id.insall_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.insall_back:
                finish();
                break;
        }
    }

    /**
     * Sets and then clears the translucent status flag, leaving it off, and adds the flag value
     * Integer.MIN_VALUE, the top bit of the flags word.
     */
    private void window() {
        //修改状态栏
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(Integer.MIN_VALUE);
    }


    @Override
    public void onVersionSuccess(VersionBean versionBean) throws Exception {
        // Acts only on a non-null bean whose code_name equals the success text; any other reply is
        // ignored without feedback.
        if(versionBean!=null && "请求成功".equals(versionBean.getCode_name())){
            List<VersionBean.VerNumBean>  verNum = versionBean.getVer_num();
            String androrid = verNum.get(0).getAndroid();
            // Needs at least one ver_num entry and compares plain strings: server 1.2.0 against
            // local 1.1.0 prompts, any other differing string also prompts, and equal strings show
            // the up-to-date toast.
            if(!androrid.equals(getAppVersion())){
                showDialogUpdate();
            }else{
                ShowAll.showMyToast(Toast.makeText(this, "当前已是最新版本了", Toast.LENGTH_SHORT), 1000);
            }
        }

    }

    /**
     * Filled by jihe with store package names.
     */
    private List<String> list = new ArrayList<>();
    /**
     * 版本更新提示框
     */
    private void showDialogUpdate()  {
        final CertifyJobDialog dialog = new CertifyJobDialog(this);
        dialog.show();
        dialog.setHintText("发现新版本！请及时更新");
        dialog.setLeftButton("忽略", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirming opens the same market details page as the mineAccount2 row, with NEW_TASK
        // added, then closes the dialog.
        dialog.setRightButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                dialog.dismiss();
            }
        });

    }

    /**
     * Shows a horizontal progress dialog and dismisses it from a worker thread after 3000 ms;
     * nothing is downloaded here.
     */
    private void loadNewVersionProgress() {
        final ProgressDialog pd;    //进度条对话框

        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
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
     * Downloads path into a new file at the external storage root, named from the current millis
     * plus updata.apk, and advances pd as bytes arrive. It returns null with no network call when
     * storage is not mounted. It blocks on the connection, so it must run off the main thread.
     */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Only the connect step has a timeout, 5000 ms. The content length set as progress
            // maximum is -1 when the server sends none.
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength());
            InputStream is = conn.getInputStream();
            long time=System.currentTimeMillis();
            File file = new File(Environment.getExternalStorageDirectory(),time+ "updata.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            // Copies in 1024-byte chunks, with total as the running byte count: a 2500-byte body
            // read in full buffers reports 1024, 2048, then 2500.
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                //获取当前下载量
                pd.setProgress(total);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            return null;
        }
    }


    @Override
    public void Failed(Throwable e) {

    }

    /**
     * Asks the system to view the file as an Android package, which opens the installer;
     * Uri.fromFile gives a file: URI.
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
