/*
 * Feign parameter expander that formats LocalDate arguments with DateUtils; any other value,
 * including null, throws UnsupportedOperationException.
 */
package cn.lorleto.ado.analysis.sdk.expander;

import cn.lorleto.fx.common.lang.util.DateUtils;

import feign.Param;

import java.time.LocalDate;

public class LocalDateExpander implements Param.Expander {

  @Override
  public String expand(Object value) {
    if (value instanceof LocalDate) {
      return DateUtils.formatDate((LocalDate) value);
    }
    throw new UnsupportedOperationException();
  }
}
