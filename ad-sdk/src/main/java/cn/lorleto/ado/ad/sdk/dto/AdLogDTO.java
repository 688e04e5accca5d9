package cn.lorleto.ado.ad.sdk.dto;

import cn.lorleto.fx.common.lang.convert.Convertible;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 广告日志
 */
@Data
public class AdLogDTO implements Convertible {

    /**
     * 广告ID
     */
    private Long adId;

    /**
     * 日志内容
     */
    private String content;

    /**
     * 创建时间
     */
    private LocalDateTime createDate;
}
