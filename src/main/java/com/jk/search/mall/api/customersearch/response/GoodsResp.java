/*
 * A goods reduced to its id and name, as listed under each nearby pharmacy in that pharmacy's mps
 * list.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 门店商品
 */
@ApiModel(value = "门店商品",description = "门店商品")
@Data
public class GoodsResp {

    @ApiModelProperty(value = "商品Id")
    private String skuId;

    @ApiModelProperty(value = "商品名称")
    private String chineseName;
}
