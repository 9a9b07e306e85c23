/*
 * One pharmacy of the one-hour delivery search, with its distance from the user's position given
 * as a number of kilometres.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 一小时达药店
 */
@ApiModel(value = "一小时达药店",description = "一小时达药店")
@Data
public class EsSearchPharmacyResp {

    @ApiModelProperty(value = "药店Id")
    private String storeId;

    @ApiModelProperty(value = "药店名称")
    private String storeName;

    @ApiModelProperty(value = "距离(千米)")
    private Double distance;
}
