/*
 * Retrofit interface of the server calls, each returning an RxJava Observable of a reply bean.
 * Nothing is sent until the Observable is subscribed, and each subscription sends a fresh request.
 * A presenter hands the Observable to BasePImpl.request, which subscribes on the io scheduler and
 * routes the reply by status. Paths have no leading slash, so they resolve under the base URL's
 * path, which Retrofit requires to end in "/". Many calls share one reply type, so the type alone
 * does not tell which call produced a reply.
 */
package com.wd.tlppbuying.http.api.service;

import com.wd.tlppbuying.http.api.bean.AllData_Bean;
import com.wd.tlppbuying.http.api.bean.BackShop_Bean;
import com.wd.tlppbuying.http.api.bean.Calulate_Bean;
import com.wd.tlppbuying.http.api.bean.ChangeShop_Bean;
import com.wd.tlppbuying.http.api.bean.CommandItem_Bean;
import com.wd.tlppbuying.http.api.bean.Evaluation_Bean;
import com.wd.tlppbuying.http.api.bean.FriendMember_Bean;
import com.wd.tlppbuying.http.api.bean.FundInfo_Bean;
import com.wd.tlppbuying.http.api.bean.FundList_Bean;
import com.wd.tlppbuying.http.api.bean.FundRank_Bean;
import com.wd.tlppbuying.http.api.bean.Home_Bean;
import com.wd.tlppbuying.http.api.bean.Info_Bean;
import com.wd.tlppbuying.http.api.bean.LuckCommand_Bean;
import com.wd.tlppbuying.http.api.bean.LuckInfo_Bean;
import com.wd.tlppbuying.http.api.bean.LuckOInviteList_Bean;
import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.http.api.bean.LuckRed_Bean;
import com.wd.tlppbuying.http.api.bean.LuckShoplist_Bean;
import com.wd.tlppbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.tlppbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.tlppbuying.http.api.bean.MakeFund_Bean;
import com.wd.tlppbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.tlppbuying.http.api.bean.Number_Bean;
import com.wd.tlppbuying.http.api.bean.PayStyle_Bean;
import com.wd.tlppbuying.http.api.bean.Pay_Bean;
import com.wd.tlppbuying.http.api.bean.Personinfo_Bean;
import com.wd.tlppbuying.http.api.bean.PhoneLoginBean;
import com.wd.tlppbuying.http.api.bean.RedBag_InfoBean;
import com.wd.tlppbuying.http.api.bean.Run_MainBean;
import com.wd.tlppbuying.http.api.bean.Serch_Bean;
import com.wd.tlppbuying.http.api.bean.Share_ImgBean;
import com.wd.tlppbuying.http.api.bean.ShopNo_Info_Bean;
import com.wd.tlppbuying.http.api.bean.ShopNum_Bean;
import com.wd.tlppbuying.http.api.bean.TeamPrice_Bean;
import com.wd.tlppbuying.http.api.bean.TotalPrice_Bean;
import com.wd.tlppbuying.http.api.bean.WithDrawAccount_Bean;
import com.wd.tlppbuying.http.api.bean.base.BaseBean;
import com.wd.tlppbuying.http.api.bean.newRank_Bean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's calls. Each path is the method's own name under the base URL. A bare id goes as the
 * query parameter "id"; a map goes as form fields, each value as its text.
 */
public interface AllService {
    /**
     * Serchid and LuckNewInfo both send an int id and both reply with LuckInfo_Bean, the type
     * LuckOpenTeam also returns. An int cannot be null, so id 0 goes out as "id=0".
     */
    @GET("Serchid")
    Observable<LuckInfo_Bean> Serchid(@Query("id") int id);

    @GET("LuckNewInfo")
    Observable<LuckInfo_Bean> LuckNewInfo(@Query("id") int id);

    @GET("PersonInfo")
    Observable<Personinfo_Bean> PersonInfo();

    /**
     * DrawtoYe, ShareTakePrice, ChaiRed and WithDrawFund all reply with plain BaseBean, so a
     * caller learns only status and msg.
     */
    @GET("DrawtoYe")
    Observable<BaseBean> DrawtoYe();

    /**
     * The reply holds the user's team figures. Most amounts arrive as text, and withdrawableAmount
     * arrives as a double.
     */
    @GET("TeamPrice")
    Observable<TeamPrice_Bean> TeamPrice();

    @GET("OrderListCommand")
    Observable<CommandItem_Bean> OrderListCommand();

    @GET("ShareTakePrice")
    Observable<BaseBean> ShareTakePrice();

    @GET("LuckMainTopinfo")
    Observable<LuckTopInfo_Bean> LuckMainTopinfo();

    @GET("LuckShopList")
    Observable<LuckShoplist_Bean> LuckShopList();

    @GET("MakeBack")
    Observable<MakeFund_Bean> MakeBack();

    @GET("Paystyle")
    Observable<PayStyle_Bean> Paystyle();

    @GET("ChaiRed")
    Observable<BaseBean> ChaiRed();

    /**
     * Serch_Bean adds no fields to BaseBean, so any data part in this reply is not read.
     */
    @GET("serchRed")
    Observable<Serch_Bean> serchRed();

    @GET("MainShop")
    Observable<BackShop_Bean> MainShop();

    /**
     * Like serchRed, this reply type adds no fields, so only status and msg reach the caller.
     */
    @GET("WithDrawAccounte")
    Observable<WithDrawAccount_Bean> WithDrawAccounte();

    @GET("WithDrawFund")
    Observable<BaseBean> WithDrawFund();

    @GET("getFundInfo")
    Observable<FundInfo_Bean> getFundInfo();

    @GET("SerchAllData")
    Observable<AllData_Bean> SerchAllData();

    @GET("getRewordNumber")
    Observable<Number_Bean> getRewordNumber();

    /**
     * RequestRunMainPImpl calls this. The reply's data is a list of winners, each with a name, a
     * value and a user image.
     */
    @GET("RunMain")
    Observable<Run_MainBean> RunMain();

    /**
     * AppMainPImpl calls this and passes the Home_Bean reply to its view.
     */
    @GET("AppMain")
    Observable<Home_Bean> AppMain();

    /**
     * ShareImgPImpl calls this. The reply nests the share image and the newest app version with
     * its mustNew flag.
     */
    @GET("ShareImg")
    Observable<Share_ImgBean> ShareImg();

    @GET("QueryInfo")
    Observable<Info_Bean> QueryInfo();

    /**
     * RedInfoPImpl calls this. The reply type is shared with RedSign, and its data carries the
     * shareId.
     */
    @GET("OpenRedBag")
    Observable<RedBag_InfoBean> OpenRedBag();

    @FormUrlEncoded
    @POST("LuckOpenTeam")
    Observable<LuckInfo_Bean> LuckOpenTeam(@FieldMap Map<String, Object> map);

    /**
     * TeamOrder and VipOrder share the Pay_Bean reply type. This interface does not check the
     * map's keys; the caller chooses them.
     */
    @FormUrlEncoded
    @POST("TeamOrder")
    Observable<Pay_Bean> TeamOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("VipOrder")
    Observable<Pay_Bean> VipOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("SubmitCode")
    Observable<BaseBean> SubmitCode(@FieldMap Map<String, Object> map);

    /**
     * FriendRank and FundRank both reply with FundRank_Bean.
     */
    @FormUrlEncoded
    @POST("FriendRank")
    Observable<FundRank_Bean> FriendRank(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("FundRank")
    Observable<FundRank_Bean> FundRank(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("ChangeFund")
    Observable<BaseBean> ChangeFund(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("ChangeShop")
    Observable<ChangeShop_Bean> ChangeShop(@FieldMap Map<String, Object> map);

    /**
     * The reply holds the totals of one income type, all three as text.
     */
    @FormUrlEncoded
    @POST("TotalPrice")
    Observable<TotalPrice_Bean> TotalPrice(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("FriendMember")
    Observable<FriendMember_Bean> FriendMember(@FieldMap Map<String, Object> map);

    /**
     * ShopNo_Info_Bean adds no fields, so only status and msg come back.
     */
    @FormUrlEncoded
    @POST("LuckShopInfo")
    Observable<ShopNo_Info_Bean> LuckShopInfo(@FieldMap Map<String, Object> map);

    /**
     * newRankinfo, LuckHistoryInfo, LuckRecordInfo and LuckOpenList_new all reply with
     * LuckRecordList_Bean. One callback type such as LuckRecordBeanP therefore fits any of the
     * four.
     */
    @FormUrlEncoded
    @POST("newRankinfo")
    Observable<LuckRecordList_Bean> newRankinfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("newRank")
    Observable<newRank_Bean> newRank(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("LuckCommandlist")
    Observable<LuckCommand_Bean> LuckCommandlist(@FieldMap Map<String, Object> map);

    /**
     * This call returns plain BaseBean, as do tempShop, getRotaRed and BackFund.
     */
    @FormUrlEncoded
    @POST("LuckGetRed")
    Observable<BaseBean> LuckGetRed(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("LuckRed")
    Observable<LuckRed_Bean> LuckRed(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("LuckHistoryInfo")
    Observable<LuckRecordList_Bean> LuckHistoryInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("LuckInviteRecord")
    Observable<LuckOInviteList_Bean> LuckInviteRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("LuckRecordInfo")
    Observable<LuckRecordList_Bean> LuckRecordInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("LuckOpenList_new")
    Observable<LuckRecordList_Bean> LuckOpenList_new(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("LuckUserList")
    Observable<LuckUserlist_Bean> LuckUserList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("tempShop")
    Observable<BaseBean> tempShop(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getRotaRed")
    Observable<BaseBean> getRotaRed(@FieldMap Map<String, Object> map);

    /**
     * The reply's data holds the token and stays null unless the reply fills it.
     */
    @FormUrlEncoded
    @POST("PhoneLogin")
    Observable<PhoneLoginBean> PhoneLogin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("BackFund")
    Observable<BaseBean> BackFund(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("getFundList")
    Observable<FundList_Bean> getFundList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("SerchCalulate")
    Observable<Calulate_Bean> SerchCalulate(@FieldMap Map<String, Object> map);

    /**
     * ShopNum_Bean adds no fields, so the page of buyers it names is not read.
     */
    @FormUrlEncoded
    @POST("SerchNumber")
    Observable<ShopNum_Bean> SerchNumber(@FieldMap Map<String, Object> map);

    /**
     * EvaluationPImpl sends three form fields: itemId, page and pageSize=20.
     */
    @FormUrlEncoded
    @POST("QueryEvaluation")
    Observable<Evaluation_Bean> QueryEvaluation(@FieldMap Map<String, Object> map);

    /**
     * MakeMoneySavePImpl sends six int fields: groupId, skuId, itemId, type, source and addressId.
     */
    @FormUrlEncoded
    @POST("MakeMoneySave")
    Observable<MakeMoney_SaveBean> MakeMoneySave(@FieldMap Map<String, Object> map);

    /**
     * RedSignPImpl sends a single field, id. The reply type is the same as OpenRedBag's.
     */
    @FormUrlEncoded
    @POST("RedSign")
    Observable<RedBag_InfoBean> RedSign(@FieldMap Map<String, Object> map);
}
