/*
 * Relative request paths for the remote ad service, each fixing its operation through query
 * parameters.
 */
package cn.lorleto.ado.ad.sdk.configuration;

/**
 * The paths already contain a query string, so any further parameters must be appended with &
 * rather than ?.
 */
public interface URIConfiguration {

    /**
     * 查询位置列表
     */
    String QUERY_LOCATION_API = "/location.htm?opt_type=query_location";

    /**
     * 查询位置组信息
     */
    String QUERY_LOCATION_GROUP_API = "/location.htm?opt_type=query_location_group";

    /**
     * 查询上刊信息
     */
    String QUERY_LAUNCH_API = "/launch.htm?opt_type=get_launch_info";

    /**
     * 查询广告位置报表
     */
    String QUERY_REPORT_API = "/report.htm?opt_type=get_ad_location_report";


    /**
     * 查询广告日志
     */
    String QUERY_AD_LOG_API = "/listForJson.htm?pageSize=99999";

    /**
     * 查询素材
     */
    String QUERY_MEDIA_API = "/getMedia.htm?validity=all";
}
