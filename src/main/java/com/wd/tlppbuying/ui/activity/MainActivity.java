/*
 * Hosts the app's three main tabs and handles start-up chores. initData registers with the
 * MdidSdkHelper identifier SDK, builds the fragments, wires the bottom navigation and, on first
 * launch only, may offer a notification prompt. Tab selection flows through the navigation
 * listener into showCenterView, which shows one fragment and hides the rest, whether it comes from
 * a tap or from a sticky MainIndexEvent on EventBus. The OAID from the identifier SDK is written
 * to MyApplication.IMEI, once in OnSupport and again when a permission request is granted. Back
 * presses must come twice within two seconds to end the process.
 */
package com.wd.tlppbuying.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wd.tlppbuying.MyApplication;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.ui.dialog.PushDialog;
import com.wd.tlppbuying.ui.fragment.MySelfFragment;
import com.wd.tlppbuying.ui.fragment.SortFragment;
import com.wd.tlppbuying.ui.fragment.luck.LuckRecordFragment;
import com.wd.tlppbuying.ui.fragment.luckmain.LuckHomeFragment;
import com.wd.tlppbuying.utils.color.ColorUtils;
import com.wd.tlppbuying.utils.eventbus.BindEventBus;
import com.wd.tlppbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MainActivity extends BaseAppCompatActivity implements IIdentifierListener {
    LuckHomeFragment mHomeFragment;
    LuckRecordFragment mMakeMoneyFragment;
    MySelfFragment mMySelfFragment;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    private static final int REQUEST_EXTERNAL_STORAGE = 101;
    /**
     * Requested together with code 101 by veriStoragePermissions; the result handler reads only
     * the first entry.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.READ_PHONE_STATE
    };

    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    /**
     * Every callback is empty, so results routed to it by Tencent.onActivityResultData are
     * consumed without any action.
     */
    IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int i) {
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, and only the first grant result decides. A denial shows
        // the toast, and a grant re-reads the OAID if OnSupport already stored a supplier.
        if (grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "关闭文件权限无法进行更新操作", Toast.LENGTH_SHORT).show();
            }else {
                if (iIdSupplier != null) {
                    MyApplication.IMEI = iIdSupplier.getOAID();
                    Log.e("获取当前OAID", MyApplication.IMEI);
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void initData() {
        super.initData();
        Log.d("bruce", "className: " +getClass().getName());
        // Registers this activity as the listener, so the identifier arrives later through
        // OnSupport.
        MdidSdkHelper.InitSdk(this.getApplicationContext(), true, this);
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
       // The fragments must exist before setSelectedItemId below, because selecting an item runs
       // the listener, which passes these fields to showCenterView.
       initCenterView();
       navView.setItemTextColor(getResources().getColorStateList(R.color.home_table_select_text));
       navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
       navView.setSelectedItemId(R.id.menu_home);
       // A null tint list makes the icons keep their own colours instead of a uniform tint.
       navView.setItemIconTintList(null);
        // The flag defaults to "1", so the prompt is offered only until "2" is stored here or by
        // veriStoragePermissions.
        if (SpHelperUtils.getInstance().get("preemiss", "1").equals("1")) {
            ShowPush();
            SpHelperUtils.getInstance().put("preemiss", "2");
        }

    }

    public void ShowPush() {
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();

        // The dialog appears only when notifications are off for this app; its Cancel callback
        // does nothing.
        if (!isOpened) {
            PushDialog dialog=new PushDialog(this, new PushDialog.OnclickBack() {
                @Override
                public void Cancel() {

                }

            });
            dialog.getdialog().showDialog();

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
    public static void veriStoragePermissions(Activity activity) {
        try {
            // Marks the first-launch flag as used, so initData will no longer offer the
            // notification prompt.
            SpHelperUtils.getInstance().put("preemiss", "2");
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /** The text of the clipboard's first item, or null when the clipboard holds none. */
    public static String getClipboardContent(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return null;
        // coerceToText also turns non-text items, such as a URI, into text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }

    /**
     * All three fragments are added once and then toggled with show/hide, so each keeps its state
     * across tab switches. After a recreation the fragments the fragment manager restored are
     * reused instead.
     */
    private void initCenterView() {
        mHomeFragment = (LuckHomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        mMakeMoneyFragment = (LuckRecordFragment) getSupportFragmentManager().findFragmentByTag("make_money");
        mMySelfFragment = (MySelfFragment) getSupportFragmentManager().findFragmentByTag("myself");
        // Only the home tag is tested; when it was restored, the other two lookups are kept as
        // they are.
        if (mHomeFragment != null) return;
        mHomeFragment = new LuckHomeFragment();
        mMakeMoneyFragment = new LuckRecordFragment();
        mMySelfFragment = new MySelfFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.center_view, mHomeFragment, "home");
        transaction.add(R.id.center_view, mMakeMoneyFragment, "make_money");
        transaction.add(R.id.center_view, mMySelfFragment, "myself");
        transaction.commit();
    }

    private void showCenterView(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(fragment);
        // Each branch hides the held fragments other than the one shown. A SortFragment is none of
        // the three, so all of them are hidden.
        if (fragment instanceof LuckHomeFragment) {
            transaction.hide(mMakeMoneyFragment);
            transaction.hide(mMySelfFragment);
        } else if (fragment instanceof SortFragment) {
            transaction.hide(mHomeFragment);
            transaction.hide(mMakeMoneyFragment);
            transaction.hide(mMySelfFragment);
        } else if (fragment instanceof LuckRecordFragment) {
            transaction.hide(mHomeFragment);
            transaction.hide(mMySelfFragment);
        } else if (fragment instanceof MySelfFragment) {
            transaction.hide(mHomeFragment);
            transaction.hide(mMakeMoneyFragment);
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity state is
        // saved, at the cost of losing it if the activity is restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Because the event is sticky, it is delivered even if it was posted before this activity
     * registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMainIndex(MainIndexEvent event) {
        if (navView != null) {
            // The index is a menu position, so 0 selects the first tab; setting the id runs the
            // navigation listener, which switches the fragment.
            navView.setSelectedItemId(navView.getMenu().getItem(event.getIndex()).getItemId());
        }
        //接收到之后删除掉粘性事件
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    public void exit() {
        // With a 2000 ms window, a press at 10000 shows the toast and stores 10000. A second press
        // at 11500 gives 1500, which ends the process, while one at 12500 gives 2500 and shows the
        // toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出购团团", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }



    /**
     * 点击监听
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@Nonnull MenuItem item) {
            Log.e("当前选中", item.getItemId() + "");
            // Returning true marks the item as selected; an unknown id returns false and leaves
            // the selection unchanged.
            switch (item.getItemId()) {
                case R.id.menu_home:
                    showCenterView(mHomeFragment);
                    return true;
                case R.id.menu_make_money:
                    showCenterView(mMakeMoneyFragment);
                    return true;
                case R.id.menu_myself:
                    showCenterView(mMySelfFragment);
                    return true;
                default:
                    return false;
            }
        }
    };
    /**
     * Kept so onRequestPermissionsResult can read the OAID again after a grant.
     */
    private IdSupplier iIdSupplier = null;
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _iIdSupplier) {
        // A null supplier leaves both the stored supplier and MyApplication.IMEI unchanged.
        if (_iIdSupplier == null) {
            return;
        }
        this.iIdSupplier = _iIdSupplier;
        MyApplication.IMEI = iIdSupplier.getOAID();
        Log.e("OAID", "" + MyApplication.IMEI);
    }
}
