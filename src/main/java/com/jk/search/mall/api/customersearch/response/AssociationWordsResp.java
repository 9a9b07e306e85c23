/*
 * Carries the completions suggested for a partly typed search word back to the caller as one plain
 * list of strings.
 */
package com.jk.search.mall.api.customersearch.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 搜索词联想
 */
@ApiModel(value = "搜索词联想结果",description = "搜索词联想结果")
@Data
public class AssociationWordsResp {

    @ApiModelProperty(value = "联想词列表")
    private List<String> words;
}
