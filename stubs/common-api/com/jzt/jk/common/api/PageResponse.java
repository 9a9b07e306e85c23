package com.jzt.jk.common.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Stand-in for the maker's common library, which no registry serves: one page of results with
 * the paging info that describes it.
 */
@ApiModel(value = "分页结果")
@Data
public class PageResponse<T> {

    @ApiModelProperty(value = "当前页数据")
    private List<T> pageData;

    @ApiModelProperty(value = "分页信息")
    private PageInfo pageInfo;

    /**
     * 分页信息
     */
    @Data
    public static class PageInfo {

        @ApiModelProperty(value = "页码")
        private Integer pageNo;

        @ApiModelProperty(value = "每页条数")
        private Integer pageSize;

        @ApiModelProperty(value = "总条数")
        private Long total;
    }
}
