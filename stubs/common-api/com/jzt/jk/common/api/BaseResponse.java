package com.jzt.jk.common.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Stand-in for the maker's common library, which no registry serves: the reply envelope that
 * every search method returns, with only the members this library uses.
 */
@ApiModel(value = "统一返回结果")
@Data
public class BaseResponse<T> {

    @ApiModelProperty(value = "返回码")
    private Integer code;

    @ApiModelProperty(value = "返回信息")
    private String msg;

    @ApiModelProperty(value = "返回数据")
    private T data;

    public static <T> BaseResponse<T> success(T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(200);
        response.setMsg("success");
        response.setData(data);
        return response;
    }
}
