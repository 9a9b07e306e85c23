package com.jk.search.mall.api.customersearch.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * Marks a goods or an article as not liked by a user, so that it leaves that user's
 * recommendations.
 */
@ApiModel(value = "不喜欢商品/文章实体类")
@Data
public class NotLikeReq {

    @ApiModelProperty(value = "欧电云用户Id")
    private String userId;

    /**
     * One field serves both kinds; the test passes a goods skuId.
     */
    @ApiModelProperty(value = "不喜欢的商品或文章Id")
    private String id;
}
