/*
 * Formats a LocalDate request argument through DateUtils for a Feign URL placeholder, and logs the
 * formatted value before returning it.
 */
package cn.lorleto.ado.ad.sdk.expander;

import cn.lorleto.fx.common.lang.util.DateUtils;

import feign.Param;

import java.time.LocalDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalDateExpander implements Param.Expander {

  private static final Logger log = LoggerFactory.getLogger(LocalDateExpander.class);

  @Override
  public String expand(Object value) {
    // Only LocalDate values are expanded; any other type, and null, fall through to the
    // UnsupportedOperationException.
    if (value instanceof LocalDate) {
      log.info(DateUtils.formatDate((LocalDate) value));
      return DateUtils.formatDate((LocalDate) value);
    }
    throw new UnsupportedOperationException();
  }
}
