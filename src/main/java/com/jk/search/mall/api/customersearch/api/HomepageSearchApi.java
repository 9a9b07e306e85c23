package com.jk.search.mall.api.customersearch.api;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 首页相关
 */
@Api(tags = "用户端：商城首页相关搜索接口")
@FeignClient(value = "ddjk-service-bigdata-searchkeeper",contextId = "homepageSearchApi",path = "/mall/homepage/HomepageSearchApi")
public interface HomepageSearchApi {
}
