package com.jzt.jk.common.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.Min;

/**
 * Stand-in for the maker's common library, which no registry serves: the paging that request
 * bodies share, checked where a method marks its body {@code @Valid}.
 */
@ApiModel(value = "分页请求")
@Data
public class BaseRequest {

    @Min(1)
    @ApiModelProperty(value = "页码，从1开始")
    private Integer pageNo = 1;

    @Min(1)
    @ApiModelProperty(value = "每页条数")
    private Integer pageSize = 10;
}
