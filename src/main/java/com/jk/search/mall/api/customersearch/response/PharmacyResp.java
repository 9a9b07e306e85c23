package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

/**
 * 附近门店
 */
@ApiModel(value = "欧电云附近药店实体",description = "欧电云附近药店实体")
@Data
public class PharmacyResp {

    /**
     * 商家/门店ID
     */
    private String storeId;
    /**
     * 商家/门店名称
     */
    private String storeName;
    /**
     * 商家/门店编码
     */
    private String storeCode;
    /**
     * 商家/门店经度
     */
    private String longitude;
    /**
     * 商家/门店纬度
     */
    private String latitude;
    /**
     * 商家/门店LOGO URL
     */
    private String logoUrl;
    /**
     * 营业状态
     */
    private String businessState;
    /**
     * 当前系统时间
     */
    private String nowTime;
    /**
     * 配送时间
     */
    private String deliveryTime;
    /**
     * 距离
     */
    private String distance;
    /**
     * 距离单位
     */
    private String distanceUnit;
    /**
     * 配送费
     */
    private String distributionFee;
    /**
     * 免邮价
     */
    private String freePostage;
    /**
     * 区域编码
     */
    private String regionCode;
    /**
     * 门店商品列表
     */
    List<GoodsResp> mps;
    /**
     * 优惠券列表
     */
    List<CouponResp> couponList;
}
