/*
 * Category ids found in one pharmacy for the one-hour delivery view, returned as a plain list of
 * id strings.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 一小时达药店分类
 */
@ApiModel(value = "一小时达药店分类",description = "一小时达药店分类")
@Data
public class OneHourClassResp {

    @ApiModelProperty(value = "分类id列表")
    private List<String> classIds;
}
