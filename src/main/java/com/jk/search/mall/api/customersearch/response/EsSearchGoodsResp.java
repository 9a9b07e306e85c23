/*
 * Flat goods record shared by the keyword, store and class searches and by the recommendation
 * pages; its serviceType decides which channel, B2C or O2O, a hit belongs to.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * One goods hit of a search or recommendation.
 */
@ApiModel(value = "商品搜索结果",description = "商品搜索结果")
@Data
public class EsSearchGoodsResp {

    @ApiModelProperty(value = "商品Id")
    private String skuId;

    @ApiModelProperty(value = "商品名称")
    private String chineseName;

    @ApiModelProperty(value = "药店Id")
    private String storeId;

    @ApiModelProperty(value = "分类id")
    private String classId;

    @ApiModelProperty(value = "商品类型:B2C商品 0, O2O商品 1")
    private Integer serviceType;
}
