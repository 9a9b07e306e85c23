package com.jk.search.mall.api.customersearch.request;

import com.jzt.jk.common.api.BaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Request body of the goods and pharmacy searches; each endpoint reads only the fields it needs.
 */
@ApiModel(value = "商品搜索查询实体类")
@Data
public class EsSearchGoodsQueryReq extends BaseRequest {

    /**
     * Holds either search text or a scanned goods code; the test's scanGoods call passes a code
     * such as 6903 here.
     */
    @ApiModelProperty(value = "搜索关键词或扫码的商品编码")
    private String keyword;

    @ApiModelProperty(value = "药店Id")
    private String storeId;

    @ApiModelProperty(value = "分类id")
    private String classId;

    @ApiModelProperty(value = "用户Id")
    private String userId;

    /**
     * Coordinates travel as text, for example "116.4" for lon.
     */
    @ApiModelProperty(value = "用户经度")
    private String lon;

    @ApiModelProperty(value = "用户纬度")
    private String lat;
}
