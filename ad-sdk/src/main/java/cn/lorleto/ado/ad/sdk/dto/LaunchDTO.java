package cn.lorleto.ado.ad.sdk.dto;

import cn.lorleto.fx.common.lang.convert.Convertible;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 上刊信息
 */
@Data
public class LaunchDTO implements Convertible {

    /**
     * 上刊 ID
     */
    private Long launchId;

    /**
     * 广告ID
     */
    private Long adId;

    /**
     * 位置ID
     */
    private Long locationId;

    /**
     * 位置名称
     */
    private String location;

    /**
     * 广告名称
     */
    private String adName;

    /**
     * 是否为 Aos
     */
    private Boolean isAos;

    /**
     * 上刊状态
     */
    private Integer launchStatus;

    /**
     * 播出状态
     */
    private Integer publishStatus;
    /**
     * aos的区域
     */
    private String aosArea;
    /**
     * 上刊点位区域
     */
    private String launchAreaName;
    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 广告链接
     */
    private String adUrl;

    /**
     * 播出器ID
     */
    private Long showId;

    /**
     * 播出器名称
     */
    private String showName;
    /**
     * 广告分级
     */
    private Integer adLevel;

    /**
     * 上刊开始时间
     */
    private LocalDateTime adStartDate;

    /**
     * 上刊结束时间
     */
    private LocalDateTime adEndDate;
}
