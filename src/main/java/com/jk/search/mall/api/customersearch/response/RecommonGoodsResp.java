/*
 * Holds one page of goods search hits in pageData, with its paging details kept separately in
 * pageInfo.
 */
package com.jk.search.mall.api.customersearch.response;

import com.jzt.jk.common.api.PageResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class RecommonGoodsResp {

    @ApiModelProperty(value = "商品结果列表")
    private List<EsSearchGoodsResp> pageData;

    private PageResponse.PageInfo pageInfo;
}
