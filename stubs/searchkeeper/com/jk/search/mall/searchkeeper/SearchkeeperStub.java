package com.jk.search.mall.searchkeeper;

import com.jk.search.mall.api.customersearch.api.CustomerSearchApi;
import com.jk.search.mall.api.customersearch.request.*;
import com.jk.search.mall.api.customersearch.response.*;
import com.jzt.jk.common.api.BaseRequest;
import com.jzt.jk.common.api.BaseResponse;
import com.jzt.jk.common.api.PageResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the search service ddjk-service-bigdata-searchkeeper, which cannot be had here: a
 * plain Spring Boot web app that serves CustomerSearchApi under the client's path, so the
 * interface's mappings, headers and @Valid are the contract on both sides. It holds a handful of
 * goods in two pharmacies in memory and computes every reply from the request. Port: server.port.
 */
@SpringBootApplication
@RestController
@RequestMapping("/mall/search/customerSearch")
public class SearchkeeperStub implements CustomerSearchApi {

    /** storeId, storeName, longitude, latitude, couponId, couponName */
    private static final String[][] STORES = {
            {"s1", "城东大药房", "116.40", "39.90", "c1", "满50减5"},
            {"s2", "城西大药房", "116.30", "39.95", "c2", "满100减15"}};

    /** skuId, chineseName, storeId, classId, serviceType (B2C 0, O2O 1) */
    private static final List<EsSearchGoodsResp> GOODS = Arrays.stream(new String[][]{
            {"6901", "感冒灵颗粒", "s1", "cold", "1"},
            {"6902", "感冒清热颗粒", "s1", "cold", "0"},
            {"6903", "布洛芬缓释胶囊", "s1", "pain", "1"},
            {"6904", "维生素C片", "s2", "vitamin", "0"},
            {"6905", "小儿感冒颗粒", "s2", "cold", "1"},
            {"6906", "复方感冒灵片", "s2", "cold", "0"}}).map(row -> {
                EsSearchGoodsResp goods = new EsSearchGoodsResp();
                goods.setSkuId(row[0]);
                goods.setChineseName(row[1]);
                goods.setStoreId(row[2]);
                goods.setClassId(row[3]);
                goods.setServiceType(Integer.valueOf(row[4]));
                return goods;
            }).collect(Collectors.toList());

    private final Map<Long, List<String>> history = new ConcurrentHashMap<>();

    private final Map<String, Set<String>> notLiked = new ConcurrentHashMap<>();

    public static void main(String[] args) {
        SpringApplication.run(SearchkeeperStub.class, args);
    }

    @Override
    public BaseResponse<PageResponse<EsSearchGoodsResp>> scanGoods(String lon, String lat, EsSearchGoodsQueryReq req) {
        return search(null, lon, lat, req);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> recommendDrugs(String uid, RecommondQueryReq req) {
        List<String> filtered = req.getFilterSkuIds() == null ? Collections.emptyList() : Arrays.asList(req.getFilterSkuIds().split(","));
        Set<String> disliked = notLiked.getOrDefault(String.valueOf(uid), Collections.emptySet());
        PageResponse<EsSearchGoodsResp> page = page(goods(req.getChineseName(), req.getStoreId(), req.getClassId()).stream()
                .filter(g -> req.getServiceType() == null || req.getServiceType().equals(g.getServiceType()))
                .filter(g -> !filtered.contains(g.getSkuId()) && !disliked.contains(g.getSkuId()))
                .collect(Collectors.toList()), req);
        RecommonGoodsResp resp = new RecommonGoodsResp();
        resp.setPageData(page.getPageData());
        resp.setPageInfo(page.getPageInfo());
        return BaseResponse.success(resp);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> recommondList(String uid, RecommondQueryReq req) {
        return recommendDrugs(uid, req);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> oftenToBuyDrugs(Long currentUserId, String uid, RecommondQueryReq req) {
        return recommendDrugs(uid, req);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> topService(Long currentUserId, String uid, RecommondQueryReq req) {
        return recommendDrugs(uid, req);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> guessYourNeedAll(String uid, Long currentUserId, RecommondQueryReq req) {
        return recommendDrugs(uid, req);
    }

    @Override
    public BaseResponse<AssociationWordsResp> associationWords(Long currentUserId, String keyWords) {
        AssociationWordsResp resp = new AssociationWordsResp();
        resp.setWords(goods(keyWords, null, null).stream().map(EsSearchGoodsResp::getChineseName).collect(Collectors.toList()));
        return BaseResponse.success(resp);
    }

    @Override
    public BaseResponse<SearchSkuResp> keywordSearch(Long currentUserId, String lon, String lat, EsSearchGoodsQueryReq req) {
        if (currentUserId != null) {
            history.computeIfAbsent(currentUserId, id -> new CopyOnWriteArrayList<>()).add(req.getKeyword());
        }
        List<EsSearchGoodsResp> found = goods(req.getKeyword(), req.getStoreId(), req.getClassId());
        EsSearchGoodsResp o2o = ofType(found, 1).stream().findFirst().orElse(null);
        return BaseResponse.success(new SearchSkuResp(o2o, page(ofType(found, 0), req), page(found, req)));
    }

    @Override
    public BaseResponse<List<String>> historyWords(Long currentUserId) {
        return BaseResponse.success(currentUserId == null ? Collections.emptyList() : history.getOrDefault(currentUserId, Collections.emptyList()));
    }

    @Override
    public BaseResponse<Integer> delAllHistoryWords(Long currentUserId) {
        List<String> removed = history.remove(currentUserId);
        return BaseResponse.success(removed == null ? 0 : removed.size());
    }

    @Override
    public BaseResponse notLike(NotLikeReq req) {
        notLiked.computeIfAbsent(req.getUserId(), id -> ConcurrentHashMap.newKeySet()).add(req.getId());
        return BaseResponse.success(null);
    }

    @Override
    public BaseResponse<PageResponse<EsSearchPharmacyResp>> searchOneHour(String ut, EsSearchGoodsQueryReq req) {
        return BaseResponse.success(page(byDistance(req).stream().map(store -> {
            EsSearchPharmacyResp resp = new EsSearchPharmacyResp();
            resp.setStoreId(store[0]);
            resp.setStoreName(store[1]);
            resp.setDistance(distance(req, store));
            return resp;
        }).collect(Collectors.toList()), req));
    }

    @Override
    public BaseResponse<PageResponse<EsSearchGoodsResp>> search(Long currentUserId, String lon, String lat, EsSearchGoodsQueryReq req) {
        return BaseResponse.success(page(goods(req.getKeyword(), req.getStoreId(), req.getClassId()), req));
    }

    @Override
    public BaseResponse<OneHourClassResp> searchOneHourClass(String lon, String lat, EsSearchGoodsQueryReq req) {
        OneHourClassResp resp = new OneHourClassResp();
        resp.setClassIds(goods(null, req.getStoreId(), null).stream().map(EsSearchGoodsResp::getClassId).distinct().collect(Collectors.toList()));
        return BaseResponse.success(resp);
    }

    @Override
    public BaseResponse<SearchCouponResp> searchCoupon(Long currentUserId, String lon, String lat, EsSearchGoodsQueryReq req) {
        List<EsSearchGoodsResp> found = goods(req.getKeyword(), req.getStoreId(), req.getClassId());
        return BaseResponse.success(new SearchCouponResp(page(ofType(found, 1), req), page(ofType(found, 0), req)));
    }

    @Override
    public BaseResponse<RecommonGoodsResp> everybodyGroupwork(String uid, RecommondQueryReq req) {
        return recommendDrugs(uid, req);
    }

    @Override
    public BaseResponse<RecommonGoodsResp> noticeGroupwork(String uid, RecommondQueryReq req) {
        return recommendDrugs(uid, req);
    }

    @Override
    public BaseResponse<PageResponse<PharmacyResp>> nearBy(EsSearchGoodsQueryReq req) {
        return BaseResponse.success(page(byDistance(req).stream().map(store -> {
            PharmacyResp resp = new PharmacyResp();
            resp.setStoreId(store[0]);
            resp.setStoreName(store[1]);
            resp.setLongitude(store[2]);
            resp.setLatitude(store[3]);
            resp.setDistance(String.valueOf(distance(req, store)));
            resp.setDistanceUnit("km");
            resp.setMps(goods(null, store[0], null).stream().map(g -> {
                GoodsResp goods = new GoodsResp();
                goods.setSkuId(g.getSkuId());
                goods.setChineseName(g.getChineseName());
                return goods;
            }).collect(Collectors.toList()));
            CouponResp coupon = new CouponResp();
            coupon.setCouponId(store[4]);
            coupon.setCouponName(store[5]);
            resp.setCouponList(Collections.singletonList(coupon));
            return resp;
        }).collect(Collectors.toList()), req));
    }

    /** Goods whose name holds the keyword, or whose code is the keyword, in the given store and class. */
    private static List<EsSearchGoodsResp> goods(String keyword, String storeId, String classId) {
        return GOODS.stream()
                .filter(g -> keyword == null || g.getChineseName().contains(keyword) || g.getSkuId().equals(keyword))
                .filter(g -> storeId == null || storeId.equals(g.getStoreId()))
                .filter(g -> classId == null || classId.equals(g.getClassId()))
                .collect(Collectors.toList());
    }

    private static List<EsSearchGoodsResp> ofType(List<EsSearchGoodsResp> goods, int serviceType) {
        return goods.stream().filter(g -> g.getServiceType() == serviceType).collect(Collectors.toList());
    }

    private static <T> PageResponse<T> page(List<T> all, BaseRequest req) {
        int from = Math.min(all.size(), (req.getPageNo() - 1) * req.getPageSize());
        PageResponse.PageInfo info = new PageResponse.PageInfo();
        info.setPageNo(req.getPageNo());
        info.setPageSize(req.getPageSize());
        info.setTotal((long) all.size());
        PageResponse<T> page = new PageResponse<>();
        page.setPageData(new ArrayList<>(all.subList(from, Math.min(all.size(), from + req.getPageSize()))));
        page.setPageInfo(info);
        return page;
    }

    private static List<String[]> byDistance(EsSearchGoodsQueryReq req) {
        return Arrays.stream(STORES).sorted(Comparator.comparingDouble(store -> distance(req, store))).collect(Collectors.toList());
    }

    /** Great-circle distance in km from the request's position to the store, to two decimals. */
    private static double distance(EsSearchGoodsQueryReq req, String[] store) {
        double lat1 = Math.toRadians(Double.parseDouble(req.getLat()));
        double lat2 = Math.toRadians(Double.parseDouble(store[3]));
        double lon = Math.toRadians(Double.parseDouble(store[2]) - Double.parseDouble(req.getLon()));
        double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon);
        return Math.round(6371 * Math.acos(Math.min(1, cos)) * 100) / 100.0;
    }
}
