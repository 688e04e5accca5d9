/*
 * Binds settings under app.whois.format. By default caching is on with an expiry of 10 minutes.
 * The optional database provider gives the table and column names used to read areas from a
 * database.
 */
package cn.lorleto.ado.whois.format.configuration;

import lombok.Data;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 区域格式化配置属性。
 */
@Data
@ToString(callSuper = true)
@ConfigurationProperties(AreaFormatProperties.PREFIX)
public class AreaFormatProperties {

  private static final Logger log = LoggerFactory.getLogger(AreaFormatProperties.class);

  /**
   * The database loader is keyed on this prefix plus ".database-provider.table".
   */
  public static final String PREFIX = "app.whois.format";

  /**
   * 缓存配置。
   */
  private Cache cache = new Cache();

  /**
   * 数据库提供者配置。
   */
  private DatabaseProvider databaseProvider;

  /**
   * 缓存配置。
   */
  @Data
  public static class Cache {
    private boolean enable = true;
    /**
     * Counted in minutes. A value of zero or less means the cache never expires.
     */
    private int expire = 10;
  }

  /**
   * 数据库提供者配置。
   */
  @Data
  public static class DatabaseProvider {
    /**
     * Has no default. While it is unset the database loader bean is not created.
     */
    private String table;
    private String codeColumn = "code";
    private String parentCodeColumn = "parent_code";
    private String nameColumn = "name";
    private String aliasColumn = "alias";
    private boolean init = false;
  }

}
