/*
 * Bundles a user goods search's results: one unpaged o2o result, a paged b2c list and a further
 * paged goods list.
 */
package com.jk.search.mall.api.customersearch.response;

import com.jzt.jk.common.api.PageResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "用户搜索结果",description = "用户搜索结果")
public class SearchSkuResp {
    @ApiModelProperty(value = "o2o商品搜索结果")
    private EsSearchGoodsResp o2oResp;
    @ApiModelProperty(value = "b2c商品搜索结果列表")
    private PageResponse<EsSearchGoodsResp> b2cPageResp;
    private PageResponse<EsSearchGoodsResp> goodsResp;

    /**
     * b2cPageResp and goodsResp share a type, so swapping them still compiles.
     */
    public SearchSkuResp(EsSearchGoodsResp o2oResp, PageResponse<EsSearchGoodsResp> b2cPageResp, PageResponse<EsSearchGoodsResp> goodsResp) {
        this.o2oResp = o2oResp;
        this.b2cPageResp = b2cPageResp;
        this.goodsResp = goodsResp;
    }

    /**
     * Needed because the explicit three-argument constructor removes Java's implicit no-argument
     * one.
     */
    public SearchSkuResp() {
    }
}
