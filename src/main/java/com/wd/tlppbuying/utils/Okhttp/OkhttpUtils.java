/*
 * Wraps each backend call in a static helper that checks connectivity, tells a caller-supplied
 * presenter callback that loading has begun, sends a Retrofit request through RxJava and routes
 * the parsed response back to that callback. Every helper asks NetWorkUtils.checkNetworkConnect()
 * before anything reaches the callback; if it fails, only onNetworkDisable is called and the
 * helper returns. Otherwise onLoading is called, the request runs on the io scheduler, and the
 * observer runs on the Android main thread. There a status of "200" goes to onSuccess, other
 * statuses go to onError (GetLuckRed and WithDrawAccount each handle one extra code), and a
 * transport error goes to onFailure. Each observer path ends with onFinish, so onLoading and
 * onFinish come in pairs; the class holds no state of its own.
 */
package com.wd.tlppbuying.utils.Okhttp;

import android.text.TextUtils;

import com.wd.tlppbuying.http.RetrofitWrapper;
import com.wd.tlppbuying.http.api.bean.AllData_Bean;
import com.wd.tlppbuying.http.api.bean.BackShop_Bean;
import com.wd.tlppbuying.http.api.bean.Calulate_Bean;
import com.wd.tlppbuying.http.api.bean.ChangeShop_Bean;
import com.wd.tlppbuying.http.api.bean.CommandItem_Bean;
import com.wd.tlppbuying.http.api.bean.FriendMember_Bean;
import com.wd.tlppbuying.http.api.bean.FundInfo_Bean;
import com.wd.tlppbuying.http.api.bean.FundList_Bean;
import com.wd.tlppbuying.http.api.bean.FundRank_Bean;
import com.wd.tlppbuying.http.api.bean.LuckCommand_Bean;
import com.wd.tlppbuying.http.api.bean.LuckInfo_Bean;
import com.wd.tlppbuying.http.api.bean.LuckOInviteList_Bean;
import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.http.api.bean.LuckRed_Bean;
import com.wd.tlppbuying.http.api.bean.LuckShoplist_Bean;
import com.wd.tlppbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.tlppbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.tlppbuying.http.api.bean.MakeFund_Bean;
import com.wd.tlppbuying.http.api.bean.Number_Bean;
import com.wd.tlppbuying.http.api.bean.PayStyle_Bean;
import com.wd.tlppbuying.http.api.bean.Pay_Bean;
import com.wd.tlppbuying.http.api.bean.Personinfo_Bean;
import com.wd.tlppbuying.http.api.bean.PhoneLoginBean;
import com.wd.tlppbuying.http.api.bean.Serch_Bean;
import com.wd.tlppbuying.http.api.bean.ShopNo_Info_Bean;
import com.wd.tlppbuying.http.api.bean.ShopNum_Bean;
import com.wd.tlppbuying.http.api.bean.TeamPrice_Bean;
import com.wd.tlppbuying.http.api.bean.TotalPrice_Bean;
import com.wd.tlppbuying.http.api.bean.WithDrawAccount_Bean;
import com.wd.tlppbuying.http.api.bean.base.BaseBean;
import com.wd.tlppbuying.http.api.bean.newRank_Bean;
import com.wd.tlppbuying.http.api.persenter.LuckOpenListBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.AlldataBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.BaseBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.ChangeShopBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.CommandItemBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.FriendMemberBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.FundListBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.FundRankBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.FundinfoBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckInviteBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckMainBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckRedBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckShopInfoBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckShopListBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckUserListBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.MainShopBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.MakeFundBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.NumberBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.PayStyleBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.PersoninfoBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.PhoneLoginBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.RankBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.RankInfoBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.SerchRedBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.ShopCaulateBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.ShopNumberBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.TeamPriceBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.TotalPriceBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.WithDrawAccountBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.WithDrawBeanP;
import com.wd.tlppbuying.http.api.service.AllService;
import com.wd.tlppbuying.http.api.utils.NetWorkUtils;
import com.wd.tlppbuying.ui.callback.VipOrderBeanP;
import com.wd.tlppbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Holds only static methods and no fields, so helpers can run at the same time from different
 * screens without sharing anything here. Each helper takes a presenter callback as its first
 * argument (always named lotteryP, whatever the feature) and reports only through that callback;
 * none returns a value. That makes every call fire-and-forget. The caller learns the outcome from
 * the callback order: onNetworkDisable alone, or onLoading, then one of onSuccess, onError,
 * onFailure (or onReLogin in GetLuckRed), then onFinish.
 */
public class OkhttpUtils {
    /**
     * Loads one record by id and hands a LuckInfo_Bean to a LuckInfoBeanP. The id goes straight to
     * AllService.Serchid as a method argument rather than in a map, the same way LuckInfoList
     * passes its id. OpenTeam also delivers LuckInfo_Bean to this callback type, so one presenter
     * class can serve all three helpers. It must, however, tell apart which request produced each
     * success.
     */
    public static void idSerchGroup(LuckInfoBeanP lotteryP, int id){
        // The instance returned here is not used; the connectivity test below is a static call on
        // NetWorkUtils. This line is repeated at the top of every helper in the class.
        NetWorkUtils.getInstance();
        // When there is no connection, the presenter gets onNetworkDisable and the method returns
        // at once, before onLoading. onFinish never follows in this case either, so a presenter
        // that shows a spinner only in onLoading has nothing to hide.
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        // onLoading runs synchronously on the caller's thread before the request is scheduled. The
        // remaining callbacks arrive later on the main thread, so code after this helper call runs
        // before any result is known.
        lotteryP.onLoading();
        // A service proxy is requested from the shared RetrofitWrapper on every call. This class
        // keeps no AllService field, so each helper builds its own.
        RetrofitWrapper.getInstance().create(AllService.class)
                .Serchid(id)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckInfo_Bean>() {
                    // The Disposable is not stored, so nothing in this class can cancel the
                    // request. It runs until a response or an error arrives, even if the screen
                    // that started it has gone.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckInfo_Bean bean) {

                        // Logs the whole parsed response under the tag gtt_tag before the status
                        // is examined.
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            // Because the constant is on the left of equals, a null status does
                            // not throw. It falls through to the else branch, which then calls
                            // onError(null, msg) with the server's message.
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                // Any status other than "200" ends up here. For example, a reply
                                // with status "500" and message "busy" becomes onError("500",
                                // "busy"), and the presenter decides what to show.
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // The literal text "null" is sent as both the code and the message,
                            // not a Java null. A presenter that tests its arguments for null will
                            // not detect this case.
                            lotteryP.onError("null", "null");
                        }
                        // onFinish runs after both success and a non-200 status, closing the
                        // loading state opened by onLoading.
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Replaces a null or empty exception message with "", so onFailure never
                        // receives null. An exception raised without a message therefore reaches
                        // the presenter as an empty string, and it cannot tell one such failure
                        // from another.
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        // onFinish also follows a transport or parsing failure, so every path that
                        // reaches the observer closes the loading state exactly once.
                        lotteryP.onFinish();
                    }

                    // Left empty: the single result has already been reported through onNext, or
                    // the failure through onError, and onFinish was called there.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Places an order for one item. It sends itemId, paymentPlatform and useBalance in a map and
     * delivers a Pay_Bean to a VipOrderBeanP. It differs from VipOrder only in the extra itemId
     * key and the AllService method it calls, so one presenter type handles the payment result of
     * both.
     */
    public static void TeamOrder(VipOrderBeanP lotteryP, int itemId, String paymentPlatform, boolean useBalance){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // The service is held in a local variable here because the map has to be built before the
        // request call can be chained.
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        // Map keys must match the field names the service expects. Putting an int and a boolean
        // into a HashMap<String, Object> autoboxes them to Integer and Boolean.
        HashMap<String, Object> map= new HashMap<>();
        map.put("itemId", itemId);
        map.put("paymentPlatform", paymentPlatform);
        // useBalance is sent exactly as given. Choosing between balance and the payment platform,
        // and any limit on the amount, happens outside this method.
        map.put("useBalance", useBalance);
        allService.TeamOrder(map).
                subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<Pay_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pay_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Only "200" counts as success, and the whole Pay_Bean is handed
                                // over. Any payment step that follows uses the fields inside that
                                // bean, which this class never reads.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        // After either outcome the presenter gets onFinish, so a button disabled
                        // in onLoading can be re-enabled there on both paths.
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Same request shape as TeamOrder without an item id: only paymentPlatform and useBalance are
     * sent, through AllService.VipOrder. The Pay_Bean result goes to the same VipOrderBeanP
     * callback type.
     */
    public static void VipOrder(VipOrderBeanP lotteryP, String paymentPlatform, boolean useBalance){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> map= new HashMap<>();
        map.put("paymentPlatform", paymentPlatform);
        // With only two keys in the map, the order is tied to no item; a call with ("x", false)
        // sends paymentPlatform "x" and useBalance false.
        map.put("useBalance", useBalance);
        allService.VipOrder(map).
                subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<Pay_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pay_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Success hands the Pay_Bean to the presenter unchanged, exactly
                                // as TeamOrder does.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty-string fallback keeps a null message out of the presenter,
                        // which matters if it shows the text directly in a dialog or toast.
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a single userHash value in a map to AllService.SubmitCode and reports a plain
     * BaseBean. The presenter therefore learns only the status and message, with no payload.
     */
    public static void SubmitCode(BackBeanBeanP lotteryP, String userHash){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> map= new HashMap<>();
        // No check is made on userHash here; a null or empty value goes into the map as is, and
        // the server's reply decides the outcome.
        map.put("userHash", userHash);
        allService.SubmitCode(map).
                subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // BaseBean carries only a status and a message, so onSuccess
                                // receives nothing beyond confirmation that the code was accepted.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Requests one page of a ranking through AllService.FriendRank and returns FundRank_Bean to a
     * FundRankBeanP. FundRank below builds the identical map and differs only in the endpoint, so
     * a presenter fed by both cannot tell the two apart from the bean type.
     */
    public static void FriendRank(FundRankBeanP lotteryP, int page){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Page size is fixed at 20 and is not a parameter, so changing it here changes it for
        // every caller of this method. A page value of 3 asks the server for the third block of 20
        // entries.
        map.put("pageSize", 20);
        // Here the map is built before onLoading, where idSerchGroup calls onLoading first. The
        // callback sequence the presenter sees is the same either way.
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .FriendRank(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<FundRank_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FundRank_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A successful page is passed on whole; combining it with earlier
                                // pages is left to the presenter.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Same page/pageSize request as FriendRank but sent to AllService.FundRank. It delivers the
     * same FundRank_Bean type to the same FundRankBeanP callback type.
     */
    public static void FundRank(FundRankBeanP lotteryP, int page){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The fixed size of 20 matches FriendRank, so screens that switch between the two rankings
        // page in the same steps.
        map.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .FundRank(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<FundRank_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FundRank_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Status "200" is required here too; a page with zero entries
                                // still arrives through onSuccess if the server marks it "200".
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches the current user's profile with no parameters through AllService.PersonInfo and
     * hands the Personinfo_Bean to a PersoninfoBeanP. Nothing here identifies the user, so
     * whatever the service sends to say whose profile it is comes from outside this class.
     */
    public static void Personinfo(PersoninfoBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .PersonInfo()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<Personinfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Personinfo_Bean bean) {

                        // The full profile object is written to the debug log by its toString
                        // before any status check.
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A "200" status hands the whole Personinfo_Bean over; the
                                // presenter reads the fields it needs from it.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends inviteId and newItemId to AllService.ChangeFund and reports a BaseBean through a
     * BackBeanBeanP. The argument order is (inviteId, newItemId), so a call such as ChangeFund(p,
     * 12, 34) sends inviteId 12 and newItemId 34. Both are plain ints with no check here.
     */
    public static void ChangeFund(BackBeanBeanP lotteryP,int inviteId ,int newItemId){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("newItemId", newItemId);
        map.put("inviteId", inviteId);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .ChangeFund(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Success carries only status and message, so the presenter
                                // typically has to refetch to see the new state.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks for one page of items within a price range for a given invite. The parameter order is
     * maxPrice before minPrice, while the map puts minPrice first: ChangeShop(p, 1, 99.0, 10.0, 7)
     * sends minPrice 10.0, maxPrice 99.0 and inviteId 7. Swapping the two doubles at a call site
     * would send an inverted range without any error here.
     */
    public static void ChangeShop(ChangeShopBeanP lotteryP, int page, double maxPrice, double minPrice, int inviteId){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);

        // Prices are boxed to Double. Nothing here checks that minPrice is below maxPrice or that
        // either is non-negative; the server sees whatever the caller passed.
        map.put("minPrice", minPrice);
        map.put("maxPrice", maxPrice);
        map.put("inviteId", inviteId);
        // onLoading comes after all six map entries are set, only once the network check has
        // passed.
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .ChangeShop(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<ChangeShop_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChangeShop_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A ChangeShop_Bean with status "200" is handed over even when its
                                // list is empty, so the presenter must handle an empty page
                                // itself.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Calls AllService.DrawtoYe with no parameters and reports a BaseBean through a BackBeanBeanP.
     * Nothing in the request names an amount, so what is moved is decided by the server, and only
     * status and message come back.
     */
    public static void DrawtoYe(BackBeanBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .DrawtoYe()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Only "200" is treated as done; any other code, including ones
                                // the server may use for business refusals, goes to onError with
                                // the server's message.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches a total for one incomeType and delivers a TotalPrice_Bean to a TotalPriceBeanP.
     * direct is fixed to true here, while FriendMember lets the caller choose it, so this total
     * covers only the direct case. Unlike most helpers in this class, its onNext does not log the
     * response.
     */
    public static void TotalPrice(TotalPriceBeanP lotteryP, int incomeType){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        HashMap<String, Object> map = new HashMap<>();
        // The boolean true is boxed into the map; a caller wanting the non-direct total cannot get
        // it through this method.
        map.put("direct", true);
        // incomeType is forwarded unchanged; its allowed values are set by the server, not checked
        // here.
        map.put("incomeType", incomeType);
        RetrofitWrapper.getInstance().create(AllService.class)
                .TotalPrice(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<TotalPrice_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TotalPrice_Bean bean) {
                        // There is no debug log line before the status check in this observer, so
                        // these responses do not appear under gtt_tag.
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches a team total with no parameters through AllService.TeamPrice and hands a
     * TeamPrice_Bean to a TeamPriceBeanP. Like TotalPrice, its observer skips the debug log.
     */
    public static void TeamPrice(TeamPriceBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .TeamPrice()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<TeamPrice_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TeamPrice_Bean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A "200" reply goes through whole; no field of TeamPrice_Bean is
                                // read or checked here.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Requests one page of members, with the caller choosing direct, page and incomeType and
     * pageSize fixed at 20. The FriendMember_Bean goes to a FriendMemberBeanP. For example, (p,
     * false, 2, 1) sends direct false, page 2, pageSize 20 and incomeType 1.
     */
    public static void FriendMember(FriendMemberBeanP lotteryP, boolean direct, int page, int incomeType){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("direct", direct);
        map.put("page", page);
        // The same fixed page size of 20 is used as in the ranking lists.
        map.put("pageSize", 20);
        map.put("incomeType", incomeType);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .FriendMember(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<FriendMember_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FriendMember_Bean bean) {
                        // This observer also omits the debug log, so the status check is the first
                        // thing done with the bean.
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches a list with no parameters through AllService.OrderListCommand and delivers a
     * CommandItem_Bean to a CommandItemBeanP. No paging keys are sent, so the whole list the
     * server returns arrives in one response.
     */
    public static void OrderCommandList(CommandItemBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .OrderListCommand()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<CommandItem_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommandItem_Bean bean) {
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Success passes the bean unchanged; the observer here also skips
                                // logging before the status check.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches one item's details. Unlike idSerchGroup and LuckInfoList, which pass the id
     * directly, it wraps the id in a map under the key "id" and calls AllService.LuckShopInfo. The
     * result is a ShopNo_Info_Bean for a LuckShopInfoBeanP.
     */
    public static void ShopInfo(LuckShopInfoBeanP lotteryP, int id){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        HashMap<String, Object> map = new HashMap<>();
        // Any int is accepted, including 0 or negatives; the server decides whether the id exists,
        // and an unknown id ends in onError with the server's code.
        map.put("id", id);
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckShopInfo(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<ShopNo_Info_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopNo_Info_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Calls AllService.ShareTakePrice with no parameters and reports a BaseBean through a
     * BackBeanBeanP. Only status and message return, so the presenter cannot see any amount from
     * this call.
     */
    public static void ShareToRed(BackBeanBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .ShareTakePrice()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean bean) {

                    LogUtils.d("gtt_tag", bean.toString());
                    if (bean != null) {
                        if ("200".equals(bean.getStatus())) {
                            // The observer body here is indented one level less than elsewhere,
                            // but the logic is the same: "200" to onSuccess, anything else to
                            // onError, then onFinish.
                            lotteryP.onSuccess(bean);
                        } else {
                            lotteryP.onError(bean.getStatus(), bean.getMsg());
                        }
                    } else {
                        lotteryP.onError("null", "null");
                    }
                    lotteryP.onFinish();
                }

                @Override
                public void onError(Throwable e) {
                    lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                    lotteryP.onFinish();
                }

                @Override
                public void onComplete() {

                }
            });
    }
    /**
     * Requests one page of records for a given userId through AllService.newRankinfo. It delivers
     * a LuckRecordList_Bean, the same bean type used by the history and open-list helpers, but to
     * a RankInfoBeanP. The argument order is (userId, page), so rankInfo(p, 5, 1) asks for page 1
     * of user 5 with 20 entries.
     */
    public static void rankInfo(RankInfoBeanP lotteryP, int userId , int page){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("page", page);
        // Page size stays at 20, as in the other paged helpers, so paging logic written for those
        // lists fits this one.
        map.put("pageSize", 20);
        RetrofitWrapper.getInstance().create(AllService.class)
                .newRankinfo(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches a ranking of the given type through AllService.newRank and delivers a newRank_Bean
     * to a RankBeanP. Only type is sent: no paging keys, so the whole ranking comes back at once.
     */
    public static void ranklist(RankBeanP lotteryP, int type){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        HashMap<String, Object> map = new HashMap<>();
        // type is forwarded as an int with no range check; an unsupported value surfaces as
        // whatever status the server returns.
        map.put("type", type);
        RetrofitWrapper.getInstance().create(AllService.class)
                .newRank(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<newRank_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(newRank_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Searches by a text key, sending key, page and pageSize 20 to AllService.LuckCommandlist, the
     * same endpoint LuckCommandList uses. The two helpers differ only in which keys they put in
     * the map: a search carries key and none of itemLevel, groupType or cate. Both deliver
     * LuckCommand_Bean to LuckMainCommandBeanP.
     */
    public static void LuckSerchList(LuckMainCommandBeanP lotteryP, String key, int page){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The search text goes into the map unchanged; an empty or null key is sent as is, and the
        // server decides what that returns.
        map.put("key", key);
        map.put("page", page);
        map.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckCommandlist(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckCommand_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckCommand_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Search results and category listings reach the same callback
                                // type, so the presenter must remember which request it started if
                                // it handles both.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Lists items filtered by groupType, itemLevel and cate, one page of 20 at a time, through
     * AllService.LuckCommandlist. The groupType string comes before the int filters in the
     * signature, while the map is filled itemLevel first; map order has no meaning here. For
     * example, ("a", 2, 1, 3) sends groupType "a", itemLevel 2, page 1, pageSize 20 and cate 3.
     */
    public static void LuckCommandList(LuckMainCommandBeanP lotteryP, String groupType, int itemLevel, int page, int cate){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemLevel", itemLevel);
        map.put("groupType", groupType);
        map.put("page", page);
        map.put("pageSize", 20);
        // cate is always sent, so no call through this method omits the category filter.
        map.put("cate", cate);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckCommandlist(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckCommand_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckCommand_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads header data with no parameters through AllService.LuckMainTopinfo and delivers a
     * LuckTopInfo_Bean to a LuckMainBeanP.
     */
    public static void LuckMainHome(LuckMainBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckMainTopinfo()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckTopInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckTopInfo_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // The bean is passed on whole when the status is "200"; no part of
                                // it is cached here, so every call makes a fresh request.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends a qualificationId to AllService.LuckOpenTeam and receives a LuckInfo_Bean. It reuses
     * the LuckInfoBeanP callback type of idSerchGroup and LuckInfoList, so the presenter gets the
     * same shape of result after opening as after loading.
     */
    public static void OpenTeam(LuckInfoBeanP lotteryP, int qualificationId){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Unlike the two id lookups that share this callback, the value goes in a map, under the
        // key "qualificationId".
        map.put("qualificationId", qualificationId);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckOpenTeam(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckInfo_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends an id to AllService.LuckGetRed and reports a BaseBean through a BackBeanBeanP. It is
     * the only helper in this class that calls onReLogin.
     */
    public static void GetLuckRed(BackBeanBeanP lotteryP, int id){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckGetRed(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Success carries only status and message, like the other BaseBean
                                // helpers.
                                lotteryP.onSuccess(bean);
                            } else if("3001".equals(bean.getStatus())){
                                lotteryP.onReLogin();
                            }else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        // onFinish follows onReLogin as well, so a presenter that leaves the
                        // screen in onReLogin will still receive onFinish afterwards and must
                        // tolerate it.
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Requests one page of records filtered by bonusType through AllService.LuckRed. The map also
     * carries pageSize 20 and a fixed activityId of 4. The signature is (page, bonusType), so
     * LuckRed(p, 2, 1) sends page 2 and bonusType 1. The LuckRed_Bean goes to a LuckRedBeanP.
     */
    public static void LuckRed(LuckRedBeanP lotteryP,int page, int bonusType){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("bonusType", bonusType);
        map.put("page", page);
        map.put("pageSize", 20);
        // activityId is fixed at 4 here, as in LuckHistoryInfo, LuckRecord and LuckOpenList_new;
        // callers cannot choose it, so changing it means editing each of those helpers.
        map.put("activityId", 4);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckRed(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckRed_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRed_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Requests one page of history for a user through AllService.LuckHistoryInfo, sending joined,
     * page, pageSize 20 and userId. It sends no activityId. LuckHistoryInfo below hits the same
     * endpoint filtered by itemId and adds activityId 4. Both deliver LuckRecordList_Bean to a
     * LuckRecordBeanP, so only the filter keys tell the two requests apart.
     */
    public static void LuckHistoryInfo_(LuckRecordBeanP lotteryP, int page , boolean joined,int userId){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // joined is sent as a Boolean, so the server receives true or false, never an absent
        // value.
        map.put("joined", joined);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("userId", userId);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckHistoryInfo(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Same endpoint and callback type as LuckHistoryInfo_, filtered by item instead of user. It
     * sends joined, page, itemId, pageSize 20 and activityId 4. For example, (p, 1, true, 8) asks
     * for page 1 of the joined history of item 8.
     */
    public static void LuckHistoryInfo(LuckRecordBeanP lotteryP, int page , boolean joined,int itemId){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("joined", joined);
        map.put("page", page);
        map.put("itemId", itemId);
        map.put("pageSize", 20);
        // This helper adds activityId 4, where the user-filtered version does not; the two
        // therefore query with different key sets.
        map.put("activityId", 4);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckHistoryInfo(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Requests one page of invite records through AllService.LuckInviteRecord with only page and
     * pageSize 20. It delivers LuckOInviteList_Bean to a LuckInviteBeanP. Nothing in the map names
     * a user, so which records come back is decided by the server alone.
     */
    public static void LuckInviteRecord(LuckInviteBeanP lotteryP, int page){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckInviteRecord(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckOInviteList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckOInviteList_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A "200" page is handed over even if it holds no records, so the
                                // presenter must detect the end of the list itself.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests one page through AllService.LuckRecordInfo. The map holds joined, page, pageSize 20
     * and the fixed activityId of 4. The result is a LuckRecordList_Bean for a LuckRecordBeanP,
     * the same pairing as the two history helpers but from a different endpoint.
     */
    public static void LuckRecord(LuckRecordBeanP lotteryP, int itemId, int page, boolean joined, int userId){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("joined", joined);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("activityId", 4);
        // onLoading comes only after the four map entries are set, so the presenter never sees a
        // loading state for a call that returned early.
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckRecordInfo(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Loads one record through AllService.LuckNewInfo, passing the id as a direct argument like
     * idSerchGroup, and delivers LuckInfo_Bean to a LuckInfoBeanP. The two helpers differ only in
     * the service method called.
     */
    public static void LuckInfoList(LuckInfoBeanP lotteryP, int id){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckNewInfo(id)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckInfo_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // On "200" the presenter gets the LuckInfo_Bean. Because three
                                // helpers feed this callback type, a presenter that starts more
                                // than one of them must track which reply this is.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests one page of records through AllService.LuckOpenList_new, with activityId 4, page
     * and pageSize 20. The LuckRecordList_Bean goes to a LuckOpenListBeanP. Its callback type is
     * imported from a different package than the others here, but it uses the same methods.
     */
    public static void LuckOpenList_new(LuckOpenListBeanP lotteryP, int page){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // activityId is put first here; map order does not matter, and the value is the same fixed
        // 4 used by the other record helpers.
        map.put("activityId", 4);
        map.put("page", page);
        map.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckOpenList_new(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests one page of users for an item through AllService.LuckUserList, sending itemId, page
     * and pageSize 20. The LuckUserlist_Bean goes to a LuckUserListBeanP. The order is (itemId,
     * page), so LuckUserList(p, 9, 2) asks for the second block of 20 users of item 9.
     */
    public static void LuckUserList(LuckUserListBeanP lotteryP, int itemId, int page){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        map.put("page", page);
        map.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckUserList(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckUserlist_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckUserlist_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A "200" reply passes the list over whole; nothing here merges it
                                // with earlier pages.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches a list with no parameters through AllService.LuckShopList and hands
     * LuckShoplist_Bean to a LuckShopListBeanP. No paging keys are sent, so a single response
     * carries the whole list.
     */
    public static void LuckList(LuckShopListBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .LuckShopList()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<LuckShoplist_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckShoplist_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Calls AllService.MakeBack with no parameters and delivers a MakeFund_Bean to a
     * MakeFundBeanP. Unlike the BaseBean helpers, the reply carries its own bean type, so the
     * presenter can read data as well as status.
     */
    public static void MakeFundBack(MakeFundBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .MakeBack()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<MakeFund_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MakeFund_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Only "200" passes; the presenter receives the whole
                                // MakeFund_Bean and reads its fields itself.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends a list of order numbers with a tempStorage flag through AllService.tempShop and
     * reports a BaseBean. The same list is sent without a flag by BackFund. An empty or null list
     * is placed in the map as is, so the server's reply decides what happens; no length check is
     * made here.
     */
    public static void tempShop(BackBeanBeanP lotteryP, List<String> orderSns, boolean tempStorage){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The List is stored by reference. If the caller changes it before the request body is
        // built on the io thread, the server may see the changed list.
        map.put("orderSns", orderSns);
        map.put("tempStorage", tempStorage);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .tempShop(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // The reply says only whether the server accepted the batch; it
                                // does not list results for individual orders.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches the available payment options with no parameters through AllService.Paystyle and
     * delivers a PayStyle_Bean to a PayStyleBeanP. Its result can supply the paymentPlatform
     * string that VipOrder and TeamOrder send, though nothing here links the two calls.
     */
    public static void PayStyle(PayStyleBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .Paystyle()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<PayStyle_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayStyle_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A "200" reply hands over the whole PayStyle_Bean; no option is
                                // chosen or filtered in this class.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls AllService.ChaiRed with no parameters and reports a BaseBean through a BackBeanBeanP,
     * so the presenter learns only status and message.
     */
    public static void ChaiRed(BackBeanBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .ChaiRed()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // BaseBean carries no amount, so a presenter that wants to show a
                                // value after success has to fetch it with another helper.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches data with no parameters through AllService.serchRed and delivers a Serch_Bean to a
     * SerchRedBeanP. Its flow is the shared one: network check, onLoading, request, status check,
     * onFinish.
     */
    public static void SerchRed(SerchRedBeanP lotteryP) {
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .serchRed()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<Serch_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Serch_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A "200" reply passes the Serch_Bean over unchanged.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends an id to AllService.getRotaRed and reports a BaseBean through a BackBeanBeanP. Unlike
     * GetLuckRed it has no "3001" branch, so that status here ends in onError("3001", msg) instead
     * of onReLogin.
     */
    public static void GetRed(BackBeanBeanP lotteryP,int id){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The id goes in a map under "id", the same key GetLuckRed and ShopInfo use.
        map.put("id", id);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .getRotaRed(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Exchanges a caller-supplied token for a login result through AllService.PhoneLogin. The
     * result is a PhoneLoginBean for a PhoneLoginBeanP. The map holds a constant appKey string set
     * in this class and the per-call token; only the token varies between calls.
     */
    public static void PhoneLogin(PhoneLoginBeanP lotteryP, String token) {
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The appKey value is a literal here, so every login request carries the same string, and
        // changing it means editing this line.
        map.put("appKey", "YOUR_APP_KEY");
        // The token is forwarded unchanged; a null token is placed in the map as is and the
        // server's status decides the outcome.
        map.put("token", token);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .PhoneLogin(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<PhoneLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhoneLoginBean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // On "200" the PhoneLoginBean is handed over; storing any session
                                // data it holds is left to the presenter.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches data with no parameters through AllService.MainShop and delivers a BackShop_Bean to
     * a MainShopBeanP.
     */
    public static void MainShop(MainShopBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .MainShop()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BackShop_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackShop_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A "200" reply is passed on whole; no caching happens here, so
                                // each call hits the network again.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends a list of order numbers through AllService.BackFund and reports a BaseBean. It builds
     * the same orderSns entry as tempShop but with no tempStorage flag. An empty list is sent as
     * is; the server's status tells whether anything was processed.
     */
    public static void BackFund(BackBeanBeanP lotteryP,List<String> orderSns){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // As in tempShop, the caller's List is put into the map without copying, so it should not
        // be modified while the request is pending.
        map.put("orderSns", orderSns);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .BackFund(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches account details through AllService.WithDrawAccounte with no parameters and delivers
     * a WithDrawAccount_Bean to a WithDrawAccountBeanP.
     */
    public static void WithDrawAccount(WithDrawAccountBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .WithDrawAccounte()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<WithDrawAccount_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WithDrawAccount_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else if("3002".equals(bean.getStatus())){
                                lotteryP.onSuccess(bean);
                            }else {
                                // Any status other than "200" and "3002" goes to onError as usual.
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Calls AllService.WithDrawFund with no parameters and reports a BaseBean through a
     * WithDrawBeanP. Nothing here names an amount or account, so both are set outside this
     * request, and only status and message come back.
     */
    public static void WithDrawFund(WithDrawBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .WithDrawFund()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Only "200" counts as success here; unlike WithDrawAccount,
                                // "3002" is not treated specially and reaches onError.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Requests one page of entries of a given type through AllService.getFundList, with pageSize
     * 20, and delivers a FundList_Bean to a FundListBeanP. The signature is (page, type) while the
     * map puts type first, so getFundList(p, 1, 2) sends type 2 and page 1.
     */
    public static void getFundList(FundListBeanP lotteryP,int page,int type){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> map= new HashMap<>();
        map.put("type",type);
        map.put("page", page);
        // The fixed page size of 20 matches the other paged helpers in this class.
        map.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .getFundList(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<FundList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FundList_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Fetches a summary with no parameters through AllService.getFundInfo and delivers a
     * FundInfo_Bean to a FundinfoBeanP.
     */
    public static void getFundInfo(FundinfoBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .getFundInfo()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<FundInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FundInfo_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // On "200" the whole FundInfo_Bean goes to the presenter; it is
                                // not merged with any list data from getFundList.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches data with no parameters through AllService.SerchAllData and delivers an AllData_Bean
     * to an AlldataBeanP.
     */
    public static void getAlldata(AlldataBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .SerchAllData()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<AllData_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllData_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // The single response carries everything this call returns; there
                                // is no paging, and nothing is cached for later calls.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends commanderId and itemId to AllService.SerchCalulate and delivers a Calulate_Bean to a
     * ShopCaulateBeanP. Unlike most helpers, it builds the map before the network check, so with
     * no connection the map is simply discarded and only onNetworkDisable is called.
     */
    public static void getcaculate(ShopCaulateBeanP lotteryP, int commanderId, int itemId){
        HashMap<String, Object> map= new HashMap<>();
        map.put("commanderId",commanderId);
        // The order is (commanderId, itemId), so getcaculate(p, 3, 40) sends commanderId 3 and
        // itemId 40.
        map.put("itemId",itemId);
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .SerchCalulate(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<Calulate_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Calulate_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A "200" reply hands the Calulate_Bean over; no value in it is
                                // computed or checked in this class.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requests one page through AllService.SerchNumber for a commanderId and itemId pair and
     * delivers a ShopNum_Bean to a ShopNumberBeanP. It sends page but, unlike the other paged
     * helpers here, no pageSize key. Like getcaculate, it builds the map before checking the
     * network.
     */
    public static void getSerchNumber(ShopNumberBeanP lotteryP, int commanderId, int itemId, int page){
        HashMap<String, Object> map= new HashMap<>();
        map.put("commanderId",commanderId);
        map.put("itemId",itemId);
        // Only page is sent for paging; how many entries a page holds is left to the server, so
        // paging code that assumes 20 per page does not apply here.
        map.put("page",page);
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .SerchNumber(map)
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<ShopNum_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopNum_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // Success passes the ShopNum_Bean unchanged.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches a count with no parameters through AllService.getRewordNumber and delivers a
     * Number_Bean to a NumberBeanP.
     */
    public static void getRewordNumber(NumberBeanP lotteryP){
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .getRewordNumber()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<Number_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Number_Bean bean) {

                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                // A "200" reply hands over the whole Number_Bean; the count inside
                                // it is not read here.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Calls AllService.RunMain with no parameters and reports a BaseBean through a BaseBeanP. Its
     * flow is the same as the others: network check, onLoading, request on io, then on the main
     * thread the status check and onFinish.
     */
    public static void onLuckPanLottery(BaseBeanP lotteryP) {
        NetWorkUtils.getInstance();
        if (!NetWorkUtils.checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .RunMain()
                .subscribeOn(Schedulers.io())//子线程中执行网络请求
                .observeOn(AndroidSchedulers.mainThread())//主线程中执行回调
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean!=null) {
                            if ("200".equals(bean.getStatus())) {
                                // Only "200" reaches onSuccess. Since BaseBean has just status and
                                // message, any result detail shown after success must come from
                                // that message or from another request.
                                lotteryP.onSuccess(bean);
                            } else {
                                lotteryP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reports its exception message, or "" when there is
                        // none, and then onFinish, the same pairing every observer in this class
                        // uses.
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
