package cn.lorleto.ado.ad.sdk.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 播放素材信息
 */
@Data
public class MediaDTO {

    /**
     * 素材ID
     */
    @JsonProperty("mediaId")
    private Long mediaId;

    /**
     * 上刊ID
     */
    @JsonProperty("launchId")
    private Long launchId;

    /**
     * 广告ID
     */
    @JsonProperty("adId")
    private Long adId;

    /**
     * 位置ID
     */
    @JsonProperty("locationId")
    private Long locationId;

    /**
     * 播出器ID
     */
    @JsonProperty("showerId")
    private Long showerId;

    /**
     * 播出器名称
     */
    @JsonProperty("showerName")
    private String showerName;

    /**
     * 素材内容
     */
    @JsonProperty("mediaContent")
    private String mediaContent;

    /**
     * 点击链接
     */
    @JsonProperty("clickUrl")
    private String clickUrl;

    /**
     * 开始时间
     */
    @JsonProperty("startTime")
    private Long startTime;

    /**
     * 结束时间
     */
    @JsonProperty("endTime")
    private Long endTime;
}
