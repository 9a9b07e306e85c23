/*
 * One store coupon, known by its id and shown by its name; the nearby-pharmacy replies carry a
 * list of these for each store.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 门店优惠券
 */
@ApiModel(value = "门店优惠券",description = "门店优惠券")
@Data
public class CouponResp {

    @ApiModelProperty(value = "优惠券Id")
    private String couponId;

    @ApiModelProperty(value = "优惠券名称")
    private String couponName;
}
