/*
 * Feign parameter expander that joins an object-array argument into one comma-separated string.
 */
package cn.lorleto.ado.analysis.sdk.expander;

import cn.lorleto.fx.common.lang.util.StringUtils;

import feign.Param;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ArrayExpander implements Param.Expander {

  @Override
  public String expand(Object value) {
    // A null argument fails here with a NullPointerException.
    log.info(value.getClass().getName());
    if (value.getClass().isArray()) {
      String params = StringUtils.joinWith(",", (Object[]) value);
      log.info("arr params {}", params);
      return params;
    }
    // Any value that is not an array is rejected.
    throw new UnsupportedOperationException();
  }
}
