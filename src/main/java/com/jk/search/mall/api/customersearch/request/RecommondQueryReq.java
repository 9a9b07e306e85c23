/*
 * Carries recommendation criteria as the JSON body of the recommendation calls, on top of whatever
 * BaseRequest holds. Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package com.jk.search.mall.api.customersearch.request;

import com.jzt.jk.common.api.BaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "推荐商品查询实体类")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RecommondQueryReq extends BaseRequest {

    @ApiModelProperty(value = "欧电云用户Id")
    private String userId;

    @ApiModelProperty(value = "疾病标签")
    private String disease;

    @ApiModelProperty(value = "需要过滤的商品Ids")
    private String filterSkuIds;

    @ApiModelProperty(value = "其它推荐类型：0-实物商品，1-虚拟商品")
    private Integer recommendType;

    @ApiModelProperty(value = "商品类型:B2C商品 0, O2O商品 1")
    private Integer serviceType;

    @ApiModelProperty(value = "商品名称")
    private String chineseName;

    @ApiModelProperty(value = "药店Id")
    private String storeId;

    @ApiModelProperty(value = "渠道商品Id")
    private String channelSkuId;

    @ApiModelProperty(value = "分类id")
    private String classId;
}
