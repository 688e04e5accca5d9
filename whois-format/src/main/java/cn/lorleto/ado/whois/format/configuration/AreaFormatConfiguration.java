/*
 * Wires the area loader and formatter as Spring beans. A database loader is created only when a
 * DataSource bean exists and a table is configured. Otherwise the CSV loader fills the gap. The
 * formatter is built on whichever loader is present and is wrapped in a caching formatter when
 * caching is enabled. Ordering after DataSource auto-configuration lets the DataSource condition
 * see that bean.
 */
package cn.lorleto.ado.whois.format.configuration;

import cn.lorleto.ado.whois.format.AreaFormatter;
import cn.lorleto.ado.whois.format.AreaLoader;
import cn.lorleto.ado.whois.format.loader.CSVAreaLoader;
import cn.lorleto.ado.whois.format.loader.DbAreaLoader;
import cn.lorleto.ado.whois.format.support.CacheAreaFormatter;
import cn.lorleto.ado.whois.format.support.DefaultAreaFormatter;

import java.time.Duration;
import java.util.Objects;

import javax.sql.DataSource;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * 地区格式化配置类。
 */
@Configuration
@AutoConfigureAfter(DataSourceAutoConfiguration.class)
@Data
@EnableConfigurationProperties(AreaFormatProperties.class)
public class AreaFormatConfiguration {

  private static final Logger log = LoggerFactory.getLogger(AreaFormatConfiguration.class);

  private final AreaFormatProperties properties;

  /**
   * Both conditions must hold: a DataSource bean and the database-provider.table property.
   */
  @Bean
  @ConditionalOnBean(DataSource.class)
  @ConditionalOnProperty(AreaFormatProperties.PREFIX + ".database-provider.table")
  public AreaLoader dbAreaLoader(final DataSource dataSource) {
    log.info("使用数据库地区数据: {}", properties.getDatabaseProvider());
    return new DbAreaLoader(dataSource, properties.getDatabaseProvider());
  }

  /**
   * Registered only when no other AreaLoader bean exists, so it is the fallback when the database
   * loader is absent.
   */
  @Bean
  @Primary
  @ConditionalOnMissingBean
  public AreaLoader csvAreaLoader() {
    log.info("使用内置文本地区数据: {}", properties);
    return new CSVAreaLoader();
  }

  @Bean
  @Primary
  public AreaFormatter areaFormatter(final AreaLoader loader) {
    Objects.requireNonNull(loader, "loader不能为空");
    final AreaFormatter formatter = new DefaultAreaFormatter(loader);
    final AreaFormatProperties.Cache cache = properties.getCache();
    // A missing or disabled cache section skips wrapping and returns the plain formatter.
    if (Objects.nonNull(cache) && cache.isEnable()) {
      // 过期时间不大于 0 时视为永不过期；按分钟换算时不能超出 Duration 的秒数上限
      Duration duration = Duration.ofMinutes(cache.getExpire() <= 0 ? Long.MAX_VALUE / 60 : cache.getExpire());
      return new CacheAreaFormatter(formatter, duration);
    }
    return formatter;
  }

}
