/*
 * Shows the team-earnings page: it styles the title, fetches the team income summary through
 * IniNet and fills the labels from the response. Pull-to-refresh, a successful invite-code
 * submission and a successful withdrawal each call IniNet again, so the screen is redrawn from
 * server data. The invite button opens a share dialog that either shares a mini-program path built
 * from userHash or opens a QR poster dialog. That dialog's save callback stores two bitmaps in
 * fields and then checks storage permission. Saving then runs at once, or later in
 * onRequestPermissionsResult, where addBitmap merges the images and saveBitmap writes a JPEG under
 * DCIM and registers it with the media store.
 */
package com.wd.tlppbuying.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.TeamPrice_Bean;
import com.wd.tlppbuying.http.api.bean.base.BaseBean;
import com.wd.tlppbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.TeamPriceBeanP;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.ui.callback.OnSharePlatformListener;
import com.wd.tlppbuying.ui.dialog.TeamShareDialog;
import com.wd.tlppbuying.ui.dialog.TeamerCodeDialog;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.color.ColorUtils;
import com.wd.tlppbuying.utils.glide.GlideManager;
import com.wd.tlppbuying.utils.share.OneKeyShareUtils;
import com.wd.tlppbuying.utils.share.ShareInfo;
import com.wd.tlppbuying.utils.share.ShareListener;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

//团队收益
public class TeamIncomeActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.line_botm)
    LinearLayout line_botm;
    @BindView(R.id.zjsy)
    TextView zjsy;
    @BindView(R.id.txt_copy)
    TextView txt_copy;
    @BindView(R.id.txt_ztfriend)
    TextView txt_ztfriend;
    @BindView(R.id.txt_tdcy)
    TextView txt_tdcy;
    @BindView(R.id.txt_ztsy)
    TextView txt_ztsy;
    @BindView(R.id.txt_tdsy)
    TextView txt_tdsy;
    @BindView(R.id.etxt_code)
    EditText etxt_code;
    @BindView(R.id.withdraw_but)
    TextView withdraw_but;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_level)
    TextView txt_level;
    @BindView(R.id.gowithdraw)
    TextView gowithdraw;
    @BindView(R.id.txt_invite)
    TextView txt_invite;
    @BindView(R.id.txt_code)
    TextView txt_code;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.txt_incomerank)
    TextView txt_incomerank;
    @BindView(R.id.txt_submit)
    TextView txt_submit;
    @BindView(R.id.txt_drawable)
    TextView txt_drawable;
    @BindView(R.id.txt_ruler)
    TextView txt_ruler;
    @BindView(R.id.withdraw_friend)
    TextView withdraw_friend;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.title_confirm_layout)
    LinearLayout title_confirm_layout;
    /**
     * Set by the QR dialog's save callback and read by addBitmap, possibly only after the
     * permission prompt returns; both must hold images before the save path runs, because
     * addBitmap reads their sizes.
     */
    Bitmap posterBitmap = null;
    Bitmap codeBitmap = null;

    /**
     * Last withdrawable amount from IniNet; its only use here is deciding whether gowithdraw is
     * enabled.
     */
    private double Blance = 0;

    /**
     * userHash, shareImgUrl and shareurl stay empty strings until the first successful IniNet, so
     * sharing before that builds a path and QR dialog from empty values.
     */
    String userHash = "";
    String shareImgUrl = "";
    String shareurl = "";
    /**
     * onRequestPermissionsResult does not compare request codes; it acts on the first grant result
     * of any permission request this activity receives.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 101;
    /**
     * Both read and write are requested, in this order, though only the write permission is
     * checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_incom;
    }


    @Override
    protected void initData() {
        super.initData();

        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // initTitle and initView only touch bound views; IniNet starts an asynchronous request
        // whose callbacks fill the remaining labels later.
        initTitle();
        initView();
        IniNet();
        title_confirm_layout.setVisibility(View.GONE);
        // The invite code shown comes from the stored "userhash" preference, with "android" used
        // when nothing is stored; it is not the userHash field that IniNet fills from the server.
        txt_code.setText(SpHelperUtils.getInstance().get("userhash", "android").toString());

        //复制
        txt_copy.setOnClickListener(view -> copyContentToClipboard(SpHelperUtils.getInstance().get("userhash", "android").toString(), TeamIncomeActivity.this));

        //规则
        txt_ruler.setOnClickListener(view -> {
            startActivity(new Intent(TeamIncomeActivity.this, TeaminfoActivity.class));
        });

        //收益排行
        txt_incomerank.setOnClickListener(view -> {
            startActivity(new Intent(TeamIncomeActivity.this, IncomRankActivity.class));
        });

        withdraw_friend.setOnClickListener(view -> {
            startActivity(new Intent(TeamIncomeActivity.this, IncomFriendActivity.class));
        });

        //是否显示vip
        String img_vip_str = SpHelperUtils.getInstance().get("vip", "0").toString();
        // The VIP flag is stored as a string; only exactly "1" shows the badge, and a missing key
        // falls back to "0", which hides it.
        if (img_vip_str.equals("1")) {
            img_vip.setVisibility(View.VISIBLE);
        } else {
            img_vip.setVisibility(View.GONE);
        }
        // Withdrawal sends no amount from the client; the button is enabled or disabled by IniNet
        // according to Blance.
        gowithdraw.setOnClickListener(view -> {
            initDrawable();
        });
        //提现
        withdraw_but.setOnClickListener(view -> {
            startActivity(new Intent(TeamIncomeActivity.this, TeamIncomeInfoActivity.class));
        });

        //下拉刷新
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the summary; the refresh spinner is stopped in IniNet's onFinish, not
                // here.
                IniNet();
            }
        });

        //提交
        txt_submit.setOnClickListener(view -> {
            // The code is trimmed first, so input of only spaces also counts as empty and gets the
            // toast with no request sent.
            if (etxt_code.getText().toString().trim().equals("")) {
                Toast.makeText(TeamIncomeActivity.this, "请输入邀请码后进行操作", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only a successful submission has an effect, a reload of the summary; errors,
            // failures, network loss and re-login requests are silently ignored.
            OkhttpUtils.SubmitCode(new BackBeanBeanP() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onSuccess(BaseBean bean) {
                    IniNet();
                }

                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onError(String code, String msg) {

                }

                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onVerification(String mobile) {

                }
            }, etxt_code.getText().toString().trim());
        });


        //邀请
        txt_invite.setOnClickListener(view -> {
            TeamShareDialog teamShareDialog = new TeamShareDialog(TeamIncomeActivity.this, new OnSharePlatformListener() {
                @Override
                public void onSharePlatform(String shareType) {
                    // Builds the share payload. For example, userHash "abc" gives the path
                    // "pages/index/index?userHash=abc"; shareImgUrl is the fixed relative path
                    // that IniNet assigns.
                    ShareInfo shareInfo = new ShareInfo.Builder()
                            .setPlatform(shareType)
                            .setIsred(true)
                            .setContent("参团得红包！有钱一起赚！")
                            .setTitle(TeamIncomeActivity.this.getString(R.string.app_name))
                            .setPath("pages/index/index?userHash=" + userHash)
                            .setShareImgID(R.mipmap.teamercode)
                            .setShareImgUrl(shareImgUrl)
                            .buid();
                    // All share outcomes are ignored; nothing on the page changes after sharing.
                    OneKeyShareUtils.getInstance().shareShow(TeamIncomeActivity.this, shareInfo, new ShareListener() {
                        @Override
                        public void onShareMy() {

                        }

                        @Override
                        public void onShareSuccess(String shareType) {

                        }

                        @Override
                        public void onShareError(String shareType) {

                        }

                        @Override
                        public void onShareCancel(String shareType) {

                        }
                    });

                }

                @Override
                public void onSharerCode() {

                    // The dialog receives the server's shareurl and later returns the poster and
                    // code bitmaps through SavePhoto.save.
                    TeamerCodeDialog teamerCodeDialog = new TeamerCodeDialog(TeamIncomeActivity.this, shareurl, new TeamerCodeDialog.SavePhoto() {
                        @Override
                        public void save(Bitmap poster, Bitmap code) {
                            posterBitmap = poster;
                            codeBitmap = code;
                            // The bitmaps must be stored before this call, since both the
                            // immediate save and the delayed save after the permission prompt read
                            // them from the fields.
                            verifyStoragePermissions(TeamIncomeActivity.this);

                        }
                    });
                    teamerCodeDialog.show();
                }
            }, 0);
            teamShareDialog.show();

        });
    }

    /**
     * 复制到剪切板
     */
    public void copyContentToClipboard(String content, Context context) {
        // Puts the text on the system clipboard under the label "Label" and confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        //为剪切板设置内容
        cmb.setPrimaryClip(clipData);
        Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
    }

    /**
     * 验证保存文件的权限
     *
     * @param activity Activity
     */
    public void verifyStoragePermissions(Activity activity) {
        // Any exception from the permission request or from an immediate save is caught here and
        // only printed, so the user sees no error.
        try {
            //检测是否有写的权限
            SpHelperUtils.getInstance().put("preemiss", "2");
            // Only WRITE_EXTERNAL_STORAGE is checked; when it is granted, the bitmap is saved
            // without asking.
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous; the answer arrives in onRequestPermissionsResult,
                // which performs the save.
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                // The delegate is installed after the request above, so it sees only later
                // requests. Both methods return false, which leaves ActivityCompat's normal
                // handling in place; the delegate only logs. onDestroy clears it.
                ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
                    @Override
                    public boolean requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
                        for (int i = 0; i < permissions.length; i++) {
                            Log.e("当前权限分配", permissions[i] + requestCode);
                        }
                        return false;
                    }

                    @Override
                    public boolean onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
                        Log.e("当前权限分配1", requestCode + resultCode + "");
                        return false;
                    }
                });
            } else {
                // Permission is already held, so the poster and code are merged and written
                // straight away as "ercode.jpg".
                saveBitmap(addBitmap(posterBitmap, codeBitmap), "ercode.jpg");

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Draws second over a copy of first on a canvas the size of first. second's top-left corner
     * sits 180 px left of and 160 px below first's centre. For a 1080×1920 first, the corner is at
     * (540−180, 960+160) = (360, 1120). Any part of second past the canvas edge is clipped.
     */
    public Bitmap addBitmap(Bitmap first, Bitmap second) {
        //获取图集宽度
        int width = first.getWidth();
        int height = first.getHeight();
        //创建作图
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(result);
        //绘制
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, (first.getWidth() / 2) -180, (first.getHeight() / 2)+ 160, null);
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, does nothing.
        if (grantResults.length > 0) {

            // grantResults[0] answers the first requested permission, READ_EXTERNAL_STORAGE,
            // following the order in PERMISSIONS_STORAGE.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(TeamIncomeActivity.this, "关闭文件权限无法进行保存图片", Toast.LENGTH_SHORT).show();
            } else {
                saveBitmap(addBitmap(posterBitmap, codeBitmap), "ercode.jpg");
            }
        }
    }

    /**
     * 保存到系统相册
     *
     * @param bitmap 要保存的图片
     * @param bitName 文件名
     */
    public void saveBitmap(Bitmap bitmap, String bitName) {
        String fileName;
        // The brand match is exact and case-sensitive. Only "xiaomi" or "Huawei" write into
        // DCIM/Camera; any other brand writes to the DCIM root, e.g. <external
        // storage>/DCIM/ercode.jpg.
        if (Build.BRAND.equals("xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else if (Build.BRAND.equals("Huawei")) {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        File file = new File(fileName);
        // An existing file of the same name is deleted so the new image replaces it. Only when no
        // file exists are the parent folders created.
        if (file.exists()) {
            file.delete();
        } else {
            file.getParentFile().mkdirs();
        }
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(file);
            // The image is written as JPEG at quality 90. The stream is flushed and closed, the
            // file is inserted into MediaStore under bitName, and the success toast is shown only
            // when compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)) {
                fileOutputStream.flush();
                fileOutputStream.close();
                MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), bitName, null);
                Toast.makeText(this, "保存成功至相册", Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName));
        // The scanner broadcast is sent whether or not the write succeeded, so the gallery rescans
        // the path either way.
        this.sendBroadcast(scannerIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The delegate set in verifyStoragePermissions is app-wide and holds this page.
        ActivityCompat.setPermissionCompatDelegate(null);
    }


    private void initView() {
        // The back arrow closes the page.
        titleCancel.setOnClickListener(view -> {
            finish();
        });
    }


    private void initTitle() {
        // A white title bar with a black arrow and dark text, matching the white status bar with
        // dark icons set in initData.
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("团队收益");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }


    //提现
    private void initDrawable() {
        // Asks the server to withdraw; no amount is passed. On success the summary is reloaded, so
        // Blance and the button state update, and a toast confirms. Other outcomes are silent.
        OkhttpUtils.DrawtoYe(new BackBeanBeanP() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                //刷新
                IniNet();
                Toast.makeText(TeamIncomeActivity.this, "提现成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String mobile) {

            }
        });
    }


    final void IniNet() {
        OkhttpUtils.TeamPrice(new TeamPriceBeanP() {
            @Override
            public void onFinish() {
                // Both refresh and load-more animations are ended, whatever the outcome of the
                // request.
                smartrefresh.finishRefresh();
                smartrefresh.finishLoadMore();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(TeamPrice_Bean bean) {
                // The head image field is a relative path, appended to a fixed image host and
                // loaded as a cached circle.
                GlideManager.getInstance().loadCircleCacheImg(TeamIncomeActivity.this, "https://image.teamshop.example/" + bean.getData().getUserHeadImg(), img_logo);
                // The user name goes through StringUtils.StringtoPass before display.
                txt_name.setText(StringUtils.StringtoPass(bean.getData().getUserName()));
                // The level is shown with an "Lv" prefix, e.g. 3 becomes "Lv3".
                txt_level.setText("Lv" + bean.getData().getUserLevel());
                txt_ztfriend.setText(bean.getData().getDirectInviteNum());
                txt_tdcy.setText(bean.getData().getTeamInviteNum());
                txt_ztsy.setText(StringUtils.getZero(bean.getData().getDirectAmount()));
                txt_tdsy.setText(StringUtils.getZero(bean.getData().getTeamAmount()));
                zjsy.setText(StringUtils.getZero(bean.getData().getTotalAmount()));
                // The withdrawable number is turned into text with + "" before getZero, then
                // wrapped as 可提现:…元.
                txt_drawable.setText("可提现:" + StringUtils.getZero(bean.getData().getWithdrawableAmount() + "") + "元");

                // These values feed the withdraw button below and the invite and QR share actions.
                Blance = bean.getData().getWithdrawableAmount();
                shareurl = bean.getData().getShareUrl();
                userHash = bean.getData().getUserHash();
                // The share image path is fixed here and is not taken from the response.
                shareImgUrl = "app/share-wx.png";
                // The bottom block is shown only when the response's parentId equals 0 and is
                // hidden for any other value.
                if (bean.getData().getParentId() == 0) {
                    line_botm.setVisibility(View.VISIBLE);
                } else {
                    line_botm.setVisibility(View.GONE);
                }
                // The button is enabled only for a positive balance. The incom background is set
                // only in this branch, so when the balance later drops to zero the button is
                // disabled but keeps its current background.
                if (Blance > 0) {
                    gowithdraw.setBackground(getResources().getDrawable(R.drawable.incom));
                    gowithdraw.setClickable(true);
                    gowithdraw.setEnabled(true);
                } else {
                    gowithdraw.setClickable(false);
                    gowithdraw.setEnabled(false);
                }
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String mobile) {

            }
        });
    }


}
