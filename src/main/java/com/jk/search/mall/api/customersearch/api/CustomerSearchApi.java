/*
 * Declares a Spring Cloud OpenFeign client for the customer-facing search endpoints of the
 * ddjk-service-bigdata-searchkeeper service; Spring generates the implementation, and each method
 * becomes one HTTP call under /mall/search/customerSearch. The methods share no state and need no
 * call order. The caller's identity and location travel as request headers (current_user_id, uid,
 * ut, jk-user-lon, jk-user-lat), and the search criteria travel as a JSON body. Goods and pharmacy
 * searches take EsSearchGoodsQueryReq, while the recommendation lists take RecommondQueryReq and
 * all return RecommonGoodsResp, each wrapped in BaseResponse.
 */
package com.jk.search.mall.api.customersearch.api;

import com.jk.search.mall.api.customersearch.request.EsSearchGoodsQueryReq;
import com.jk.search.mall.api.customersearch.request.NotLikeReq;
import com.jk.search.mall.api.customersearch.request.RecommondQueryReq;
import com.jk.search.mall.api.customersearch.response.AssociationWordsResp;
import com.jk.search.mall.api.customersearch.response.EsSearchGoodsResp;
import com.jk.search.mall.api.customersearch.response.EsSearchPharmacyResp;
import com.jk.search.mall.api.customersearch.response.OneHourClassResp;
import com.jk.search.mall.api.customersearch.response.PharmacyResp;
import com.jk.search.mall.api.customersearch.response.RecommonGoodsResp;
import com.jk.search.mall.api.customersearch.response.SearchCouponResp;
import com.jk.search.mall.api.customersearch.response.SearchSkuResp;
import com.jzt.jk.common.api.BaseResponse;
import com.jzt.jk.common.api.PageResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * customer搜索
 */
@Api(tags = "用户端：搜索操作")
@FeignClient(value = "ddjk-service-bigdata-searchkeeper",path = "/mall/search/customerSearch")
public interface CustomerSearchApi {

    /**
     * 扫一扫查询药品信息(分页)
     * @param lon
     * @param lat
     * @param req
     * @return
     */
    @ApiOperation(value = "扫一扫查询药品信息(分页)",notes = "扫一扫查询药品信息(分页)",httpMethod = "POST")
    @PostMapping("/scanGoods")
    BaseResponse<PageResponse<EsSearchGoodsResp>> scanGoods(
            @RequestHeader(name = "jk-user-lon",required = false) String lon,
            @RequestHeader(name = "jk-user-lat",required = false) String lat,
            @Valid @RequestBody  EsSearchGoodsQueryReq req
    );

    /**
     * Identifies the caller only through the optional uid header, with no current_user_id header,
     * so any further per-user criteria must travel in the RecommondQueryReq body.
     */
    @ApiOperation(value = "推荐用药",notes = "推荐用药",httpMethod = "POST")
    @PostMapping("recommendDrugs")
    BaseResponse<RecommonGoodsResp> recommendDrugs(@RequestHeader(required = false,name = "uid") String uid,
                                                   @RequestBody RecommondQueryReq req);

    /**
     * Takes the same inputs as recommendDrugs; the body's recommendType picks physical goods (0)
     * or virtual goods (1), going by that field's own description.
     */
    @ApiOperation(value = "其他推荐",notes = "其他推荐",httpMethod = "POST")
    @PostMapping("recommondList")
    BaseResponse<RecommonGoodsResp> recommondList(@RequestHeader(required = false,name = "uid") String uid,
                                                  @RequestBody RecommondQueryReq req);

    /**
     * Sends both the numeric current_user_id and the string uid; either may be null and is then
     * optional.
     */
    @ApiOperation(value = "常购药品",notes = "常购药品",httpMethod = "POST")
    @PostMapping("oftenToBuyDrugs")
    BaseResponse<RecommonGoodsResp> oftenToBuyDrugs(@RequestHeader(name = "current_user_id",required = false) Long currentUserId,
                                                    @RequestHeader(required = false,name = "uid") String uid,
                                                    @RequestBody RecommondQueryReq req);

    /**
     * The header parameters are positional in the Java signature: here currentUserId comes before
     * uid, while guessYourNeedAll takes uid first, so callers must follow each method's own order.
     */
    @ApiOperation(value = "精选服务",notes = "精选服务",httpMethod = "POST")
    @PostMapping("topService")
    BaseResponse<RecommonGoodsResp> topService(@RequestHeader(name = "current_user_id",required = false) Long currentUserId,
                                               @RequestHeader(required = false,name = "uid")String uid, @RequestBody RecommondQueryReq req);

    /**
     * Has the same inputs as topService but in the reverse header order; its result type is the
     * goods response even though the description says articles are included.
     */
    @ApiOperation(value = "猜你喜欢或需求(包含文章)",notes = "猜你喜欢或需求(包含文章)",httpMethod = "POST")
    @PostMapping("guessYourNeedAll")
    BaseResponse<RecommonGoodsResp> guessYourNeedAll(@RequestHeader(required = false,name = "uid") String uid,
                                                     @RequestHeader(name = "current_user_id",required = false) Long currentUserId,
                                                     @RequestBody RecommondQueryReq req);

    /**
     * The current_user_id header is required here, unlike most methods in this interface. A call
     * with a null user id goes out without the header, and the service refuses it.
     */
    @ApiOperation(value = "搜索词联想",notes = "搜索词联想",httpMethod = "GET")
    @GetMapping("/associationWords")
    BaseResponse<AssociationWordsResp> associationWords(@RequestHeader(name = "current_user_id") Long currentUserId,
                                                        @RequestParam(value = "keyWords") String keyWords);

    /**
     * Returns a single SearchSkuResp rather than a page, since the notes describe results grouped
     * by pharmacy; longitude and latitude go out as raw strings, with no parsing on this side.
     */
    @ApiOperation(value="首页搜索商品主接口 ",notes="首页搜索商品药店分组接口",httpMethod = "POST")
    @PostMapping("/keywordSearch")
    BaseResponse<SearchSkuResp> keywordSearch(@RequestHeader(name = "current_user_id",required = false) Long currentUserId,
                                              @RequestHeader(name = "jk-user-lon",required = false) String lon,
                                              @RequestHeader(name = "jk-user-lat",required = false) String lat,
                                              @Valid @RequestBody EsSearchGoodsQueryReq req);

    /**
     * The user id header is optional here, although deleting the history in delAllHistoryWords
     * requires it.
     */
    @ApiOperation(value="搜索历史记录",notes="搜索记录",httpMethod = "GET")
    @GetMapping("/historyWords")
    BaseResponse<List<String>> historyWords(@RequestHeader(name = "current_user_id",required = false)Long currentUserId);

    /**
     * The verb comes from the POST mapping alone, because this ApiOperation sets no httpMethod; as
     * with associationWords, current_user_id is required.
     */
    @ApiOperation(value="删除用户所有搜索历史记录 ",notes="删除用户所有搜索记录")
    @PostMapping("/history/delete")
    BaseResponse<Integer> delAllHistoryWords(@RequestHeader(name = "current_user_id")Long currentUserId);

    /**
     * Sends no headers, so the NotLikeReq body is the only input; the raw BaseResponse gives the
     * response data no declared type.
     */
    @ApiOperation(value = "商品/文章不喜欢",notes = "商品/文章不喜欢",httpMethod = "POST")
    @PostMapping("/notLike")
    BaseResponse notLike(@RequestBody NotLikeReq req);

    /**
     * Unlike the other location-based searches, this one sends only the optional ut header and no
     * longitude or latitude headers; it returns a page of pharmacies, not goods.
     */
    @ApiOperation(value = "一小时达药店列表",notes = "一小时达药店列表",httpMethod = "POST")
    @PostMapping("searchOneHour")
    BaseResponse<PageResponse<EsSearchPharmacyResp>> searchOneHour(@RequestHeader(name = "ut",required = false) String ut,
                                                                   @RequestBody EsSearchGoodsQueryReq req);

    /**
     * Uses the same headers and body as keywordSearch but returns a plain page of goods instead of
     * a grouped result.
     */
    @ApiOperation(value="一小时达首页，分类页搜索 ",notes="一小时达首页，分类页搜索接口",httpMethod = "POST")
    @PostMapping("/search")
    BaseResponse<PageResponse<EsSearchGoodsResp>> search(@RequestHeader(name = "current_user_id",required = false) Long currentUserId,
                                                         @RequestHeader(name = "jk-user-lon",required = false) String lon,
                                                         @RequestHeader(name = "jk-user-lat",required = false) String lat,
                                                         @Valid @RequestBody EsSearchGoodsQueryReq req);

    /**
     * Sends location headers but no user id, so the class list it returns depends only on location
     * and the body.
     */
    @ApiOperation(value="一小时达药店分类列表查询",notes="一小时达药店分类列表查询",httpMethod = "POST")
    @PostMapping("/searchOneHourClass")
    BaseResponse<OneHourClassResp> searchOneHourClass(@RequestHeader(name = "jk-user-lon",required = false) String lon,
                                                      @RequestHeader(name = "jk-user-lat",required = false) String lat,
                                                      @RequestBody EsSearchGoodsQueryReq req);

    /**
     * Uses the same header set as keywordSearch and search, and returns one coupon aggregate
     * rather than a page.
     */
    @ApiOperation(value="优惠券促销商品聚合页",notes="优惠券促销商品聚合页",httpMethod = "POST")
    @PostMapping("/searchCoupon")
    BaseResponse<SearchCouponResp> searchCoupon(@RequestHeader(name = "current_user_id",required = false) Long currentUserId,
                                                @RequestHeader(name = "jk-user-lon",required = false) String lon,
                                                @RequestHeader(name = "jk-user-lat",required = false) String lat,
                                                @Valid @RequestBody EsSearchGoodsQueryReq req);

    /**
     * Both group-buy aggregates reuse the recommendation request and response types and identify
     * the caller only by uid.
     */
    @ApiOperation(value="拼团首页大家都在拼聚合搜索",notes="拼团首页大家都在拼聚合搜索",httpMethod = "POST")
    @PostMapping("everybodyGroupwork")
    BaseResponse<RecommonGoodsResp> everybodyGroupwork(@RequestHeader(required = false,name = "uid") String uid,
                                                       @RequestBody RecommondQueryReq req);

    @ApiOperation(value="拼团首页二十四小时预告聚合搜索",notes="拼团首页二十四小时预告聚合搜索",httpMethod = "POST")
    @PostMapping("noticeGroupwork")
    BaseResponse<RecommonGoodsResp> noticeGroupwork(@RequestHeader(required = false,name = "uid") String uid,
                                                    @RequestBody RecommondQueryReq req);

    /**
     * Sends no user or location headers, so the EsSearchGoodsQueryReq body is all that goes out;
     * the ApiOperation sets no httpMethod, so the verb comes from the POST mapping.
     */
    @ApiOperation(value="附近药店聚合接口",notes="附近药店聚合接口")
    @PostMapping("nearBy")
    BaseResponse<PageResponse<PharmacyResp>> nearBy(@RequestBody EsSearchGoodsQueryReq req);
}
