/*
 * Runs SearchkeeperStub on a free port and a SearchExample client context aimed at it, then calls
 * each CustomerSearchApi method through the Feign proxy taken from that client. Both contexts live
 * for the whole class, so the stub's in-memory search history and dislikes carry over between
 * tests. Each test that writes them uses its own user ids, so the tests pass in any order.
 * Expected values are traced through the six goods and two pharmacies the stub holds.
 */
package com.jk.search.mall.api.customersearch.api;

import com.jk.search.mall.api.customersearch.request.*;
import com.jk.search.mall.api.customersearch.response.*;
import com.jk.search.mall.example.SearchExample;
import com.jk.search.mall.searchkeeper.SearchkeeperStub;
import com.jzt.jk.common.api.BaseResponse;
import com.jzt.jk.common.api.PageResponse;

import feign.FeignException;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Every job called through the Feign client as the example joins it, against the stand-in.
 */
class CustomerSearchApiTest {

    static ConfigurableApplicationContext service;
    static ConfigurableApplicationContext caller;
    static CustomerSearchApi api;

    @BeforeAll
    static void start() {
        // Port 0 takes any free port, and the next line reads back the port actually bound. The
        // client can therefore start only after this context is up.
        service = SpringApplication.run(SearchkeeperStub.class, "--server.port=0");
        caller = SearchExample.start("http://localhost:" + service.getEnvironment().getProperty("local.server.port"));
        api = caller.getBean(CustomerSearchApi.class);
    }

    @AfterAll
    static void stop() {
        caller.close();
        service.close();
    }

    /**
     * Sets only keyword, store and position. Class and user stay null, and paging keeps
     * BaseRequest's defaults of page 1 and size 10, so every hit list here fits on one page.
     */
    static EsSearchGoodsQueryReq query(String keyword, String storeId, String lon, String lat) {
        EsSearchGoodsQueryReq req = new EsSearchGoodsQueryReq();
        req.setKeyword(keyword);
        req.setStoreId(storeId);
        req.setLon(lon);
        req.setLat(lat);
        return req;
    }

    /**
     * Keeps page order, so the assertions check order as well as membership.
     */
    static List<String> skuIds(List<EsSearchGoodsResp> goods) {
        return goods.stream().map(EsSearchGoodsResp::getSkuId).collect(Collectors.toList());
    }

    @Test
    void keywordSearchSplitsHitsAndRecordsHistory() {
        // 感冒 matches four names: 6901 and 6905 are O2O, while 6902 and 6906 are B2C. The single
        // O2O hit is the first one, 6901, and the goods page counts all four.
        SearchSkuResp resp = api.keywordSearch(11L, "116.4", "39.9", query("感冒", null, null, null)).getData();
        assertEquals("6901", resp.getO2oResp().getSkuId());
        assertEquals(Arrays.asList("6902", "6906"), skuIds(resp.getB2cPageResp().getPageData()));
        assertEquals(4L, resp.getGoodsResp().getPageInfo().getTotal());
        assertEquals(Arrays.asList("感冒"), api.historyWords(11L).getData());
    }

    @Test
    void searchPagesByStoreAndClass() {
        EsSearchGoodsQueryReq req = query(null, "s2", null, null);
        req.setClassId("cold");
        // Store s2 with class cold matches 6905 and 6906. Page 2 of size 1 starts at index (2-1)*1
        // = 1, which gives 6906, while total still counts both.
        req.setPageNo(2);
        req.setPageSize(1);
        PageResponse<EsSearchGoodsResp> page = api.search(null, null, null, req).getData();
        assertEquals(Arrays.asList("6906"), skuIds(page.getPageData()));
        assertEquals(2L, page.getPageInfo().getTotal());
    }

    @Test
    void scanGoodsFindsTheCode() {
        // No goods name contains 6903, so this hit comes from the exact skuId match.
        assertEquals(Arrays.asList("6903"), skuIds(api.scanGoods(null, null, query("6903", null, null, null)).getData().getPageData()));
    }

    @Test
    void searchCouponSplitsChannels() {
        BaseResponse<SearchCouponResp> resp = api.searchCoupon(null, null, null, query("感冒", null, null, null));
        assertEquals(Arrays.asList("6901", "6905"), skuIds(resp.getData().getO2oPageResp().getPageData()));
        assertEquals(Arrays.asList("6902", "6906"), skuIds(resp.getData().getB2cPageResp().getPageData()));
    }

    @Test
    void recommendationListsFilterSkuIds() {
        RecommondQueryReq req = new RecommondQueryReq();
        req.setClassId("cold");
        // Class cold holds 6901, 6902, 6905 and 6906. Filtering out the first two leaves 6905 and
        // 6906, and the total is counted after filtering, hence 2.
        req.setFilterSkuIds("6901,6902");
        List<BaseResponse<RecommonGoodsResp>> replies = Arrays.asList(api.recommendDrugs("u5", req), api.recommondList("u5", req),
                api.oftenToBuyDrugs(5L, "u5", req), api.topService(5L, "u5", req), api.guessYourNeedAll("u5", 5L, req),
                api.everybodyGroupwork("u5", req), api.noticeGroupwork("u5", req));
        for (BaseResponse<RecommonGoodsResp> reply : replies) {
            assertEquals(Arrays.asList("6905", "6906"), skuIds(reply.getData().getPageData()));
            assertEquals(2L, reply.getData().getPageInfo().getTotal());
        }
    }

    @Test
    void associationWordsHoldTheTypedWords() {
        assertEquals(Arrays.asList("布洛芬缓释胶囊"), api.associationWords(1L, "布洛芬").getData().getWords());
    }

    @Test
    void deleteHistoryCountsTheWords() {
        api.keywordSearch(12L, null, null, query("感冒", null, null, null));
        api.keywordSearch(12L, null, null, query("维生素", null, null, null));
        assertEquals(2, api.delAllHistoryWords(12L).getData());
        assertEquals(0, api.historyWords(12L).getData().size());
    }

    @Test
    void notLikedGoodsLeaveThatUsersRecommendations() {
        NotLikeReq notLike = new NotLikeReq();
        notLike.setUserId("u8");
        notLike.setId("6905");
        // Dislikes are kept per user. With serviceType 1 the O2O goods are 6901, 6903 and 6905; u8
        // loses 6905, while u9 still sees all three.
        assertEquals(200, api.notLike(notLike).getCode());
        RecommondQueryReq req = new RecommondQueryReq();
        req.setServiceType(1);
        assertEquals(Arrays.asList("6901", "6903"), skuIds(api.recommendDrugs("u8", req).getData().getPageData()));
        assertEquals(Arrays.asList("6901", "6903", "6905"), skuIds(api.recommendDrugs("u9", req).getData().getPageData()));
    }

    @Test
    void searchOneHourOrdersByDistance() {
        // The point 116.31, 39.94 lies about 1.4 km from s2 and about 8.9 km from s1, so s2 comes
        // first.
        List<String> stores = api.searchOneHour("ut", query(null, null, "116.31", "39.94")).getData().getPageData().stream()
                .map(store -> store.getStoreId()).collect(Collectors.toList());
        assertEquals(Arrays.asList("s2", "s1"), stores);
    }

    @Test
    void searchOneHourClassListsTheStoresCategories() {
        // s1 holds goods of classes cold, cold and pain. distinct keeps the first-seen order,
        // which gives cold and then pain.
        assertEquals(Arrays.asList("cold", "pain"), api.searchOneHourClass(null, null, query(null, "s1", null, null)).getData().getClassIds());
    }

    @Test
    void nearByCarriesGoodsAndCoupons() {
        // The point 116.41, 39.89 lies about 1.4 km from s1, so s1 heads the list. Its first goods
        // and its one coupon are checked.
        PharmacyResp nearest = api.nearBy(query(null, null, "116.41", "39.89")).getData().getPageData().get(0);
        assertEquals("s1", nearest.getStoreId());
        assertEquals("感冒灵颗粒", nearest.getMps().get(0).getChineseName());
        assertEquals("c1", nearest.getCouponList().get(0).getCouponId());
    }

    @Test
    void bothClientsRegister() {
        // @EnableFeignClients on SearchExample scans com.jk.search.mall.api, so each client
        // interface must register exactly one bean in the caller's context.
        assertEquals(1, caller.getBeansOfType(HomepageSearchApi.class).size());
        assertEquals(1, caller.getBeansOfType(CustomerSearchApi.class).size());
    }

    @Test
    void harmlessMistakesAreRefused() {
        EsSearchGoodsQueryReq req = query("感冒", null, null, null);
        // A page size of 0 breaks BaseRequest's @Min(1). The calls below without a current user id
        // are expected to be refused the same way, with HTTP 400, which Feign raises as
        // FeignException.BadRequest.
        req.setPageSize(0);
        assertThrows(FeignException.BadRequest.class, () -> api.search(null, null, null, req));
        assertThrows(FeignException.BadRequest.class, () -> api.associationWords(null, "感冒"));
        assertThrows(FeignException.BadRequest.class, () -> api.delAllHistoryWords(null));
    }
}
