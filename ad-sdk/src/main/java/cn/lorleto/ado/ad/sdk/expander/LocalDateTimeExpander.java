/*
 * Formats a LocalDateTime request argument through DateUtils for a Feign URL placeholder; any
 * other type, or null, throws UnsupportedOperationException.
 */
package cn.lorleto.ado.ad.sdk.expander;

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
