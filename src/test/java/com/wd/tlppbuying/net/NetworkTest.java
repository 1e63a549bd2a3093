package com.wd.tlppbuying.net;

import android.content.Context;
import android.net.ConnectivityManager;

import com.wd.tlppbuying.http.api.bean.Evaluation_Bean;
import com.wd.tlppbuying.http.api.bean.Home_Bean;
import com.wd.tlppbuying.http.api.bean.Info_Bean;
import com.wd.tlppbuying.http.api.bean.LuckCommand_Bean;
import com.wd.tlppbuying.http.api.bean.LuckInfo_Bean;
import com.wd.tlppbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.tlppbuying.http.api.bean.RedBag_InfoBean;
import com.wd.tlppbuying.http.api.bean.Run_MainBean;
import com.wd.tlppbuying.http.api.bean.Share_ImgBean;
import com.wd.tlppbuying.http.api.persenter.RedInfoP;
import com.wd.tlppbuying.http.api.persenter.impl.AppMainPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.EvaluationPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.InfoPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.tlppbuying.http.api.persenter.impl.RedInfoPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.RedSignPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.RequestRunMainPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.ShareImgPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.TeamPriceBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.WithDrawAccountBeanP;
import com.wd.tlppbuying.http.api.utils.DownloadManager;
import com.wd.tlppbuying.http.api.view.AppMainV;
import com.wd.tlppbuying.http.api.view.EvaluationV;
import com.wd.tlppbuying.http.api.view.InfoV;
import com.wd.tlppbuying.http.api.view.MakeMoneySaveV;
import com.wd.tlppbuying.http.api.view.RequestRunMainV;
import com.wd.tlppbuying.http.api.view.ShareImgV;
import com.wd.tlppbuying.stub.Backend;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.wd.tlppbuying.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * A success envelope with no data field.
     */
    private static final String OK = "{\"status\":\"200\",\"msg\":\"成功\"}";
    private Backend backend;
    /** Callback names in the order they arrived; the bean of onSuccess. */
    private final List<String> calls = new ArrayList<>();
    /**
     * Overwritten by each onSuccess, so it holds the most recent bean.
     */
    private Object bean;

    @Before
    public void setUp() {
        // JUnit makes a new instance for each test, so calls and bean start empty alongside the
        // new backend.
        backend = Backend.start();
    }

    /** A callback of any of the network interfaces that records what reaches it. */
    @SuppressWarnings("unchecked")
    private <T> T callback(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, args) -> {
            // Object methods such as equals, hashCode and toString are forwarded to the test
            // itself, so the proxy behaves normally when the app stores or compares it.
            if (m.getDeclaringClass() == Object.class) {
                return m.invoke(this, args);
            }
            String name = m.getName();
            // onSuccess keeps its bean and is logged by name alone; any other callback with
            // arguments is logged as name plus Arrays.toString(args), e.g. onError[500, 服务器繁忙];
            // callbacks without arguments have null args and are logged by name alone.
            if (name.equals("onSuccess")) {
                bean = args[0];
            } else if (args != null) {
                name += Arrays.toString(args);
            }
            calls.add(name);
            return null;
        });
    }

    private void awaitFinish() {
        // onFinish is the last callback of every answered or failed request, so waiting for it
        // covers the whole sequence.
        idleUntil(() -> calls.contains("onFinish"));
    }

    private Map<String, String> onlyRequest(String path) {
        List<Map<String, String>> sent = backend.requests(path);
        // Checks that exactly one request reached the path, so duplicate sends fail the test.
        assertEquals(1, sent.size());
        return sent.get(0);
    }

    @Test
    public void success_sendsTheMapAndDeliversTheParsedBean() {
        backend.answer("LuckCommandlist", "{\"status\":\"200\",\"msg\":\"成功\",\"data\":{\"data\":[{\"groupId\":501}]}}");
        // The arguments "1", 2, 3, 4 become groupType, itemLevel, page and cate; pageSize is
        // always 20.
        OkhttpUtils.LuckCommandList(callback(LuckMainCommandBeanP.class), "1", 2, 3, 4);
        awaitFinish();
        assertEquals(Arrays.asList("onLoading", "onSuccess", "onFinish"), calls);
        assertEquals(501, ((LuckCommand_Bean) bean).getData().getData().get(0).getGroupId());
        Map<String, String> sent = onlyRequest("LuckCommandlist");
        assertEquals("1", sent.get("groupType"));
        assertEquals("2", sent.get("itemLevel"));
        assertEquals("3", sent.get("page"));
        assertEquals("20", sent.get("pageSize"));
        assertEquals("4", sent.get("cate"));
    }

    @Test
    public void success_bareIdAndOneItemInfoUnderBothGetters() {
        // status is a number here rather than a string, and the item is read through both
        // getItemInfo and getIteminfo.
        backend.answer("Serchid", "{\"status\":200,\"data\":{\"itemInfo\":{\"item\":{\"itemId\":1001,\"name\":\"耳机\"}}}}");
        OkhttpUtils.idSerchGroup(callback(LuckInfoBeanP.class), 501);
        awaitFinish();
        // The int id is sent as the string "501".
        assertEquals("501", onlyRequest("Serchid").get("id"));
        LuckInfo_Bean.Data data = ((LuckInfo_Bean) bean).getData();
        assertEquals(Integer.valueOf(1001), data.getItemInfo().getItem().getItemId());
        assertEquals("耳机", data.getIteminfo().getItem().getName());
    }

    @Test
    public void otherStatus_goesToOnError() {
        backend.answer("TeamPrice", "{\"status\":\"500\",\"msg\":\"服务器繁忙\"}");
        OkhttpUtils.TeamPrice(callback(TeamPriceBeanP.class));
        awaitFinish();
        assertEquals(Arrays.asList("onLoading", "onError[500, 服务器繁忙]", "onFinish"), calls);
    }

    @Test
    public void garbageUnansweredOrUnreachable_goToOnFailure() {
        // A body that is not JSON makes parsing fail, which is reported through onFailure.
        backend.answer("TeamPrice", "<html>oops");
        OkhttpUtils.TeamPrice(callback(TeamPriceBeanP.class));
        awaitFinish();
        assertEquals(3, calls.size());
        assertTrue(calls.get(1), calls.get(1).startsWith("onFailure["));
        calls.clear();
        OkhttpUtils.DrawtoYe(callback(BackBeanBeanP.class));
        awaitFinish();
        assertEquals(Arrays.asList("onLoading", "onFailure[HTTP 404 Not Found]", "onFinish"), calls);
        calls.clear();
        // Port 1 on localhost refuses the connection; the failure message names the host.
        SpHelperUtils.getInstance().put("base_url", "http://127.0.0.1:1/");
        OkhttpUtils.DrawtoYe(callback(BackBeanBeanP.class));
        awaitFinish();
        assertTrue(calls.get(1), calls.get(1).startsWith("onFailure[") && calls.get(1).contains("127.0.0.1"));
    }

    @Test
    public void offline_onlyOnNetworkDisable() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, neither call sends a request, and only onNetworkDisable is
        // reported, with no onLoading or onFinish.
        shadowOf(cm).setActiveNetworkInfo(null);
        backend.answer("TeamPrice", OK);
        OkhttpUtils.TeamPrice(callback(TeamPriceBeanP.class));
        new InfoPImpl(RuntimeEnvironment.getApplication(), callback(InfoV.class)).onQueryInfo();
        // A plain idle instead of awaitFinish, because no onFinish arrives when offline.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onNetworkDisable", "onNetworkDisable"), calls);
        assertEquals(Collections.emptyList(), backend.requests("TeamPrice"));
    }

    @Test
    public void getLuckRed3001_asksToLogInAgain() {
        // Status 3001 becomes onReLogin instead of onError.
        backend.answer("LuckGetRed", "{\"status\":\"3001\",\"msg\":\"请重新登录\"}");
        OkhttpUtils.GetLuckRed(callback(BackBeanBeanP.class), 801);
        awaitFinish();
        assertEquals(Arrays.asList("onLoading", "onReLogin", "onFinish"), calls);
        assertEquals("801", onlyRequest("LuckGetRed").get("id"));
    }

    @Test
    public void withDrawAccount3002_countsAsSuccess() {
        // Status 3002 is reported as onSuccess even though it is not 200.
        backend.answer("WithDrawAccounte", "{\"status\":\"3002\",\"msg\":\"未绑定\"}");
        OkhttpUtils.WithDrawAccount(callback(WithDrawAccountBeanP.class));
        awaitFinish();
        assertEquals(Arrays.asList("onLoading", "onSuccess", "onFinish"), calls);
    }

    @Test
    public void appMainPresenter() {
        backend.loadSamples();
        new AppMainPImpl(RuntimeEnvironment.getApplication(), callback(AppMainV.class)).onAppMain();
        awaitFinish();
        assertEquals(Arrays.asList("onLoading", "onSuccess", "onFinish"), calls);
        assertEquals("免费抽", ((Home_Bean) bean).getData().getActivityNavigationList().get(0).getName());
        // Fails unless AppMain was requested exactly once.
        onlyRequest("AppMain");
    }

    @Test
    public void shareImgPresenter() {
        backend.loadSamples();
        new ShareImgPImpl(RuntimeEnvironment.getApplication(), callback(ShareImgV.class)).onShareImg();
        awaitFinish();
        assertEquals("1.0.0", ((Share_ImgBean) bean).getData().getAppVersion().getVersion());
    }

    @Test
    public void requestRunMainPresenter() {
        backend.loadSamples();
        new RequestRunMainPImpl(RuntimeEnvironment.getApplication(), callback(RequestRunMainV.class)).onRequest();
        awaitFinish();
        assertEquals("拼中 无线蓝牙耳机", ((Run_MainBean) bean).getData().get(0).getValue());
    }

    @Test
    public void infoPresenter() {
        backend.loadSamples();
        new InfoPImpl(RuntimeEnvironment.getApplication(), callback(InfoV.class)).onQueryInfo();
        awaitFinish();
        assertTrue(((Info_Bean) bean).getData().getVipInfo().isValid());
    }

    @Test
    public void evaluationPresenter_sendsItemAndPage() {
        backend.loadSamples();
        new EvaluationPImpl(RuntimeEnvironment.getApplication(), callback(EvaluationV.class)).onQueryEvaluation(1001, 2);
        awaitFinish();
        assertEquals(2, ((Evaluation_Bean) bean).getData().getRows().size());
        Map<String, String> sent = onlyRequest("QueryEvaluation");
        assertEquals("1001", sent.get("itemId"));
        assertEquals("2", sent.get("page"));
        assertEquals("20", sent.get("pageSize"));
    }

    @Test
    public void makeMoneySavePresenter_sendsTheOrder() {
        backend.loadSamples();
        new MakeMoneySavePImpl(RuntimeEnvironment.getApplication(), callback(MakeMoneySaveV.class))
                .onMakeMoneySave(501, 2001, 1001, 1, 2, 0);
        awaitFinish();
        assertEquals("TG202105010001", ((MakeMoney_SaveBean) bean).getData().getOrderSn());
        // A delta of 0 demands exactly 20.5.
        assertEquals(20.5, ((MakeMoney_SaveBean) bean).getData().getBalance().doubleValue(), 0);
        Map<String, String> sent = onlyRequest("MakeMoneySave");
        assertEquals("501", sent.get("groupId"));
        assertEquals("2001", sent.get("skuId"));
        assertEquals("1001", sent.get("itemId"));
        assertEquals("1", sent.get("type"));
        assertEquals("2", sent.get("source"));
        assertEquals("0", sent.get("addressId"));
    }

    @Test
    public void redInfoPresenter() {
        backend.loadSamples();
        new RedInfoPImpl(RuntimeEnvironment.getApplication(), callback(RedInfoP.class)).onOpenRedBag();
        awaitFinish();
        assertEquals("s1001", ((RedBag_InfoBean) bean).getData().getShareId());
    }

    @Test
    public void redSignPresenter_sendsTheId() {
        backend.answer("RedSign", "{\"status\":\"400\",\"msg\":\"已领取\"}");
        // The id is given to the constructor, not to onOpenRedBag, and is sent as "7".
        new RedSignPImpl(RuntimeEnvironment.getApplication(), callback(RedInfoP.class), 7).onOpenRedBag();
        awaitFinish();
        assertEquals(Arrays.asList("onLoading", "onError[400, 已领取]", "onFinish"), calls);
        assertEquals("7", onlyRequest("RedSign").get("id"));
    }

    @Test
    public void download_reportsProgressThenThePath() throws Exception {
        // 50000 bytes, all set to 7, which the saved file must match byte for byte.
        byte[] apk = new byte[50000];
        Arrays.fill(apk, (byte) 7);
        backend.answerBytes("app.apk", apk);
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        DownloadManager.getInstance().start(backend.url("app.apk"), dir.getPath(), "a.apk");
        List<Integer> progress = new ArrayList<>();
        // A one-element array lets the anonymous listener pass the path back to the test.
        String[] done = new String[1];
        DownloadManager.getInstance().setProgressListener(new DownloadManager.ProgressListener() {
            @Override
            public void progressChanged(int p) {
                progress.add(p);
            }

            @Override
            public void progressCompleted(String path) {
                done[0] = path;
            }
        });
        idleUntil(() -> done[0] != null);
        // The last progress value reported must be 100.
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertTrue(Arrays.equals(apk, Files.readAllBytes(new File(done[0]).toPath())));
    }
}
