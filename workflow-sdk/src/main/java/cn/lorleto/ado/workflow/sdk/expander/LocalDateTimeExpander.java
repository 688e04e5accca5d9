/*
 * Feign parameter expander that formats a LocalDateTime with DateUtils.formatDatetime; any other
 * value, including null, throws UnsupportedOperationException.
 */
package cn.lorleto.ado.workflow.sdk.expander;

import cn.lorleto.fx.common.lang.util.DateUtils;

import feign.Param;

import java.time.LocalDateTime;

public class LocalDateTimeExpander implements Param.Expander {
  @Override
  public String expand(Object value) {
    if (value instanceof LocalDateTime) {
      return DateUtils.formatDatetime((LocalDateTime) value);
    }
    throw new UnsupportedOperationException();
  }
}
