/*
 * Pairs the two paged goods result sets of a coupon search, one for o2o goods and one for b2c
 * goods, with Lombok-generated accessors.
 */
package com.jk.search.mall.api.customersearch.response;

import com.jzt.jk.common.api.PageResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "优惠券搜索结果",description = "优惠券搜索结果")
public class SearchCouponResp {
    @ApiModelProperty(value = "o2o商品搜索结果列表")
    private PageResponse<EsSearchGoodsResp> o2oPageResp;

    @ApiModelProperty(value = "b2c商品搜索结果列表")
    private PageResponse<EsSearchGoodsResp> b2cPageResp;

    public SearchCouponResp(PageResponse<EsSearchGoodsResp> o2oPageResp, PageResponse<EsSearchGoodsResp> b2cPageResp) {
        this.o2oPageResp = o2oPageResp;
        this.b2cPageResp = b2cPageResp;
    }

    /**
     * Declared explicitly because writing the two-argument constructor removes Java's implicit
     * no-argument one.
     */
    public SearchCouponResp() {
    }
}
