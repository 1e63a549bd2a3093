/*
 * Runs a keyword search and lists the results with LuckHomeItemAdapter. The adapter holds the same
 * mList object, so each successful reply replaces the list contents in place and notifies the
 * adapter. Errors, failures and a disabled network each show a toast and leave the previous
 * results on screen.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckCommand_Bean;
import com.wd.tlppbuying.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.ui.adapter.LuckHomeItemAdapter;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商品: 输入关键字搜索(LuckSerchList 第一页), 结果列表点击打开该团详情
 */
public class SerchActivity extends BaseAppCompatActivity {

    /**
     * Shared with mAdapter; it is only cleared and refilled in this class, so the adapter keeps
     * reading the current results.
     */
    private List<LuckCommand_Bean.OuterData.Data> mList = new ArrayList<>();
    private LuckHomeItemAdapter mAdapter;
    private TextView mEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serch;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("搜索");
        mEmpty = findViewById(R.id.serch_empty);
        RecyclerView list = findViewById(R.id.serch_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LuckHomeItemAdapter(this, mList);
        list.setAdapter(mAdapter);
        EditText edit = findViewById(R.id.serch_edit);
        // The text is read and trimmed at click time, so input made only of spaces counts as
        // empty.
        findViewById(R.id.serch_btn).setOnClickListener(v -> serch(edit.getText().toString().trim()));
    }

    private void serch(String key) {
        // An empty key stops here with a toast and sends no request.
        if (key.isEmpty()) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each search asks for the first page of results for the trimmed key; this screen does not
        // load further pages.
        OkhttpUtils.LuckSerchList(new LuckMainCommandBeanP() {
            @Override
            public void onSuccess(LuckCommand_Bean bean) {
                // The list is cleared before the null checks, so a reply without data empties the
                // list and shows the not-found message.
                mList.clear();
                if (bean.getData() != null && bean.getData().getData() != null) {
                    mList.addAll(bean.getData().getData());
                }
                mAdapter.notifyDataSetChanged();
                // An empty result shows the not-found text; any result clears it.
                mEmpty.setText(mList.isEmpty() ? "没有找到相关商品" : "");
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(SerchActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(SerchActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(SerchActivity.this, R.string.net_work_error, Toast.LENGTH_SHORT).show();
            }

            // Loading, finish, re-login and verification callbacks do nothing on this screen.
            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }, key, 1);
    }
}
